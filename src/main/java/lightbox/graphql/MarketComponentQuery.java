/*
 * Describes one GraphQL operation that fetches a market component by a required string path and
 * maps the reply into nested objects: Data holds one MarketComponent, which may hold a Banner. The
 * id given to the constructor or Builder is stored in Variables, which exposes it as a one-key map
 * and writes the same key through its marshaller. composeRequestBody passes this object to h_2.a,
 * and every parse overload ends in w1.q_2.a with this query. responseFieldMapper supplies
 * Data.Mapper, which hands marketComponent to MarketComponent.Mapper, which in turn hands banner
 * to Banner.Mapper. At each level the marshaller writes fields back in the order of that level's
 * $responseFields array.
 */
package lightbox.graphql;

import hi.f_2;
import hi.i_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import u1.n_2;
import u1.o_2;
import u1.p_2;
import u1.q_2;
import u1.r_2;

import w1.g_2;
import w1.h_2;
import w1.k_2;
import w1.m_2;
import w1.s_2;
import w1.t_2;

public final class MarketComponentQuery implements p_2 {
  /**
   * Returned unchanged by operationId for every instance.
   */
  public static final String OPERATION_ID = "d209ab9a65e077d472d669e3c8eb2da581c4ade42b92fb41e0a3773bd83f0042";

  /**
   * $id is declared String!, so the request needs a value; it is sent as the path argument, and
   * the nested selection matches the MarketComponent and Banner field arrays.
   */
  public static final String QUERY_DOCUMENT = k_2.a("query MarketComponentQuery($id: String!) {\n"
      + "  marketComponent(path: $id) {\n"
      + "    __typename\n"
      + "    banner {\n"
      + "      __typename\n"
      + "      title\n"
      + "      link\n"
      + "      path\n"
      + "      mobile\n"
      + "      position\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "MarketComponentQuery";
    }
  };

  /**
   * Set once in the constructor; variables() always returns this same object.
   */
  private final Variables variables;

  /**
   * id is passed to t_2.b with the message "id == null" before Variables stores it.
   */
  public MarketComponentQuery(String id) {
    t_2.b(id, "id == null");
    variables = new Variables(id);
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
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is built on each call, with its own nested mappers.
   */
  @Override
  public m_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The cast throws ClassCastException if data is any other implementation of n_2.b_2, such as
   * FeatureQuery.Data.
   */
  @Override
  public Object wrapData(n_2.b_2 data) {
    return wrapData((Data) data);
  }

  @Override
  public o_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Same as the three-argument overload called with autoPersistQueries false, withQueryDocument
   * true and the u1.t_2.d_5 adapters.
   */
  public i_2 composeRequestBody() {
    return h_2.a(this, false, true, u1.t_2.d_5);
  }

  public i_2 composeRequestBody(u1.t_2 scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public i_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      u1.t_2 scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public q_2<Data> parse(hi.h_2 source) throws IOException {
    // Falls back to the u1.t_2.d_5 adapters, then goes through the two-argument overload to
    // w1.q_2.a.
    return parse(source, u1.t_2.d_5);
  }

  public q_2<Data> parse(hi.h_2 source,
      u1.t_2 scalarTypeAdapters) throws IOException {
    return w1.q_2.a(source, this, scalarTypeAdapters);
  }

  public q_2<Data> parse(i_2 byteString) throws
      IOException {
    return parse(byteString, u1.t_2.d_5);
  }

  public q_2<Data> parse(i_2 byteString,
      u1.t_2 scalarTypeAdapters) throws IOException {
    // Wraps byteString with new f_2().g0 so byte input reuses the source overload.
    return parse(new f_2().g0(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts null, so build() without a call to id(...) reaches t_2.b with the message "id ==
     * null"; the constructor repeats that call.
     */
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public MarketComponentQuery build() {
      t_2.b(id, "id == null");
      return new MarketComponentQuery(id);
    }
  }

  public static final class Variables extends n_2.c_2 {
    private final String id;

    /**
     * transient because it is derived in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      // Unlike FeatureQuery's optional list, the key is always put, so valueMap holds exactly one
      // entry, even when the value is null.
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove the id key.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w1.f_2 marshaller() {
      return new w1.f_2() {
        @Override
        public void marshal(g_2 writer) throws IOException {
          // Writes id under the same key that valueMap uses, so the map and the marshalled form
          // agree.
          writer.e("id", id);
        }
      };
    }
  }

  public static class Data implements n_2.b_2 {
    /**
     * marketComponent's path argument is bound through the {kind: Variable, variableName: id} map;
     * its fourth argument is false, where FeatureQuery's list entry has true.
     */
    static final r_2[] $responseFields = {
        r_2.g("marketComponent", "marketComponent", new s_2(1).b("path", new s_2(2)
        .b("kind", "Variable")
          .b("variableName", "id")
        .a()).a(), false, Collections.emptyList())
    };

    final MarketComponent marketComponent;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(MarketComponent marketComponent) {
      // The single field goes through t_2.b, and equals and hashCode below call it without a null
      // test.
      this.marketComponent = t_2.b(marketComponent, "marketComponent == null");
    }

    public MarketComponent marketComponent() {
      return this.marketComponent;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override
        public void marshal(w1.p_2 writer) {
          // Delegates to the nested object's marshaller without a null check, in line with the
          // constructor's call.
          writer.e($responseFields[0], marketComponent.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "marketComponent=" + marketComponent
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
        return this.marketComponent.equals(that.marketComponent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The field is dereferenced directly here; h starts as 1 * 1000003 = 1000003 and is then
      // XORed with the component's own memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= marketComponent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Data> {
      final MarketComponent.Mapper marketComponentFieldMapper = new MarketComponent.Mapper();

      @Override
      public Data map(w1.o_2 reader) {
        // reader.f receives a callback that maps the nested object with the shared
        // marketComponentFieldMapper.
        final MarketComponent marketComponent = reader.f($responseFields[0], new w1.o_2.c_2<MarketComponent>() {
          @Override
          public MarketComponent read(w1.o_2 reader) {
            return marketComponentFieldMapper.map(reader);
          }
        });
        return new Data(marketComponent);
      }
    }
  }

  public static class MarketComponent {
    /**
     * banner is flagged true while __typename is flagged false; the constructor accepts a null
     * banner, and the marshaller passes null for it.
     */
    static final r_2[] $responseFields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.g("banner", "banner", null, true, Collections.emptyList())
    };

    final String __typename;

    final Banner banner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MarketComponent(String __typename, Banner banner) {
      this.__typename = t_2.b(__typename, "__typename == null");
      // banner is stored as given and may be null, unlike __typename.
      this.banner = banner;
    }

    public String __typename() {
      return this.__typename;
    }

    public Banner banner() {
      return this.banner;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override
        public void marshal(w1.p_2 writer) {
          writer.a($responseFields[0], __typename);
          // Passes null rather than calling marshaller() on an absent banner.
          writer.e($responseFields[1], banner != null ? banner.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MarketComponent{"
          + "__typename=" + __typename + ", "
          + "banner=" + banner
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarketComponent) {
        MarketComponent that = (MarketComponent) o;
        // __typename is compared directly and banner through a null-safe test, matching which
        // field the constructor runs through t_2.b.
        return this.__typename.equals(that.__typename)
         && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With banner null the last step is XOR with 0, so the hash depends only on __typename:
        // (1000003 ^ hash) * 1000003, wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<MarketComponent> {
      final Banner.Mapper bannerFieldMapper = new Banner.Mapper();

      @Override
      public MarketComponent map(w1.o_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // A missing banner gets no special handling here; the value reader.f returns goes straight
        // to the constructor.
        final Banner banner = reader.f($responseFields[1], new w1.o_2.c_2<Banner>() {
          @Override
          public Banner read(w1.o_2 reader) {
            return bannerFieldMapper.map(reader);
          }
        });
        return new MarketComponent(__typename, banner);
      }
    }
  }

  public static class Banner {
    /**
     * Six entries, read and written by position 0 to 5; path is the only one with true as its
     * fourth argument and the only string the constructor stores without t_2.b.
     */
    static final r_2[] $responseFields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("title", "title", null, false, Collections.emptyList()),
        r_2.h("link", "link", null, false, Collections.emptyList()),
        r_2.h("path", "path", null, true, Collections.emptyList()),
        r_2.f("mobile", "mobile", null, false, Collections.emptyList()),
        r_2.e("position", "position", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    final String link;

    final String path;

    /**
     * A list of strings, which reader.b builds one element at a time and writer.d writes one
     * element at a time.
     */
    final List<String> mobile;

    /**
     * Primitive int, so it can never be null, and equals compares it with ==.
     */
    final int position;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Banner(String __typename, String title, String link, String path,
        List<String> mobile, int position) {
      // __typename, title, link and mobile each go through t_2.b with their own message; path and
      // position are stored without that call.
      this.__typename = t_2.b(__typename, "__typename == null");
      this.title = t_2.b(title, "title == null");
      this.link = t_2.b(link, "link == null");
      this.path = path;
      this.mobile = t_2.b(mobile, "mobile == null");
      this.position = position;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String link() {
      return this.link;
    }

    public String path() {
      return this.path;
    }

    public List<String> mobile() {
      return this.mobile;
    }

    public int position() {
      return this.position;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override
        public void marshal(w1.p_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], title);
          writer.a($responseFields[2], link);
          writer.a($responseFields[3], path);
          // Each string of mobile is written by listItemWriter.a in list order; the cast assumes
          // every element is a String.
          writer.d($responseFields[4], mobile, new w1.p_2.b_2() {
            public void write(List items, final w1.p_2.a_2 listItemWriter) {
              for (final String $item : (List<String>) items) {
                listItemWriter.a($item);
              }
            }
          });
          // position is written as an int through writer.h, matching reader.h in the Mapper.
          writer.h($responseFields[5], position);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Banner{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "link=" + link + ", "
          + "path=" + path + ", "
          + "mobile=" + mobile + ", "
          + "position=" + position
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        // path is the only field with a null-safe test; mobile is compared with List.equals,
        // element by element.
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.link.equals(that.link)
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && this.mobile.equals(that.mobile)
         && this.position == that.position;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash; position is XORed in as its own
        // value, so a position of 3 flips the two lowest bits of the running result.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= link.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= mobile.hashCode();
        h *= 1000003;
        h ^= position;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Banner> {
      @Override
      public Banner map(w1.o_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final String title = reader.d($responseFields[1]);
        final String link = reader.d($responseFields[2]);
        final String path = reader.d($responseFields[3]);
        // Each element is read as a plain string by listItemReader.a, with no per-element mapper.
        final List<String> mobile = reader.b($responseFields[4], new w1.o_2.b_2<String>() {
          @Override
          public String read(w1.o_2.a_2 listItemReader) {
            return listItemReader.a();
          }
        });
        // The value from reader.h is stored in a primitive int, so a constructed Banner always has
        // a position.
        final int position = reader.h($responseFields[5]);
        return new Banner(__typename, title, link, path, mobile, position);
      }
    }
  }
}
