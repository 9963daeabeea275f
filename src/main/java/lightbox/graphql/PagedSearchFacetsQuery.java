/*
 * Models a GraphQL query that asks the pagedSearch field for its per-kind facet counts (movies,
 * series, rentals, all) and its list of type filters, taking one optional PagedSearchInput. A
 * query is built through the constructor or Builder, which stores the input in Variables;
 * operationId, queryDocument and variables are what the composeRequestBody overloads pass on.
 * Responses go through parse into Data.Mapper, which descends through PagedSearch.Mapper,
 * Facets.Mapper and Type.Mapper, each reading fields in the order of its own $responseFields
 * array. Every response class holds final fields and caches its toString and hashCode on first
 * use.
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

import lightbox.graphql.type.ContentType;
import lightbox.graphql.type.PagedSearchInput;

/**
 * Data is both the raw and the wrapped result type, so wrapData hands its argument back unchanged.
 */
public final class PagedSearchFacetsQuery implements q<PagedSearchFacetsQuery.Data, PagedSearchFacetsQuery.Data, PagedSearchFacetsQuery.Variables> {
  public static final String OPERATION_ID = "b4e964f5f644a03de1334c95238c81e66d165b54bf80a86a6aeea182723df530";

  /**
   * The selection set here must agree with the $responseFields arrays below, because each mapper
   * reads fields through those descriptors rather than by parsing this text; adding a field means
   * changing both places.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
        "query PagedSearchFacetsQuery($pagedSearchInput: PagedSearchInput) {\n"
        + "  pagedSearch(input: $pagedSearchInput) {\n"
        + "    __typename\n"
        + "    facets {\n"
        + "      __typename\n"
        + "      type {\n"
        + "        __typename\n"
        + "        movies\n"
        + "        series\n"
        + "        rentals\n"
        + "        all\n"
        + "      }\n"
        + "    }\n"
        + "    typeFilters\n"
        + "  }\n"
        + "}"
    );

  public static final p OPERATION_NAME = new p() {
    @Override
    public String name() {
      return "PagedSearchFacetsQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * input.
   */
  private final PagedSearchFacetsQuery.Variables variables;

  /**
   * The argument first goes through t.b with the message "pagedSearchInput == null" and is then
   * wrapped in Variables, which decides whether the variable is sent.
   */
  public PagedSearchFacetsQuery(d.b.a.h.k_2<PagedSearchInput> pagedSearchInput) {
    t.b(pagedSearchInput, "pagedSearchInput == null");
    variables = new PagedSearchFacetsQuery.Variables(pagedSearchInput);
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
  public PagedSearchFacetsQuery.Data wrapData(PagedSearchFacetsQuery.Data data) {
    return data;
  }

  @Override
  public PagedSearchFacetsQuery.Variables variables() {
    return variables;
  }

  @Override
  public m_2<PagedSearchFacetsQuery.Data> responseFieldMapper() {
    return new PagedSearchFacetsQuery.Data.Mapper();
  }

  @Override
  public p name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here, handing the source, this query and the adapters to
   * d.b.a.h.w.q.b.
   */
  public r<PagedSearchFacetsQuery.Data> parse(l.h_2 source, u scalarTypeAdapters) throws IOException {
    return d.b.a.h.w.q.b(source, this, scalarTypeAdapters);
  }

  /**
   * The byte-string overload loads the bytes into a new f_2 through D1 and reuses the source
   * overload.
   */
  public r<PagedSearchFacetsQuery.Data> parse(i_2 byteString, u scalarTypeAdapters) throws IOException {
    return parse(new f_2().D1(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads without an adapter argument pass u.b_3 in its place.
   */
  public r<PagedSearchFacetsQuery.Data> parse(l.h_2 source) throws IOException {
    return parse(source, u.b_3);
  }

  public r<PagedSearchFacetsQuery.Data> parse(i_2 byteString) throws IOException {
    return parse(byteString, u.b_3);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, the parameter names of the
   * three-argument override.
   */
  public i_2 composeRequestBody(u scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  public i_2 composeRequestBody() {
    return h_2.a(this, false, true, u.b_3);
  }

  @Override
  public i_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, u scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each build() creates a new query from the wrapper held at that moment, so one builder can
   * produce several queries.
   */
  public static final class Builder {
    /**
     * Starts as d.b.a.h.k_2.a(); build() without a setter call uses this starting wrapper.
     */
    private d.b.a.h.k_2<PagedSearchInput> pagedSearchInput = d.b.a.h.k_2.a();

    Builder() {
    }

    /**
     * Wraps a plain value through d.b.a.h.k_2.b, whereas pagedSearchInputInput takes an already
     * wrapped value.
     */
    public Builder pagedSearchInput(PagedSearchInput pagedSearchInput) {
      this.pagedSearchInput = d.b.a.h.k_2.b(pagedSearchInput);
      return this;
    }

    public Builder pagedSearchInputInput(d.b.a.h.k_2<PagedSearchInput> pagedSearchInput) {
      this.pagedSearchInput = t.b(pagedSearchInput, "pagedSearchInput == null");
      return this;
    }

    public PagedSearchFacetsQuery build() {
      return new PagedSearchFacetsQuery(pagedSearchInput);
    }
  }

  /**
   * valueMap and the marshaller both check pagedSearchInput.c. When c is false the map stays empty
   * and marshal writes nothing. When c is true and b is null, the map holds a null entry and
   * marshal writes null. Otherwise it writes the input's own marshaller.
   */
  public static final class Variables extends d.b.a.h.o_2.c_2 {
    /**
     * A LinkedHashMap keeps entries in insertion order, and valueMap() exposes it only through an
     * unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final d.b.a.h.k_2<PagedSearchInput> pagedSearchInput;

    Variables(d.b.a.h.k_2<PagedSearchInput> pagedSearchInput) {
      this.pagedSearchInput = pagedSearchInput;
      if (pagedSearchInput.c) {
        // The key "pagedSearchInput" must match the variableName in Data's field arguments, which
        // links the pagedSearch field to this value.
        this.valueMap.put("pagedSearchInput", pagedSearchInput.b);
      }
    }

    public d.b.a.h.k_2<PagedSearchInput> pagedSearchInput() {
      return pagedSearchInput;
    }

    @Override
    public d.b.a.h.w.f_2 marshaller() {
      return new d.b.a.h.w.f_2() {
        @Override
        public void marshal(g_2 writer) throws IOException {
          if (pagedSearchInput.c) {
            writer.c("pagedSearchInput", pagedSearchInput.b != null ? pagedSearchInput.b.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Type {
    /**
     * Position matters. Index 0 is __typename and indexes 1 to 4 are movies, series, rentals and
     * all. Both marshaller and Mapper address the array by index, so reordering it means updating
     * both.
     */
    static final s[] $responseFields = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.e("movies", "movies", null, false, Collections.emptyList()), s.e("series", "series", null, false, Collections.emptyList()), s.e("rentals", "rentals", null, false, Collections.emptyList()), s.e("all", "all", null, false, Collections.emptyList())};

    final String __typename;

    final int movies;

    final int series;

    final int rentals;

    final int all;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four counts are primitive ints, so the mapper's reader.c results are stored as they are.
     */
    public Type(String __typename, int movies, int series, int rentals, int all) {
      this.__typename = t.b(__typename, "__typename == null");
      this.movies = movies;
      this.series = series;
      this.rentals = rentals;
      this.all = all;
    }

    public String __typename() {
      return this.__typename;
    }

    public int movies() {
      return this.movies;
    }

    public int series() {
      return this.series;
    }

    public int rentals() {
      return this.rentals;
    }

    public int all() {
      return this.all;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Type.this.__typename);
          writer.a($responseFields[1], Type.this.movies);
          writer.a($responseFields[2], Type.this.series);
          writer.a($responseFields[3], Type.this.rentals);
          writer.a($responseFields[4], Type.this.all);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. All fields are final, so the
      // cached text keeps matching the object.
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + __typename + ", "
          + "movies=" + movies + ", "
          + "series=" + series + ", "
          + "rentals=" + rentals + ", "
          + "all=" + all
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity comparison skips the field checks when an object is compared with itself.
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
         && this.movies == that.movies
         && this.series == that.series
         && this.rentals == that.rentals
         && this.all == that.all;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field in declaration order multiplies h by 1000003 and XORs in the
      // field's hash, letting int overflow wrap as Java defines. For example, after the first step
      // h is 1000003 before the __typename hash is XORed in. The result is stored, and the flag
      // marks it as valid.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= movies;
        h *= 1000003;
        h ^= series;
        h *= 1000003;
        h ^= rentals;
        h *= 1000003;
        h ^= all;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Type> {
      @Override
      public Type map(o_2 reader) {
        // Reads in the same order as $responseFields, then builds a Type, whose constructor passes
        // __typename through t.b.
        final String __typename = reader.h($responseFields[0]);
        final int movies = reader.c($responseFields[1]);
        final int series = reader.c($responseFields[2]);
        final int rentals = reader.c($responseFields[3]);
        final int all = reader.c($responseFields[4]);
        return new Type(__typename, movies, series, rentals, all);
      }
    }
  }

  public static class Facets {
    /**
     * Index 0 is __typename and index 1 is the nested type object, which the marshaller and Mapper
     * look up by position.
     */
    static final s[] $responseFields = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.g("type", "type", null, false, Collections.emptyList())};

    final String __typename;

    final Type type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through t.b with matching "== null" messages before being stored.
     */
    public Facets(String __typename, Type type) {
      this.__typename = t.b(__typename, "__typename == null");
      this.type = t.b(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Type type() {
      return this.type;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], Facets.this.__typename);
          // The nested Type writes itself with its own marshaller, so the nesting in the output
          // follows the object tree.
          writer.c($responseFields[1], Facets.this.type.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Facets{"
          + "__typename=" + __typename + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Facets) {
        Facets that = (Facets) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type);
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
        // Uses Type.hashCode(), which is cached in the Type itself, so repeated calls here stay
        // cheap once both are memoized.
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<Facets> {
      /**
       * One Type.Mapper per Facets.Mapper, reused for every nested read instead of created on each
       * call.
       */
      final Type.Mapper typeFieldMapper = new Type.Mapper();

      @Override
      public Facets map(o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        // The nested object is read through a callback that hands the sub-reader to
        // typeFieldMapper, so Type's fields are read relative to the type object.
        final Type type = reader.e($responseFields[1], new o_2.c_2<Type>() {
          @Override
          public Type read(o_2 reader) {
            return typeFieldMapper.map(reader);
          }
        });
        return new Facets(__typename, type);
      }
    }
  }

  public static class PagedSearch {
    /**
     * Index 0 is __typename, index 1 is facets and index 2 is the typeFilters list. The marshaller
     * and Mapper index into it by position.
     */
    static final s[] $responseFields = {s.h("__typename", "__typename", null, false, Collections.emptyList()), s.g("facets", "facets", null, false, Collections.emptyList()), s.f("typeFilters", "typeFilters", null, false, Collections.emptyList())};

    final String __typename;

    final Facets facets;

    final List<ContentType> typeFilters;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments pass through t.b. The list is stored as given, so equality and hashing
     * depend on that list's contents.
     */
    public PagedSearch(String __typename, Facets facets,
        List<ContentType> typeFilters) {
      this.__typename = t.b(__typename, "__typename == null");
      this.facets = t.b(facets, "facets == null");
      this.typeFilters = t.b(typeFilters, "typeFilters == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Facets facets() {
      return this.facets;
    }

    public List<ContentType> typeFilters() {
      return this.typeFilters;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], PagedSearch.this.__typename);
          writer.c($responseFields[1], PagedSearch.this.facets.marshaller());
          // The list writer writes each ContentType as its rawValue() string, the form the Mapper
          // turns back into enum values.
          writer.h($responseFields[2], PagedSearch.this.typeFilters, new d.b.a.h.w.p.b() {
            @Override
            public void write(List list, d.b.a.h.w.p.a listItemWriter) {
              // An unchecked cast, because the callback receives a raw List.
              for (ContentType item : (List<ContentType>) list) {
                listItemWriter.a(item.rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PagedSearch{"
          + "__typename=" + __typename + ", "
          + "facets=" + facets + ", "
          + "typeFilters=" + typeFilters
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PagedSearch) {
        PagedSearch that = (PagedSearch) o;
        return this.__typename.equals(that.__typename)
         && this.facets.equals(that.facets)
         && this.typeFilters.equals(that.typeFilters);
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
        h ^= facets.hashCode();
        h *= 1000003;
        // Uses List.hashCode, so two lists with the same ContentType values in the same order hash
        // equally.
        h ^= typeFilters.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<PagedSearch> {
      final Facets.Mapper facetsFieldMapper = new Facets.Mapper();

      @Override
      public PagedSearch map(o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Facets facets = reader.e($responseFields[1], new o_2.c_2<Facets>() {
          @Override
          public Facets read(o_2 reader) {
            return facetsFieldMapper.map(reader);
          }
        });
        // Reads the typeFilters list item by item through the callback below.
        final List<ContentType> typeFilters = reader.a($responseFields[2], new o_2.b<ContentType>() {
          @Override
          public ContentType read(o_2.a listItemReader) {
            // Each raw item string is turned back into a ContentType by ContentType.safeValueOf,
            // the counterpart of rawValue() used when marshalling.
            return ContentType.safeValueOf(listItemReader.a());
          }
        });
        return new PagedSearch(__typename, facets, typeFilters);
      }
    }
  }

  /**
   * Query root
   */
  public static class Data implements d.b.a.h.o_2.b {
    /**
     * The single pagedSearch descriptor carries an argument map, input mapped to {kind:
     * "Variable", variableName: "pagedSearchInput"}, which links this field to the Variables entry
     * of that name. Renaming the variable requires changing both.
     */
    static final s[] $responseFields = {s.g("pagedSearch", "pagedSearch", new d.b.a.h.w.s<>(1)
        .b("input", new d.b.a.h.w.s<>(2)
          .b("kind", "Variable")
          .b("variableName", "pagedSearchInput")
          .a())
        .a(), true, Collections.emptyList())};

    final PagedSearch pagedSearch;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested classes, the argument does not go through t.b, so pagedSearch may be null.
     * equals, hashCode and the marshaller each handle that case.
     */
    public Data(PagedSearch pagedSearch) {
      this.pagedSearch = pagedSearch;
    }

    public PagedSearch pagedSearch() {
      return this.pagedSearch;
    }

    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          // A null pagedSearch writes null rather than calling the marshaller on a missing object.
          writer.c($responseFields[0], Data.this.pagedSearch != null ? Data.this.pagedSearch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "pagedSearch=" + pagedSearch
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
        // Two Data objects are equal when both pagedSearch values are null or when they are equal
        // by PagedSearch.equals.
        return (this.pagedSearch == null) ? (that.pagedSearch == null) : this.pagedSearch.equals(that.pagedSearch);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null pagedSearch adds 0, so such a Data hashes to 1 × 1000003 XOR 0, which is 1000003.
        h ^= (pagedSearch == null) ? 0 : pagedSearch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * responseFieldMapper() returns a new Data.Mapper on each call, and each one creates its own
     * chain of nested mappers.
     */
    public static final class Mapper implements m_2<Data> {
      final PagedSearch.Mapper pagedSearchFieldMapper = new PagedSearch.Mapper();

      @Override
      public Data map(o_2 reader) {
        // The root read: the nested pagedSearch object is handed to pagedSearchFieldMapper, and
        // the result, possibly null, is wrapped in Data.
        final PagedSearch pagedSearch = reader.e($responseFields[0], new o_2.c_2<PagedSearch>() {
          @Override
          public PagedSearch read(o_2 reader) {
            return pagedSearchFieldMapper.map(reader);
          }
        });
        return new Data(pagedSearch);
      }
    }
  }
}
