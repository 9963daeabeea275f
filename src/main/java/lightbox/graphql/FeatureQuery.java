/*
 * Describes one GraphQL operation that asks for feature flags, optionally filtered by a list of
 * names, and turns the reply back into typed objects. A caller gets an instance from Builder or
 * the constructor, and its Variables object exposes the names both as a map and through a
 * marshaller. composeRequestBody passes this object to h_2.a, and every parse overload ends in
 * w1.q_2.a with this query. responseFieldMapper supplies Data.Mapper, which reads the featureflags
 * list and hands each element to Featureflag.Mapper. Data and Featureflag also carry marshallers
 * that write the same fields back in the order of their $responseFields arrays.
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

public final class FeatureQuery implements p_2 {
  /**
   * Returned unchanged by operationId for every instance; no instance state affects it.
   */
  public static final String OPERATION_ID = "1f5336ff2fe81b4b663dd9a14818e786ee3c3e5b4d78ab42de6a0e1fc4693363";

  /**
   * $featureNames is declared as [String!] without a trailing !, so the variable itself may be
   * absent while each listed name must be non-null; the three selected fields line up with
   * Featureflag.$responseFields.
   */
  public static final String QUERY_DOCUMENT = k_2.a("query FeatureQuery($featureNames: [String!]) {\n"
      + "  featureflags(featureNames: $featureNames) {\n"
      + "    __typename\n"
      + "    featureName\n"
      + "    isEnabled\n"
      + "  }\n"
      + "}");

  /**
   * One shared object for all instances, whose name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final o_2 OPERATION_NAME = new o_2() {
    @Override
    public String name() {
      return "FeatureQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final Variables variables;

  /**
   * featureNames is passed to t_2.b with the message "featureNames == null" before being wrapped
   * in Variables.
   */
  public FeatureQuery(u1.k_2 featureNames) {
    t_2.b(featureNames, "featureNames == null");
    variables = new Variables(featureNames);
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
   * A fresh mapper is created on each call, and each one carries its own Featureflag.Mapper.
   */
  @Override
  public m_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Bridges the interface's untyped signature to the typed overload; the cast throws
   * ClassCastException for any other implementation of n_2.b_2, for example
   * MarketComponentQuery.Data.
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

  /**
   * Uses the u1.t_2.d_5 adapters; the chain is parse(source) to parse(source, adapters) to
   * w1.q_2.a.
   */
  public q_2<Data> parse(hi.h_2 source) throws IOException {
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

  /**
   * Wraps byteString with new f_2().g0 and re-enters the source overload, so byte and stream input
   * take the same path.
   */
  public q_2<Data> parse(i_2 byteString,
      u1.t_2 scalarTypeAdapters) throws IOException {
    return parse(new f_2().g0(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as u1.k_2.a(), so build() with neither setter called still yields a query; the two
     * setters overwrite the same field, and the last call wins.
     */
    private u1.k_2 featureNames = u1.k_2.a();

    Builder() {
    }

    /**
     * Accepts an already wrapped value and runs it through t_2.b with a null message before it
     * replaces the default.
     */
    public Builder featureNamesInput(u1.k_2 featureNames) {
      this.featureNames = t_2.b(featureNames, "featureNames == null");
      return this;
    }

    /**
     * Wraps a plain list with u1.k_2.b; no t_2.b call is made on this path.
     */
    public Builder featureNames(List<String> featureNames) {
      this.featureNames = u1.k_2.b(featureNames);
      return this;
    }

    public FeatureQuery build() {
      return new FeatureQuery(featureNames);
    }
  }

  public static final class Variables extends n_2.c_2 {
    private final u1.k_2 featureNames;

    /**
     * Filled only in the constructor and marked transient because it is derived from featureNames;
     * LinkedHashMap keeps keys in put order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(u1.k_2 featureNames) {
      this.featureNames = featureNames;
      // The key is added only when featureNames.b is true; otherwise valueMap stays empty, and the
      // marshaller below makes the same test.
      if (featureNames.b) {
        this.valueMap.put("featureNames", featureNames.a);
      }
    }

    public u1.k_2 featureNames() {
      return featureNames;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, so callers cannot add keys.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w1.f_2 marshaller() {
      return new w1.f_2() {
        @Override
        public void marshal(g_2 writer) throws IOException {
          if (featureNames.b) {
            // When featureNames.b holds but featureNames.a is null, writer.d still receives the
            // key, with null in place of a list writer.
            writer.d("featureNames", featureNames.a != null ? new g_2.b_2() {
              @Override
              public void write(g_2.a_2 listItemWriter) throws IOException {
                // The cast assumes featureNames.a holds a List<String>; each name goes to
                // listItemWriter.a in list order.
                for (String $item : (List<String>) featureNames.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements n_2.b_2 {
    /**
     * The single field is featureflags, whose featureNames argument is bound through the {kind:
     * Variable, variableName: featureNames} map built with s_2.
     */
    static final r_2[] $responseFields = {
        r_2.f("featureflags", "featureflags", new s_2(1).b("featureNames", new s_2(2)
        .b("kind", "Variable")
          .b("variableName", "featureNames")
        .a()).a(), true, Collections.emptyList())
    };

    final List<Featureflag> featureflags;

    /**
     * Caches for toString and hashCode; volatile makes a value written by one thread visible to
     * others, and a race at worst computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Featureflag> featureflags) {
      this.featureflags = featureflags;
    }

    public List<Featureflag> featureflags() {
      return this.featureflags;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override
        public void marshal(final w1.p_2 writer) {
          // Writes the list under $responseFields[0], and each Featureflag through its own
          // marshaller.
          writer.d($responseFields[0], featureflags, new w1.p_2.b_2() {
            public void write(List items, final w1.p_2.a_2 listItemWriter) {
              for (final Featureflag $item : (List<Featureflag>) items) {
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
          + "featureflags=" + featureflags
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
        // Null-safe; List.equals compares element by element, so the same flags must appear in the
        // same order.
        return ((this.featureflags == null) ? (that.featureflags == null) : this.featureflags.equals(that.featureflags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With featureflags null, h = 1 * 1000003 = 1000003 and XOR with 0 leaves 1000003; the flag
      // is written after $hashCode, so a thread that sees it true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (featureflags == null) ? 0 : featureflags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Data> {
      final Featureflag.Mapper featureflagFieldMapper = new Featureflag.Mapper();

      @Override
      public Data map(w1.o_2 reader) {
        // reader.b gets a callback for each list element, which reads it as a nested object and
        // maps it with the shared featureflagFieldMapper.
        final List<Featureflag> featureflags = reader.b($responseFields[0], new w1.o_2.b_2<Featureflag>() {
          @Override
          public Featureflag read(w1.o_2.a_2 listItemReader) {
            return listItemReader.b(new w1.o_2.c_2<Featureflag>() {
              @Override
              public Featureflag read(w1.o_2 reader) {
                return featureflagFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(featureflags);
      }
    }
  }

  public static class Featureflag {
    /**
     * marshaller and Mapper index this array by position 0, 1, 2, so order matters; __typename is
     * the only entry with false as its fourth argument.
     */
    static final r_2[] $responseFields = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("featureName", "featureName", null, true, Collections.emptyList()),
        r_2.a("isEnabled", "isEnabled", null, true, Collections.emptyList())
    };

    final String __typename;

    final String featureName;

    final Boolean isEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Featureflag(String __typename, String featureName,
        Boolean isEnabled) {
      // Only __typename goes through t_2.b; featureName and isEnabled are stored as given, and
      // equals and hashCode test both for null.
      this.__typename = t_2.b(__typename, "__typename == null");
      this.featureName = featureName;
      this.isEnabled = isEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public String featureName() {
      return this.featureName;
    }

    public Boolean isEnabled() {
      return this.isEnabled;
    }

    public w1.n_2 marshaller() {
      return new w1.n_2() {
        @Override
        public void marshal(w1.p_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], featureName);
          // isEnabled is a Boolean, so it goes through writer.c rather than the string writer.a.
          writer.c($responseFields[2], isEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Featureflag{"
          + "__typename=" + __typename + ", "
          + "featureName=" + featureName + ", "
          + "isEnabled=" + isEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Featureflag) {
        Featureflag that = (Featureflag) o;
        // __typename is dereferenced without a null test, unlike the two fields after it.
        return this.__typename.equals(that.__typename)
         && ((this.featureName == null) ? (that.featureName == null) : this.featureName.equals(that.featureName))
         && ((this.isEnabled == null) ? (that.isEnabled == null) : this.isEnabled.equals(that.isEnabled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For __typename "A" (hash 65) the first step gives 1000003 ^ 65 = 999938; each later
        // multiply overflows int and wraps, which the mixing tolerates.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (featureName == null) ? 0 : featureName.hashCode();
        h *= 1000003;
        h ^= (isEnabled == null) ? 0 : isEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Featureflag> {
      @Override
      public Featureflag map(w1.o_2 reader) {
        // Fields are read in array order and passed straight to the constructor.
        final String __typename = reader.d($responseFields[0]);
        final String featureName = reader.d($responseFields[1]);
        final Boolean isEnabled = reader.a($responseFields[2]);
        return new Featureflag(__typename, featureName, isEnabled);
      }
    }
  }
}
