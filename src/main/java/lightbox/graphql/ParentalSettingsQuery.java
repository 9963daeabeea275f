/*
 * Describes a GraphQL query with no arguments that asks for the age groups and parental ratings,
 * and holds the answer as immutable value objects. A caller gets an instance from builder() and
 * composes a request body from it, then passes the response bytes or source to parse, which hands
 * them, this query and the scalar adapters to q.b. responseFieldMapper supplies Data.Mapper, which
 * reads both lists and passes each element to the AgeGroup or ParentalRating mapper. Each value
 * class also has a marshaller that writes its fields back through the same $responseFields array
 * the mapper reads, so those indices must stay in step.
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
import java.util.List;

import l.f_2;
import l.i_2;

import lightbox.graphql.type.CustomType;
import lightbox.graphql.type.RatingScale;

public final class ParentalSettingsQuery implements q<ParentalSettingsQuery.Data, ParentalSettingsQuery.Data, o_2.c_2> {
  /**
   * Opaque identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so the two are kept in step by hand.
   */
  public static final String OPERATION_ID = "9decb74e45f077f6754397cbc711ea1cdfcb015ea22caaaaed19bca6783c872c";

  /**
   * Both selections ask for __typename because each element mapper reads it first and the
   * constructors pass it to t.b with a "== null" message.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
      "query ParentalSettingsQuery {\n"
          + "  ageGroups {\n"
          + "    __typename\n"
          + "    id\n"
          + "    label\n"
          + "    maxRating\n"
          + "  }\n"
          + "  parentalRatings {\n"
          + "    __typename\n"
          + "    rating\n"
          + "    label\n"
          + "  }\n"
          + "}"
  );

  public static final p OPERATION_NAME = new p() {
    @Override
    public String name() {
      return "ParentalSettingsQuery";
    }
  };

  /**
   * The query declares no arguments, so every instance returns this same o_2.b value from
   * variables().
   */
  private final o_2.c_2 variables = o_2.b;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type in the interface, so the parsed value is returned
    // as it is.
    return data;
  }

  @Override
  public o_2.c_2 variables() {
    return variables;
  }

  @Override
  public m_2<Data> responseFieldMapper() {
    // A new mapper is made on each call, and it builds its own AgeGroup and ParentalRating
    // mappers.
    return new Data.Mapper();
  }

  @Override
  public p name() {
    return OPERATION_NAME;
  }

  public i_2 composeRequestBody() {
    // Defaults: auto-persist off, query text included, and the u.b_3 adapters; the one-argument
    // overload below keeps the first two and only swaps the adapters.
    return composeRequestBody(false, true, u.b_3);
  }

  public i_2 composeRequestBody(u scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public i_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      u scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public r<Data> parse(final l.h_2 source) throws IOException {
    return parse(source, u.b_3);
  }

  public r<Data> parse(final i_2 byteString) throws IOException {
    return parse(byteString, u.b_3);
  }

  public r<Data> parse(final l.h_2 source, final u scalarTypeAdapters)
      throws IOException {
    return d.b.a.h.w.q.b(source, this, scalarTypeAdapters);
  }

  public r<Data> parse(final i_2 byteString, final u scalarTypeAdapters)
      throws IOException {
    // The bytes are wrapped in a new f_2 through D1 and then go through the source overload, so
    // both parse paths end in the same q.b call.
    return parse(new f_2().D1(byteString), scalarTypeAdapters);
  }

  public static class Data implements o_2.b {
    /**
     * Index 0 is ageGroups and index 1 is parentalRatings; marshaller and Mapper both address the
     * fields by these positions.
     */
    static final s[] $responseFields = {
      s.f("ageGroups", "ageGroups", null, false, Collections.emptyList()),
      s.f("parentalRatings", "parentalRatings", null, false, Collections.emptyList())
    };

    final List<AgeGroup> ageGroups;

    final List<ParentalRating> parentalRatings;

    /**
     * Cached on first use; all data fields are final, so a cached string or hash never goes stale,
     * and two threads racing to fill it compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<AgeGroup> ageGroups, List<ParentalRating> parentalRatings) {
      // Both lists go through t.b with a "== null" message, so hashCode and equals later call
      // methods on them without null checks.
      this.ageGroups = t.b(ageGroups, "ageGroups == null");
      this.parentalRatings = t.b(parentalRatings, "parentalRatings == null");
    }

    public List<AgeGroup> ageGroups() {
      return this.ageGroups;
    }

    public List<ParentalRating> parentalRatings() {
      return this.parentalRatings;
    }

    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(final d.b.a.h.w.p writer) {
          // Each list element is written with its own marshaller, in list order.
          writer.h($responseFields[0], ageGroups, new d.b.a.h.w.p.b() {
            @Override
            public void write(final List items, final d.b.a.h.w.p.a listItemWriter) {
              for (final AgeGroup $item : (List<AgeGroup>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
          writer.h($responseFields[1], parentalRatings, new d.b.a.h.w.p.b() {
            @Override
            public void write(final List items, final d.b.a.h.w.p.a listItemWriter) {
              for (final ParentalRating $item : (List<ParentalRating>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ageGroups=" + ageGroups + ", "
          + "parentalRatings=" + parentalRatings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List equality compares element by element, so the same groups in a different order make
        // the Data objects unequal.
        return this.ageGroups.equals(that.ageGroups)
         && this.parentalRatings.equals(that.parentalRatings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with two empty lists, whose hashCode is 1 each: h = 1000003, ^1 gives
      // 1000002, times 1000003 wraps to -722379962 in int, ^1 gives -722379961.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ageGroups.hashCode();
        h *= 1000003;
        h ^= parentalRatings.hashCode();
        // The hash is stored before the flag; both are volatile, so a thread that sees the flag
        // set also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Data> {
      /**
       * One child mapper is reused for every element of the list, since it keeps no per-element
       * state.
       */
      final AgeGroup.Mapper ageGroupFieldMapper = new AgeGroup.Mapper();

      final ParentalRating.Mapper parentalRatingFieldMapper = new ParentalRating.Mapper();

      @Override
      public Data map(d.b.a.h.w.o_2 reader) {
        // For each list item, the item reader is asked for a nested object, and that object's
        // reader is handed to the AgeGroup mapper.
        final List<AgeGroup> ageGroups = reader.a($responseFields[0], new d.b.a.h.w.o_2.b<AgeGroup>() {
          @Override
          public AgeGroup read(d.b.a.h.w.o_2.a reader) {
            return reader.b(new d.b.a.h.w.o_2.c_2<AgeGroup>() {
              @Override
              public AgeGroup read(d.b.a.h.w.o_2 reader) {
                return ageGroupFieldMapper.map(reader);
              }
            });
          }
        });
        final List<ParentalRating> parentalRatings = reader.a($responseFields[1], new d.b.a.h.w.o_2.b<ParentalRating>() {
          @Override
          public ParentalRating read(d.b.a.h.w.o_2.a reader) {
            return reader.b(new d.b.a.h.w.o_2.c_2<ParentalRating>() {
              @Override
              public ParentalRating read(d.b.a.h.w.o_2 reader) {
                return parentalRatingFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ageGroups, parentalRatings);
      }
    }
  }

  public static class AgeGroup {
    /**
     * Positions 0 to 3 are __typename, id, label and maxRating; id alone is built with s.b and
     * CustomType.ID, which is why the marshaller and mapper cast it to s.d_2.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      s.h("label", "label", null, true, Collections.emptyList()),
      s.h("maxRating", "maxRating", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String label;

    final RatingScale maxRating;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id go through t.b; label and maxRating are stored as given and may be
     * null, which equals and hashCode allow for.
     */
    public AgeGroup(String __typename, String id, String label, RatingScale maxRating) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = t.b(id, "id == null");
      this.label = label;
      this.maxRating = maxRating;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String label() {
      return this.label;
    }

    public RatingScale maxRating() {
      return this.maxRating;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((s.d_2) $responseFields[1], id);
          writer.e($responseFields[2], label);
          // The enum is written as its rawValue string; a null maxRating is written as null.
          writer.e($responseFields[3], maxRating != null ? maxRating.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AgeGroup{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "label=" + label + ", "
          + "maxRating=" + maxRating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AgeGroup) {
        AgeGroup that = (AgeGroup) o;
        // label and maxRating are compared null-safely: two nulls match, while null against a
        // value does not.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.maxRating == null) ? (that.maxRating == null) : this.maxRating.equals(that.maxRating));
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
        h ^= id.hashCode();
        h *= 1000003;
        // A null label adds 0 to the hash, so a null label and one whose hashCode is 0 give the
        // same hash.
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (maxRating == null) ? 0 : maxRating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<AgeGroup> {
      @Override
      public AgeGroup map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = (String) reader.b((s.d_2) $responseFields[1]);
        final String label = reader.h($responseFields[2]);
        final String maxRatingStr = reader.h($responseFields[3]);
        // A null maxRating string stays null without calling safeValueOf; any other string is
        // passed to RatingScale.safeValueOf.
        return new AgeGroup(__typename, id, label, maxRatingStr != null ? RatingScale.safeValueOf(maxRatingStr) : null);
      }
    }
  }

  public static class ParentalRating {
    /**
     * Positions 0 to 2 are __typename, rating and label, in the order the marshaller writes and
     * the mapper reads them.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.h("rating", "rating", null, true, Collections.emptyList()),
      s.h("label", "label", null, true, Collections.emptyList())
    };

    final String __typename;

    final RatingScale rating;

    final String label;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentalRating(String __typename, RatingScale rating, String label) {
      // Only __typename is checked; rating and label may be null.
      this.__typename = t.b(__typename, "__typename == null");
      this.rating = rating;
      this.label = label;
    }

    public String __typename() {
      return this.__typename;
    }

    public RatingScale rating() {
      return this.rating;
    }

    public String label() {
      return this.label;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          // rating goes out as its rawValue string, or null when it is absent.
          writer.e($responseFields[1], rating != null ? rating.rawValue() : null);
          writer.e($responseFields[2], label);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentalRating{"
          + "__typename=" + __typename + ", "
          + "rating=" + rating + ", "
          + "label=" + label
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentalRating) {
        ParentalRating that = (ParentalRating) o;
        // Equal only if __typename matches and rating and label match null-safely; a null label
        // equals only another null label.
        return this.__typename.equals(that.__typename)
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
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
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<ParentalRating> {
      @Override
      public ParentalRating map(d.b.a.h.w.o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Same rule as maxRating: a null string becomes a null rating, and any other string goes
        // through RatingScale.safeValueOf.
        final String ratingStr = reader.h($responseFields[1]);
        final RatingScale rating = ratingStr != null ? RatingScale.safeValueOf(ratingStr) : null;
        final String label = reader.h($responseFields[2]);
        return new ParentalRating(__typename, rating, label);
      }
    }
  }

  public static final class Builder {
    /**
     * Package-private constructor, so outside code goes through ParentalSettingsQuery.builder().
     */
    Builder() {
    }

    public ParentalSettingsQuery build() {
      // There are no variables to set, so every build returns a fresh query configured exactly
      // like any other.
      return new ParentalSettingsQuery();
    }
  }
}
