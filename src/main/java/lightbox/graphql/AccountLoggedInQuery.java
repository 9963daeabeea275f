/*
 * Describes the AccountLoggedIn GraphQL query, which takes no variables, and turns its response
 * into a tree of value objects with final fields. Data holds one Account, which holds Settings, a
 * list of Profile entries (each with an optional Avatar) and a Subscription with its Entitlement.
 * Each value class has a static $responseFields table whose entries follow the order of the
 * selection set in QUERY_DOCUMENT. Its nested Mapper reads fields by index in that order, and its
 * marshaller writes them back in the same order. Enum fields travel as raw strings, are converted
 * in the mapper and are turned back through rawValue when marshalled.
 */
package lightbox.graphql;

import d.b.a.h.o_2;
import d.b.a.h.p;
import d.b.a.h.q;
import d.b.a.h.r;
import d.b.a.h.s;
import d.b.a.h.u;
import d.b.a.h.w.h_2;
import d.b.a.h.w.k_2;
import d.b.a.h.w.m_2;
import d.b.a.h.w.n_2;
import d.b.a.h.w.t;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import l.f_2;
import l.i_2;

import lightbox.graphql.type.CustomType;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.SubscriptionStatus;
import lightbox.graphql.type.TvodPurchaseRestriction;

/**
 * Stateless apart from the shared variables constant, so one instance can be built and reused for
 * any number of requests and parses; Data serves as both the response type and the wrapped result
 * type.
 */
public final class AccountLoggedInQuery implements q<AccountLoggedInQuery.Data, AccountLoggedInQuery.Data, o_2.c_2> {
  /**
   * Fixed identifier returned by operationId and available to composeRequestBody through this
   * instance; it must change whenever QUERY_DOCUMENT changes, or a server matching on the
   * identifier would answer a different query text.
   */
  public static final String OPERATION_ID = "657c5a4a3b71682ea7facde605ef0e50774727ac2a0cfa4bbfdd3d1e5b869bf8";

  /**
   * The selection set here is the contract for every $responseFields table below: each nested
   * object asks for __typename first, and the field order inside each block is the index order the
   * mappers and marshallers use, so adding or moving a field here requires the same change in the
   * matching table, constructor, reader calls and writer calls.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
    "query AccountLoggedIn {\n"
      + "  account {\n"
      + "    __typename\n"
      + "    name\n"
      + "    email\n"
      + "    surname\n"
      + "    hasPin\n"
      + "    cpCustomerID\n"
      + "    settings {\n"
      + "      __typename\n"
      + "      requirePinForSwitchProfile\n"
      + "      requirePinForManageProfile\n"
      + "      tvodPurchaseRestriction\n"
      + "    }\n"
      + "    selectedProfile\n"
      + "    profiles {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      ageGroup\n"
      + "      avatar {\n"
      + "        __typename\n"
      + "        uri\n"
      + "        id\n"
      + "        uriForDisabledProfile\n"
      + "      }\n"
      + "      email\n"
      + "      mobile\n"
      + "      isDefault\n"
      + "      isKid\n"
      + "      maxRating\n"
      + "      createdAt\n"
      + "      updatedAt\n"
      + "      closedCaption\n"
      + "    }\n"
      + "    subscription {\n"
      + "      __typename\n"
      + "      entitlement {\n"
      + "        __typename\n"
      + "        profileLimit\n"
      + "        downloadAllowed\n"
      + "      }\n"
      + "      status\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared anonymous instance whose name matches the operation name in QUERY_DOCUMENT;
   * name() returns this same object every time.
   */
  public static final p OPERATION_NAME = new p() {
    @Override
    public String name() {
      return "AccountLoggedIn";
    }
  };

  /**
   * The query declares no variables, so every instance holds the same shared o_2.b constant
   * instead of building its own variables object.
   */
  private final o_2.c_2 variables = o_2.b;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public o_2.c_2 variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and each Data.Mapper builds its own chain of nested
   * field mappers, so mappers are not shared between calls.
   */
  public m_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity conversion, because the query uses Data as both its data type and its wrapped type.
   */
  @Override
  public Data wrapData(AccountLoggedInQuery.Data data) {
    return data;
  }

  @Override
  public p name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Delegates to the three-argument form with autoPersistQueries false and withQueryDocument true,
   * so the full query text is included, and with the default u.b_3 adapters.
   */
  public i_2 composeRequestBody() {
    return composeRequestBody(false, true, u.b_3);
  }

  /**
   * The two other composeRequestBody overloads end here; passing this query lets h_2.a reach the
   * operation id, query text, name and variables through the methods above.
   */
  public i_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      u scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same defaults as the no-argument form, except that the caller chooses the scalar adapters used
   * for the custom ID and DATE scalars.
   */
  public i_2 composeRequestBody(u scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * Uses the default u.b_3 adapters; the two-argument form hands the source, this query and the
   * adapters to d.b.a.h.w.q.b.
   */
  public r<Data> parse(l.h_2 source) throws IOException {
    return parse(source, u.b_3);
  }

  public r<Data> parse(l.h_2 source, u scalarTypeAdapters) throws IOException {
    return d.b.a.h.w.q.b(source, this, scalarTypeAdapters);
  }

  public r<Data> parse(i_2 byteString) throws IOException {
    return parse(byteString, u.b_3);
  }

  /**
   * Puts the bytes into a new f_2 instance through D1 and reuses the source-based overload, so
   * both input forms share one parsing path and the same adapter handling.
   */
  public r<Data> parse(i_2 byteString, u scalarTypeAdapters) throws IOException {
    return parse(new f_2().D1(byteString), scalarTypeAdapters);
  }

  /**
   * The builder has nothing to configure, since the query has no variables; it exists so callers
   * construct queries the same way as other operations.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so code outside this package obtains a Builder only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public AccountLoggedInQuery build() {
      return new AccountLoggedInQuery();
    }
  }

  /**
   * Root of the response: the query selects only account, so Data wraps one Account and delegates
   * marshalling, equality, hashing and printing to it.
   */
  public static class Data implements o_2.b {
    /**
     * One entry for the top-level account object; its false flag matches the non-null handling in
     * the constructor, and Mapper and marshaller both read index 0.
     */
    static final s[] $responseFields = {
      s.g("account", "account", null, false, Collections.emptyList())
    };

    /**
     * Cached result of toString; volatile so a string built by one thread becomes visible to
     * others, and rebuilding it in a race gives the same text because account is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; because both fields are volatile, a thread that sees
     * true is guaranteed to also see the stored hash rather than the default 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    final Account account;

    /**
     * The account argument is passed through t.b with the message "account == null", matching the
     * false flag on the account entry.
     */
    public Data(final Account account) {
      this.account = t.b(account, "account == null");
    }

    public Account account() {
      return account;
    }

    /**
     * Each call returns a new marshaller that writes the account object under $responseFields[0]
     * by handing over the Account's own marshaller, so nested objects are written recursively.
     */
    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.c($responseFields[0], Data.this.account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and reused afterwards; the nested Account string is
      // produced by Account.toString, which caches its own text in the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "account=" + account
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal exactly when their accounts are equal, which in turn compares
      // every account field down through settings, profiles and subscription.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once with the multiply-then-xor scheme used by every class here. For example, if
      // account.hashCode() were 5: h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, which is
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        // The hash is stored before the flag is set; reversing these two writes would let another
        // thread read the flag as true while $hashCode still held 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Account.Mapper created with this Mapper and reused for every map call made on
     * it.
     */
    public static final class Mapper implements m_2<Data> {
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(d.b.a.h.w.o_2 reader) {
        // The anonymous callback receives a reader for the nested account object and passes it to
        // the shared Account.Mapper; the result is then wrapped in a new Data.
        final Account account = reader.e($responseFields[0], new d.b.a.h.w.o_2.c_2<Account>() {
          @Override
          public Account read(d.b.a.h.w.o_2 reader) {
            return accountFieldMapper.map(reader);
          }
        });
        return new Data(account);
      }
    }
  }

  /**
   * Account level of the response: contact fields, the PIN flag, IDs, the non-null settings,
   * profile list and subscription objects, and a nullable selected profile ID.
   */
  public static class Account {
    /**
     * The fourth argument of each entry lines up with nullability in this class: entries marked
     * true are stored as given and may be null, while entries marked false are a primitive
     * (hasPin) or pass through t.b in the constructor. cpCustomerID and selectedProfile use the
     * custom ID scalar and are held as String.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("name", "name", null, true, Collections.emptyList()),
      s.h("email", "email", null, true, Collections.emptyList()),
      s.h("surname", "surname", null, true, Collections.emptyList()),
      s.a("hasPin", "hasPin", null, false, Collections.emptyList()),
      s.b("cpCustomerID", "cpCustomerID", null, true, CustomType.ID, Collections.emptyList()),
      s.g("settings", "settings", null, false, Collections.emptyList()),
      s.b("selectedProfile", "selectedProfile", null, true, CustomType.ID, Collections.emptyList()),
      s.f("profiles", "profiles", null, false, Collections.emptyList()),
      s.g("subscription", "subscription", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String name;

    final String email;

    final String surname;

    final boolean hasPin;

    final String cpCustomerID;

    final Settings settings;

    final String selectedProfile;

    final List<Profile> profiles;

    final Subscription subscription;

    /**
     * Only __typename, settings, profiles and subscription go through t.b; name, email, surname,
     * cpCustomerID and selectedProfile are stored directly and may be null, which equals and
     * hashCode handle explicitly.
     */
    public Account(final String __typename, final String name, final String email,
        final String surname, final boolean hasPin, final String cpCustomerID,
        final Settings settings, final String selectedProfile, final List<Profile> profiles,
        final Subscription subscription) {
      this.__typename = t.b(__typename, "__typename == null");
      this.name = name;
      this.email = email;
      this.surname = surname;
      this.hasPin = hasPin;
      this.cpCustomerID = cpCustomerID;
      this.settings = t.b(settings, "settings == null");
      this.selectedProfile = selectedProfile;
      this.profiles = t.b(profiles, "profiles == null");
      this.subscription = t.b(subscription, "subscription == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String email() {
      return this.email;
    }

    public String surname() {
      return this.surname;
    }

    public boolean hasPin() {
      return this.hasPin;
    }

    public String cpCustomerID() {
      return this.cpCustomerID;
    }

    public Settings settings() {
      return this.settings;
    }

    public String selectedProfile() {
      return this.selectedProfile;
    }

    public List<Profile> profiles() {
      return this.profiles;
    }

    public Subscription subscription() {
      return this.subscription;
    }

    /**
     * Writes all ten fields in $responseFields index order; settings and subscription are written
     * through their own marshallers, and profiles through a list writer that marshals each
     * element.
     */
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Account.this.__typename);
          writer.e($responseFields[1], Account.this.name);
          writer.e($responseFields[2], Account.this.email);
          writer.e($responseFields[3], Account.this.surname);
          writer.d($responseFields[4], Account.this.hasPin);
          // The casts to s.d_2 rely on entries 5 and 7 being the custom-scalar entries built by
          // s.b, so moving entries in the table without updating these indexes would break the
          // casts.
          writer.b((s.d_2) $responseFields[5], Account.this.cpCustomerID);
          writer.c($responseFields[6], Account.this.settings.marshaller());
          writer.b((s.d_2) $responseFields[7], Account.this.selectedProfile);
          // The list callback receives the stored profiles list and an item writer, and writes one
          // nested object per Profile in list order; an empty list produces no items.
          writer.h($responseFields[8], Account.this.profiles, new d.b.a.h.w.p.b() {
            @Override
            public void write(List items, d.b.a.h.w.p.a itemWriter) {
              // The raw List parameter is cast to List<Profile>, which holds because the callback
              // is only given this object's profiles field.
              for (final Profile item : (List<Profile>) items) {
                itemWriter.b(item.marshaller());
              }
            }
          });
          writer.c($responseFields[9], Account.this.subscription.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects and the profiles list print through their own toString, so the text
      // contains every level of the account; nullable fields print as "null".
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "email=" + email + ", "
          + "surname=" + surname + ", "
          + "hasPin=" + hasPin + ", "
          + "cpCustomerID=" + cpCustomerID + ", "
          + "settings=" + settings + ", "
          + "selectedProfile=" + selectedProfile + ", "
          + "profiles=" + profiles + ", "
          + "subscription=" + subscription
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // Non-null fields are compared directly, while each nullable String uses a null-aware
        // check so that two null values count as equal and a null never has equals called on it.
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.email == null ? that.email == null : this.email.equals(that.email))
         && (this.surname == null ? that.surname == null : this.surname.equals(that.surname))
         && this.hasPin == that.hasPin
         && (this.cpCustomerID == null ? that.cpCustomerID == null : this.cpCustomerID.equals(that.cpCustomerID))
         && this.settings.equals(that.settings)
         && (this.selectedProfile == null ? that.selectedProfile == null : this.selectedProfile.equals(that.selectedProfile))
         && this.profiles.equals(that.profiles)
         && this.subscription.equals(that.subscription);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nullable fields contribute 0 when null, matching the null-aware equals, so equal objects
      // hash alike; the int multiplications may overflow, which Java defines as wraparound.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (surname == null) ? 0 : surname.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hasPin changes the hash
        // without boxing rules mattering.
        h ^= Boolean.valueOf(hasPin).hashCode();
        h *= 1000003;
        h ^= (cpCustomerID == null) ? 0 : cpCustomerID.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= (selectedProfile == null) ? 0 : selectedProfile.hashCode();
        h *= 1000003;
        h ^= profiles.hashCode();
        h *= 1000003;
        h ^= subscription.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The three nested mappers are created once per Account.Mapper and reused for every account
     * and every profile it reads.
     */
    public static final class Mapper implements m_2<Account> {
      final Settings.Mapper settingsFieldMapper = new Settings.Mapper();

      final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      final Subscription.Mapper subscriptionFieldMapper = new Subscription.Mapper();

      @Override
      public Account map(d.b.a.h.w.o_2 reader) {
        // Fields are read in the same index order as the query selection set; nullable strings
        // come back as null when absent, and the ID scalars are read through the custom-scalar
        // call and cast to String.
        final String __typename = reader.h($responseFields[0]);
        final String name = reader.h($responseFields[1]);
        final String email = reader.h($responseFields[2]);
        final String surname = reader.h($responseFields[3]);
        final boolean hasPin = reader.f($responseFields[4]);
        final String cpCustomerID = (String) reader.b((s.d_2) $responseFields[5]);
        final Settings settings = reader.e($responseFields[6], new d.b.a.h.w.o_2.c_2<Settings>() {
          @Override
          public Settings read(d.b.a.h.w.o_2 reader) {
            return settingsFieldMapper.map(reader);
          }
        });
        final String selectedProfile = (String) reader.b((s.d_2) $responseFields[7]);
        // Each list element gets its own item reader, which opens the element as an object and
        // passes it to the shared Profile.Mapper, so the list keeps the order of the response.
        final List<Profile> profiles = reader.a($responseFields[8], new d.b.a.h.w.o_2.b<Profile>() {
          @Override
          public Profile read(d.b.a.h.w.o_2.a listItemReader) {
            return listItemReader.b(new d.b.a.h.w.o_2.c_2<Profile>() {
              @Override
              public Profile read(d.b.a.h.w.o_2 reader) {
                return profileFieldMapper.map(reader);
              }
            });
          }
        });
        final Subscription subscription = reader.e($responseFields[9], new d.b.a.h.w.o_2.c_2<Subscription>() {
          @Override
          public Subscription read(d.b.a.h.w.o_2 reader) {
            return subscriptionFieldMapper.map(reader);
          }
        });
        // Any null that reaches a parameter handled by t.b in the constructor (typename, settings,
        // profiles, subscription) is passed on unchanged here, so that handling decides the
        // outcome.
        return new Account(__typename, name, email, surname, hasPin, cpCustomerID, settings, selectedProfile, profiles, subscription);
      }
    }
  }

  /**
   * Account settings: two PIN requirement flags and the restriction level for pay-per-view
   * purchases, all declared non-null in the table.
   */
  public static class Settings {
    /**
     * The restriction is declared as a plain string entry, not an enum entry; the Mapper converts
     * it to TvodPurchaseRestriction and the marshaller converts it back with rawValue.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.a("requirePinForSwitchProfile", "requirePinForSwitchProfile", null, false, Collections.emptyList()),
      s.a("requirePinForManageProfile", "requirePinForManageProfile", null, false, Collections.emptyList()),
      s.h("tvodPurchaseRestriction", "tvodPurchaseRestriction", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final boolean requirePinForSwitchProfile;

    final boolean requirePinForManageProfile;

    final TvodPurchaseRestriction tvodPurchaseRestriction;

    /**
     * The flags are primitives and cannot be null; __typename and tvodPurchaseRestriction pass
     * through t.b with their own messages.
     */
    public Settings(final String __typename, final boolean requirePinForSwitchProfile,
        final boolean requirePinForManageProfile,
        final TvodPurchaseRestriction tvodPurchaseRestriction) {
      this.__typename = t.b(__typename, "__typename == null");
      this.requirePinForSwitchProfile = requirePinForSwitchProfile;
      this.requirePinForManageProfile = requirePinForManageProfile;
      this.tvodPurchaseRestriction = t.b(tvodPurchaseRestriction, "tvodPurchaseRestriction == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean requirePinForSwitchProfile() {
      return this.requirePinForSwitchProfile;
    }

    public boolean requirePinForManageProfile() {
      return this.requirePinForManageProfile;
    }

    public TvodPurchaseRestriction tvodPurchaseRestriction() {
      return this.tvodPurchaseRestriction;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Settings.this.__typename);
          writer.d($responseFields[1], Settings.this.requirePinForSwitchProfile);
          writer.d($responseFields[2], Settings.this.requirePinForManageProfile);
          // Writes the enum's raw string form, so a value read by the Mapper round-trips to the
          // text the server sent, as far as safeValueOf and rawValue correspond.
          writer.e($responseFields[3], Settings.this.tvodPurchaseRestriction.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Settings{"
          + "__typename=" + __typename + ", "
          + "requirePinForSwitchProfile=" + requirePinForSwitchProfile + ", "
          + "requirePinForManageProfile=" + requirePinForManageProfile + ", "
          + "tvodPurchaseRestriction=" + tvodPurchaseRestriction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Settings) {
        Settings that = (Settings) o;
        // Compares the type name, both flags by value and the restriction enum with equals.
        return this.__typename.equals(that.__typename)
         && this.requirePinForSwitchProfile == that.requirePinForSwitchProfile
         && this.requirePinForManageProfile == that.requirePinForManageProfile
         && this.tvodPurchaseRestriction.equals(that.tvodPurchaseRestriction);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(requirePinForSwitchProfile).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(requirePinForManageProfile).hashCode();
        h *= 1000003;
        h ^= tvodPurchaseRestriction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, because Settings contains no nested objects.
     */
    public static final class Mapper implements m_2<Settings> {
      @Override
      public Settings map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final boolean requirePinForSwitchProfile = reader.f($responseFields[1]);
        final boolean requirePinForManageProfile = reader.f($responseFields[2]);
        final String tvodPurchaseRestriction = reader.h($responseFields[3]);
        // safeValueOf is only called for a non-null string; a missing value is passed on as null
        // and then reaches the constructor's t.b handling for tvodPurchaseRestriction.
        return new Settings(__typename, requirePinForSwitchProfile, requirePinForManageProfile, tvodPurchaseRestriction != null ? TvodPurchaseRestriction.safeValueOf(tvodPurchaseRestriction) : null);
      }
    }
  }

  /**
   * One viewer profile; only __typename, id and name are required, and every other field,
   * including the boxed Boolean flags, may be null.
   */
  public static class Profile {
    /**
     * ageGroup and id use the custom ID scalar and are held as String, createdAt and updatedAt use
     * the DATE scalar and are held as Date, and maxRating is read as text and converted to
     * RatingScale.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      s.h("name", "name", null, false, Collections.emptyList()),
      s.b("ageGroup", "ageGroup", null, true, CustomType.ID, Collections.emptyList()),
      s.g("avatar", "avatar", null, true, Collections.emptyList()),
      s.h("email", "email", null, true, Collections.emptyList()),
      s.h("mobile", "mobile", null, true, Collections.emptyList()),
      s.a("isDefault", "isDefault", null, true, Collections.emptyList()),
      s.a("isKid", "isKid", null, true, Collections.emptyList()),
      s.h("maxRating", "maxRating", null, true, Collections.emptyList()),
      s.b("createdAt", "createdAt", null, true, CustomType.DATE, Collections.emptyList()),
      s.b("updatedAt", "updatedAt", null, true, CustomType.DATE, Collections.emptyList()),
      s.a("closedCaption", "closedCaption", null, true, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String id;

    final String name;

    final String ageGroup;

    final Avatar avatar;

    final String email;

    final String mobile;

    final Boolean isDefault;

    final Boolean isKid;

    final RatingScale maxRating;

    final Date createdAt;

    final Date updatedAt;

    final Boolean closedCaption;

    /**
     * Only __typename, id and name pass through t.b; the ten optional fields are stored as given,
     * which is why the Boolean flags use the boxed type rather than boolean.
     */
    public Profile(final String __typename, final String id, final String name,
        final String ageGroup, final Avatar avatar, final String email, final String mobile,
        final Boolean isDefault, final Boolean isKid, final RatingScale maxRating,
        final Date createdAt, final Date updatedAt, final Boolean closedCaption) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = t.b(id, "id == null");
      this.name = t.b(name, "name == null");
      this.ageGroup = ageGroup;
      this.avatar = avatar;
      this.email = email;
      this.mobile = mobile;
      this.isDefault = isDefault;
      this.isKid = isKid;
      this.maxRating = maxRating;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.closedCaption = closedCaption;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String ageGroup() {
      return this.ageGroup;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public String email() {
      return this.email;
    }

    public String mobile() {
      return this.mobile;
    }

    public Boolean isDefault() {
      return this.isDefault;
    }

    public Boolean isKid() {
      return this.isKid;
    }

    public RatingScale maxRating() {
      return this.maxRating;
    }

    public Date createdAt() {
      return this.createdAt;
    }

    public Date updatedAt() {
      return this.updatedAt;
    }

    public Boolean closedCaption() {
      return this.closedCaption;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Profile.this.__typename);
          writer.b((s.d_2) $responseFields[1], Profile.this.id);
          writer.e($responseFields[2], Profile.this.name);
          writer.b((s.d_2) $responseFields[3], Profile.this.ageGroup);
          // The null check is needed because calling marshaller() on a missing avatar would throw
          // NullPointerException; a null is written instead, matching the nullable avatar entry.
          writer.c($responseFields[4], Profile.this.avatar != null ? Profile.this.avatar.marshaller() : null);
          writer.e($responseFields[5], Profile.this.email);
          writer.e($responseFields[6], Profile.this.mobile);
          writer.d($responseFields[7], Profile.this.isDefault);
          writer.d($responseFields[8], Profile.this.isKid);
          // Same guard for the optional rating: a null enum is written as a null string instead of
          // calling rawValue on it.
          writer.e($responseFields[9], Profile.this.maxRating != null ? Profile.this.maxRating.rawValue() : null);
          // The Date values go through the custom-scalar write with the DATE entries, so their
          // text form is decided by the scalar adapters, not by Date.toString.
          writer.b((s.d_2) $responseFields[10], Profile.this.createdAt);
          writer.b((s.d_2) $responseFields[11], Profile.this.updatedAt);
          writer.d($responseFields[12], Profile.this.closedCaption);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "ageGroup=" + ageGroup + ", "
          + "avatar=" + avatar + ", "
          + "email=" + email + ", "
          + "mobile=" + mobile + ", "
          + "isDefault=" + isDefault + ", "
          + "isKid=" + isKid + ", "
          + "maxRating=" + maxRating + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt + ", "
          + "closedCaption=" + closedCaption
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        // Three required fields are compared directly; each of the ten optional fields uses a
        // null-aware comparison, covering the boxed Booleans, the Dates and the avatar object.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && (this.ageGroup == null ? that.ageGroup == null : this.ageGroup.equals(that.ageGroup))
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar))
         && (this.email == null ? that.email == null : this.email.equals(that.email))
         && (this.mobile == null ? that.mobile == null : this.mobile.equals(that.mobile))
         && (this.isDefault == null ? that.isDefault == null : this.isDefault.equals(that.isDefault))
         && (this.isKid == null ? that.isKid == null : this.isKid.equals(that.isKid))
         && (this.maxRating == null ? that.maxRating == null : this.maxRating.equals(that.maxRating))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt))
         && (this.closedCaption == null ? that.closedCaption == null : this.closedCaption.equals(that.closedCaption));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen rounds of multiply-then-xor, one per field in table order, with 0 standing in for
      // each absent optional field so it agrees with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (ageGroup == null) ? 0 : ageGroup.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (mobile == null) ? 0 : mobile.hashCode();
        h *= 1000003;
        h ^= (isDefault == null) ? 0 : isDefault.hashCode();
        h *= 1000003;
        h ^= (isKid == null) ? 0 : isKid.hashCode();
        h *= 1000003;
        h ^= (maxRating == null) ? 0 : maxRating.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (closedCaption == null) ? 0 : closedCaption.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Avatar.Mapper reused for every profile this mapper reads.
     */
    public static final class Mapper implements m_2<Profile> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Profile map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // The cast to String depends on the adapter registered for CustomType.ID producing a
        // String; another type would fail here with ClassCastException.
        final String id = (String) reader.b((s.d_2) $responseFields[1]);
        final String name = reader.h($responseFields[2]);
        final String ageGroup = (String) reader.b((s.d_2) $responseFields[3]);
        // The avatar entry is nullable, so this value may be null when the response has no avatar
        // object.
        final Avatar avatar = reader.e($responseFields[4], new d.b.a.h.w.o_2.c_2<Avatar>() {
          @Override
          public Avatar read(d.b.a.h.w.o_2 reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final String email = reader.h($responseFields[5]);
        final String mobile = reader.h($responseFields[6]);
        final Boolean isDefault = reader.f($responseFields[7]);
        final Boolean isKid = reader.f($responseFields[8]);
        final String maxRating = reader.h($responseFields[9]);
        // Both dates are cast to Date and depend on the adapter used for CustomType.DATE producing
        // Date objects.
        final Date createdAt = (Date) reader.b((s.d_2) $responseFields[10]);
        final Date updatedAt = (Date) reader.b((s.d_2) $responseFields[11]);
        final Boolean closedCaption = reader.f($responseFields[12]);
        // maxRating is converted only when present, so RatingScale.safeValueOf never receives null
        // and a missing rating stays null.
        return new Profile(__typename, id, name, ageGroup, avatar, email, mobile, isDefault, isKid, maxRating != null ? RatingScale.safeValueOf(maxRating) : null, createdAt, updatedAt, closedCaption);
      }
    }
  }

  /**
   * Image data for a profile: a URI, an ID and a second URI stored under uriForDisabledProfile;
   * all four fields are declared non-null.
   */
  public static class Avatar {
    /**
     * Every entry has the false flag, so every field passes through t.b in the constructor, even
     * though the avatar object itself is optional on Profile.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("uri", "uri", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      s.h("uriForDisabledProfile", "uriForDisabledProfile", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final String uri;

    final String id;

    final String uriForDisabledProfile;

    /**
     * All four arguments go through t.b, which is why equals and hashCode below call methods on
     * each field without null checks.
     */
    public Avatar(final String __typename, final String uri, final String id,
        final String uriForDisabledProfile) {
      this.__typename = t.b(__typename, "__typename == null");
      this.uri = t.b(uri, "uri == null");
      this.id = t.b(id, "id == null");
      this.uriForDisabledProfile = t.b(uriForDisabledProfile, "uriForDisabledProfile == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String uri() {
      return this.uri;
    }

    public String id() {
      return this.id;
    }

    public String uriForDisabledProfile() {
      return this.uriForDisabledProfile;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Avatar.this.__typename);
          writer.e($responseFields[1], Avatar.this.uri);
          writer.b((s.d_2) $responseFields[2], Avatar.this.id);
          writer.e($responseFields[3], Avatar.this.uriForDisabledProfile);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "uri=" + uri + ", "
          + "id=" + id + ", "
          + "uriForDisabledProfile=" + uriForDisabledProfile
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.__typename.equals(that.__typename)
         && this.uri.equals(that.uri)
         && this.id.equals(that.id)
         && this.uriForDisabledProfile.equals(that.uriForDisabledProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= uriForDisabledProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Avatar> {
      @Override
      public Avatar map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String uri = reader.h($responseFields[1]);
        final String id = (String) reader.b((s.d_2) $responseFields[2]);
        final String uriForDisabledProfile = reader.h($responseFields[3]);
        return new Avatar(__typename, uri, id, uriForDisabledProfile);
      }
    }
  }

  /**
   * Subscription state of the account: a required entitlement object and a required status enum.
   */
  public static class Subscription {
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.g("entitlement", "entitlement", null, false, Collections.emptyList()),
      s.h("status", "status", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    final Entitlement entitlement;

    final SubscriptionStatus status;

    public Subscription(final String __typename, final Entitlement entitlement,
        final SubscriptionStatus status) {
      this.__typename = t.b(__typename, "__typename == null");
      this.entitlement = t.b(entitlement, "entitlement == null");
      this.status = t.b(status, "status == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Entitlement entitlement() {
      return this.entitlement;
    }

    public SubscriptionStatus status() {
      return this.status;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Subscription.this.__typename);
          writer.c($responseFields[1], Subscription.this.entitlement.marshaller());
          // status is required, so rawValue is called without a null guard, unlike the optional
          // maxRating in Profile.
          writer.e($responseFields[2], Subscription.this.status.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscription{"
          + "__typename=" + __typename + ", "
          + "entitlement=" + entitlement + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscription) {
        Subscription that = (Subscription) o;
        return this.__typename.equals(that.__typename)
         && this.entitlement.equals(that.entitlement)
         && this.status.equals(that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= entitlement.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Entitlement.Mapper reused for every subscription it reads.
     */
    public static final class Mapper implements m_2<Subscription> {
      final Entitlement.Mapper entitlementFieldMapper = new Entitlement.Mapper();

      @Override
      public Subscription map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Entitlement entitlement = reader.e($responseFields[1], new d.b.a.h.w.o_2.c_2<Entitlement>() {
          @Override
          public Entitlement read(d.b.a.h.w.o_2 reader) {
            return entitlementFieldMapper.map(reader);
          }
        });
        final String status = reader.h($responseFields[2]);
        // safeValueOf is skipped for a null status; the resulting null then reaches the
        // constructor, which passes status through t.b.
        return new Subscription(__typename, entitlement, status != null ? SubscriptionStatus.safeValueOf(status) : null);
      }
    }
  }

  /**
   * Limits granted by the subscription: the number of profiles allowed and whether downloads are
   * allowed, both primitives and so never null.
   */
  public static class Entitlement {
    /**
     * profileLimit is the only integer entry in the query and is built with s.e; its reader and
     * writer calls below use the matching integer forms.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.e("profileLimit", "profileLimit", null, false, Collections.emptyList()),
      s.a("downloadAllowed", "downloadAllowed", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String __typename;

    /**
     * Stored as a primitive int, so a missing value cannot be represented here and equals compares
     * it with ==.
     */
    final int profileLimit;

    final boolean downloadAllowed;

    public Entitlement(final String __typename, final int profileLimit,
        final boolean downloadAllowed) {
      this.__typename = t.b(__typename, "__typename == null");
      this.profileLimit = profileLimit;
      this.downloadAllowed = downloadAllowed;
    }

    public String __typename() {
      return this.__typename;
    }

    public int profileLimit() {
      return this.profileLimit;
    }

    public boolean downloadAllowed() {
      return this.downloadAllowed;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Entitlement.this.__typename);
          // Written as an int through the integer writer call with entry 1, paired with the
          // integer read in the Mapper.
          writer.a($responseFields[1], Entitlement.this.profileLimit);
          writer.d($responseFields[2], Entitlement.this.downloadAllowed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entitlement{"
          + "__typename=" + __typename + ", "
          + "profileLimit=" + profileLimit + ", "
          + "downloadAllowed=" + downloadAllowed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entitlement) {
        Entitlement that = (Entitlement) o;
        return this.__typename.equals(that.__typename)
         && this.profileLimit == that.profileLimit
         && this.downloadAllowed == that.downloadAllowed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is mixed in as itself, since Integer.hashCode is the value; for example a limit
        // of 4 turns h into h ^ 4 at this step.
        h ^= profileLimit;
        h *= 1000003;
        h ^= Boolean.valueOf(downloadAllowed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Entitlement> {
      @Override
      public Entitlement map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Reads the integer and the boolean into primitives; the table marks both entries
        // non-null, so the Mapper keeps no null branch for them.
        final int profileLimit = reader.c($responseFields[1]);
        final boolean downloadAllowed = reader.f($responseFields[2]);
        return new Entitlement(__typename, profileLimit, downloadAllowed);
      }
    }
  }
}
