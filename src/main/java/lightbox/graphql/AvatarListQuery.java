/*
 * Describes a GraphQL query that reads the avatar list from config, taking an optional ConfigInput
 * as the $input variable. Variables holds that input and writes it out when it is set. Responses
 * are mapped top-down: Data.Mapper reads the config object through Config.Mapper, which reads each
 * list entry through Avatar.Mapper into immutable value objects. Each value class can marshal
 * itself back through the same $responseFields, and each computes toString and hashCode once and
 * caches them.
 */
package lightbox.graphql;

import d.b.a.h.p;
import d.b.a.h.q;
import d.b.a.h.r;
import d.b.a.h.s;
import d.b.a.h.u;
import d.b.a.h.w.g_2;
import d.b.a.h.w.h_2;
import d.b.a.h.w.k_2;
import d.b.a.h.w.m_2;
import d.b.a.h.w.n_2;
import d.b.a.h.w.o_2;
import d.b.a.h.w.t;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l.f_2;
import l.i_2;

import lightbox.graphql.type.ConfigInput;
import lightbox.graphql.type.CustomType;

public final class AvatarListQuery implements q<AvatarListQuery.Data, AvatarListQuery.Data, AvatarListQuery.Variables> {
  /**
   * Opaque identifier returned by operationId; it is never decoded or built here.
   */
  public static final String OPERATION_ID = "69433c709dbdaecba0c2a8f0bf70e160ad8858ca3646a9cb0eae044297f7c090";

  /**
   * The selected field names must match the $responseFields tables in Avatar, Config and Data,
   * because the mappers and marshallers read and write by those entries.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
      "query AvatarListQuery($input: ConfigInput) {\n"
          + "  config(input: $input) {\n"
          + "    __typename\n"
          + "    avatars {\n"
          + "      __typename\n"
          + "      id\n"
          + "      uri\n"
          + "      isDefault\n"
          + "      isKidsDefault\n"
          + "      uriForDisabledProfile\n"
          + "    }\n"
          + "  }\n"
          + "}");

  public static final p OPERATION_NAME = new p() {
    @Override
    public String name() {
      return "AvatarListQuery";
    }
  };

  /**
   * Created in the constructor, so the input is fixed for the life of the query object.
   */
  private final AvatarListQuery.Variables variables;

  public AvatarListQuery(d.b.a.h.k_2<ConfigInput> input) {
    t.b(input, "input == null");
    variables = new AvatarListQuery.Variables(input);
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
  public AvatarListQuery.Data wrapData(AvatarListQuery.Data data) {
    return data;
  }

  @Override
  public AvatarListQuery.Variables variables() {
    return variables;
  }

  /**
   * Every parse overload ends here; the byte-string forms first copy the bytes into a new f_2
   * buffer, and the one-argument forms supply u.b_3 as the scalar adapters.
   */
  public r<AvatarListQuery.Data> parse(l.h_2 source, u scalarTypeAdapters) throws IOException {
    return d.b.a.h.w.q.b(source, this, scalarTypeAdapters);
  }

  public r<AvatarListQuery.Data> parse(i_2 byteString, u scalarTypeAdapters) throws IOException {
    return parse(new f_2().D1(byteString), scalarTypeAdapters);
  }

  public r<AvatarListQuery.Data> parse(l.h_2 source) throws IOException {
    return parse(source, u.b_3);
  }

  public r<AvatarListQuery.Data> parse(i_2 byteString) throws IOException {
    return parse(byteString, u.b_3);
  }

  public i_2 composeRequestBody(u scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload below with withQueryDocument false and withOperationId true, using the
   * u.b_3 adapters.
   */
  public i_2 composeRequestBody() {
    return h_2.a(this, false, true, u.b_3);
  }

  @Override
  public i_2 composeRequestBody(boolean withQueryDocument, boolean withOperationId,
      u scalarTypeAdapters) {
    return h_2.a(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  /**
   * A new Data.Mapper per call; it builds a Config.Mapper, which builds an Avatar.Mapper, so one
   * call wires the whole response tree.
   */
  @Override
  public m_2<AvatarListQuery.Data> responseFieldMapper() {
    return new AvatarListQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as d.b.a.h.k_2.a(); input wraps a plain value with k_2.b, while inputInput takes an
     * already-built wrapper as is.
     */
    private d.b.a.h.k_2<ConfigInput> input = d.b.a.h.k_2.a();

    Builder() {
    }

    public Builder input(ConfigInput input) {
      this.input = d.b.a.h.k_2.b(input);
      return this;
    }

    public Builder inputInput(d.b.a.h.k_2<ConfigInput> input) {
      this.input = t.b(input, "input == null");
      return this;
    }

    public AvatarListQuery build() {
      return new AvatarListQuery(input);
    }
  }

  @Override
  public p name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends d.b.a.h.o_2.c_2 {
    private final d.b.a.h.k_2<ConfigInput> input;

    /**
     * Insertion-ordered and transient; valueMap hands out only an unmodifiable view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(d.b.a.h.k_2<ConfigInput> input) {
      this.input = input;
      // The key is added only when the c flag is set; if c is set and b is null, "input" maps to
      // null and marshal writes it with a null marshaller, whereas a clear c leaves the variable
      // out of both.
      if (input.c) {
        this.valueMap.put("input", input.b);
      }
    }

    public d.b.a.h.k_2<ConfigInput> input() {
      return input;
    }

    @Override public d.b.a.h.w.f_2 marshaller() {
      return new d.b.a.h.w.f_2() {
        @Override public void marshal(g_2 writer) throws IOException {
          if (input.c) {
            writer.c("input", input.b != null ? input.b.marshaller() : null);
          }
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Avatar {
    /**
     * Positions matter: marshaller and Mapper both use indexes 0 to 5 in this order, and index 1
     * is cast to s.d_2 because it is built by s.b with CustomType.ID. isDefault and isKidsDefault
     * are the only entries built with true as the fourth argument, and the only fields the
     * constructor does not pass through t.b.
     */
    static final s[] $responseFields = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        s.h("uri", "uri", null, false, Collections.emptyList()),
        s.a("isDefault", "isDefault", null, true, Collections.emptyList()),
        s.a("isKidsDefault", "isKidsDefault", null, true, Collections.emptyList()),
        s.h("uriForDisabledProfile", "uriForDisabledProfile", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String uri;

    final Boolean isDefault;

    final Boolean isKidsDefault;

    final String uriForDisabledProfile;

    /**
     * Cached values are safe to reuse because every field is final; two threads racing here
     * compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Avatar(String __typename, String id, String uri,
        Boolean isDefault, Boolean isKidsDefault,
        String uriForDisabledProfile) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = t.b(id, "id == null");
      this.uri = t.b(uri, "uri == null");
      this.isDefault = isDefault;
      this.isKidsDefault = isKidsDefault;
      this.uriForDisabledProfile = t.b(uriForDisabledProfile, "uriForDisabledProfile == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String uri() {
      return this.uri;
    }

    public Boolean isDefault() {
      return this.isDefault;
    }

    public Boolean isKidsDefault() {
      return this.isKidsDefault;
    }

    public String uriForDisabledProfile() {
      return this.uriForDisabledProfile;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((s.d_2) $responseFields[1], id);
          writer.e($responseFields[2], uri);
          writer.d($responseFields[3], isDefault);
          writer.d($responseFields[4], isKidsDefault);
          writer.e($responseFields[5], uriForDisabledProfile);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "uri=" + uri + ", "
          + "isDefault=" + isDefault + ", "
          + "isKidsDefault=" + isKidsDefault + ", "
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
        // The two Boolean fields may be null, so they are compared null-aware; the other fields
        // are compared directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.uri.equals(that.uri)
         && ((this.isDefault == null) ? (that.isDefault == null) : this.isDefault.equals(that.isDefault))
         && ((this.isKidsDefault == null) ? (that.isKidsDefault == null) : this.isKidsDefault.equals(that.isKidsDefault))
         && this.uriForDisabledProfile.equals(that.uriForDisabledProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, with a null Boolean counting as 0; with one field of hash x the result is 1000003
        // ^ x.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        h ^= (isDefault == null) ? 0 : isDefault.hashCode();
        h *= 1000003;
        h ^= (isKidsDefault == null) ? 0 : isKidsDefault.hashCode();
        h *= 1000003;
        h ^= uriForDisabledProfile.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode, so a reader that sees true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Avatar> {
      @Override
      public Avatar map(o_2 reader) {
        // Reads in the same order and with the same entries as marshaller writes, which keeps the
        // two directions symmetric.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((s.d_2) $responseFields[1]);
        final String uri = reader.h($responseFields[2]);
        final Boolean isDefault = reader.f($responseFields[3]);
        final Boolean isKidsDefault = reader.f($responseFields[4]);
        final String uriForDisabledProfile = reader.h($responseFields[5]);
        return new Avatar(__typename, id, uri, isDefault, isKidsDefault, uriForDisabledProfile);
      }
    }
  }

  public static class Config {
    /**
     * Index 0 is the type name and index 1 the avatar list; marshaller and Mapper rely on that
     * order.
     */
    static final s[] $responseFields = {
        s.h("__typename", "__typename", null, false, Collections.emptyList()),
        s.f("avatars", "avatars", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Avatar> avatars;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Config(String __typename, List<Avatar> avatars) {
      this.__typename = t.b(__typename, "__typename == null");
      this.avatars = t.b(avatars, "avatars == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Avatar> avatars() {
      return this.avatars;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          // The list callback gets an untyped List and casts it back to List<Avatar>, then writes
          // each item through its own marshaller.
          writer.h($responseFields[1], avatars, new d.b.a.h.w.p.b() {
            @Override
            public void write(List items, d.b.a.h.w.p.a listItemWriter) {
              for (Avatar item : (List<Avatar>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Config{"
          + "__typename=" + __typename + ", "
          + "avatars=" + avatars
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Config) {
        Config that = (Config) o;
        return this.__typename.equals(that.__typename)
         && this.avatars.equals(that.avatars);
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
        h ^= avatars.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Config> {
      /**
       * One Avatar.Mapper is shared by every list item of a map call instead of being created per
       * item.
       */
      final AvatarListQuery.Avatar.Mapper avatarFieldMapper = new AvatarListQuery.Avatar.Mapper();

      @Override
      public Config map(o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // Each list entry is read as a nested object: listItemReader.b hands a reader for that
        // entry to avatarFieldMapper, so the list keeps the order of the response.
        final List<Avatar> avatars = reader.a($responseFields[1], new o_2.b<Avatar>() {
          @Override
          public Avatar read(o_2.a listItemReader) {
            return listItemReader.b(new o_2.c_2<Avatar>() {
              @Override
              public Avatar read(o_2 reader) {
                return avatarFieldMapper.map(reader);
              }
            });
          }
        });
        return new Config(__typename, avatars);
      }
    }
  }

  public static class Data implements d.b.a.h.o_2.b {
    /**
     * The arguments map is {"input": {"kind": "Variable", "variableName": "input"}}, which ties
     * the config field's input argument to the $input variable instead of a literal value.
     */
    static final s[] $responseFields = {
        s.g("config", "config", new d.b.a.h.w.s<>(1).b("input", new d.b.a.h.w.s<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())
    };

    final Config config;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Config config) {
      this.config = t.b(config, "config == null");
    }

    public Config config() {
      return this.config;
    }

    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          // Writes config as a nested object using Config's own marshaller, which in turn writes
          // the avatars list.
          writer.c($responseFields[0], config.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "config=" + config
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
        return this.config.equals(that.config);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= config.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Data> {
      final AvatarListQuery.Config.Mapper configFieldMapper = new AvatarListQuery.Config.Mapper();

      @Override
      public Data map(o_2 reader) {
        // Reads config as a nested object and hands its reader to configFieldMapper; the Data
        // constructor then passes the result through t.b.
        final Config config = reader.e($responseFields[0], new o_2.c_2<Config>() {
          @Override
          public Config read(o_2 reader) {
            return configFieldMapper.map(reader);
          }
        });
        return new Data(config);
      }
    }
  }
}
