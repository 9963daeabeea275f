/*
 * Defines a query that fetches the components whose IDs are passed in, and turns each Carousel
 * result into a typed value built on the CarouselFields fragment. The query object supplies the
 * fixed ID, the query text, the name and the variables. It composes a request body and parses a
 * response through the nested mappers. Parsing runs from Data.Mapper to Component.Mapper. That
 * mapper picks AsCarousel, which wraps Fragments and CarouselFields, or else falls back to
 * AsQueryableComponent. Each model class writes itself back out through its own marshaller, and
 * caches its toString and hashCode in transient volatile fields.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l.f_2;
import l.i_2;

import lightbox.graphql.fragment.CarouselFields;
import lightbox.graphql.type.CustomType;

public final class ContinueWatchingQuery implements q<ContinueWatchingQuery.Data, ContinueWatchingQuery.Data, ContinueWatchingQuery.Variables> {
  /**
   * Fixed identifier string returned unchanged by operationId(); it is kept apart from the query
   * text below.
   */
  public static final String OPERATION_ID = "0d1f04b6003f4adceb288fdb7c72d07fca83178430f03dcead11f6571be6dd96";

  /**
   * The text asks for components by the list variable. Only Carousel components pull in
   * carouselFields, which covers tiles with their content item, playback and rental details. Any
   * other component type yields just __typename.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
    "query ContinueWatchingQuery($componentsComponentIds: [ID!]!) {\n"
      + "  components(componentIds: $componentsComponentIds) {\n"
      + "    __typename\n"
      + "    ... on Carousel {\n"
      + "      ...carouselFields\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment carouselFields on Carousel {\n"
      + "  __typename\n"
      + "  header\n"
      + "  contentType\n"
      + "  subType\n"
      + "  tiles {\n"
      + "    __typename\n"
      + "    image\n"
      + "    displayMode\n"
      + "    badge\n"
      + "    header\n"
      + "    subHeader\n"
      + "    contentItem {\n"
      + "      __typename\n"
      + "      id\n"
      + "      ... on Title {\n"
      + "        path\n"
      + "        isRental\n"
      + "        videoEncodings {\n"
      + "          __typename\n"
      + "          offlineEnabled\n"
      + "          format\n"
      + "          size\n"
      + "          renditions {\n"
      + "            __typename\n"
      + "            size\n"
      + "            encodingRate\n"
      + "          }\n"
      + "        }\n"
      + "        duration\n"
      + "        rating {\n"
      + "          __typename\n"
      + "          rating\n"
      + "          advisories\n"
      + "        }\n"
      + "        offline {\n"
      + "          __typename\n"
      + "          enabled\n"
      + "          reason\n"
      + "        }\n"
      + "        products {\n"
      + "          __typename\n"
      + "          renewable\n"
      + "        }\n"
      + "      }\n"
      + "      ... on Series {\n"
      + "        path\n"
      + "        isRental\n"
      + "      }\n"
      + "      ... on Screen {\n"
      + "        path\n"
      + "      }\n"
      + "      ... on Episode {\n"
      + "        seasonNumber\n"
      + "        episodeNumber\n"
      + "        series {\n"
      + "          __typename\n"
      + "          title\n"
      + "          path\n"
      + "          id\n"
      + "          products {\n"
      + "            __typename\n"
      + "            renewable\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    playbackInfo {\n"
      + "      __typename\n"
      + "      status\n"
      + "      numberMinutesRemaining\n"
      + "      numberMinutesWatched\n"
      + "    }\n"
      + "    rentalInfo {\n"
      + "      __typename\n"
      + "      secondsLeftToStartWatching\n"
      + "      secondsLeftToWatch\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final p OPERATION_NAME = new p() {
    @Override
    public String name() {
      return "ContinueWatchingQuery";
    }
  };

  /**
   * The only per-instance state; it is set once in the constructor, and every request built from
   * this query reads it.
   */
  private final ContinueWatchingQuery.Variables variables;

  /**
   * The list is stored by reference inside Variables, so later changes the caller makes to it show
   * up in the variables map and the marshalled request.
   */
  public ContinueWatchingQuery(List<String> componentsComponentIds) {
    t.b(componentsComponentIds, "componentsComponentIds == null");
    variables = new ContinueWatchingQuery.Variables(componentsComponentIds);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed value is passed through
   * as it is.
   */
  @Override
  public ContinueWatchingQuery.Data wrapData(ContinueWatchingQuery.Data data) {
    return data;
  }

  @Override
  public ContinueWatchingQuery.Variables variables() {
    return variables;
  }

  @Override
  public m_2<ContinueWatchingQuery.Data> responseFieldMapper() {
    return new ContinueWatchingQuery.Data.Mapper();
  }

  @Override
  public p name() {
    return OPERATION_NAME;
  }

  @Override
  public i_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                u scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses false and true for the two flags of the three-argument form, keeping the caller's
   * adapters.
   */
  public i_2 composeRequestBody(u scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as above, with u.b_3 as the adapters, the same default the single-argument parse
   * overloads use.
   */
  public i_2 composeRequestBody() {
    return h_2.a(this, false, true, u.b_3);
  }

  /**
   * The other three parse overloads all end here, with this query passed in so its response mapper
   * drives the reading.
   */
  public r<ContinueWatchingQuery.Data> parse(l.h_2 source,
                                             u scalarTypeAdapters) throws IOException {
    return d.b.a.h.w.q.b(source, this, scalarTypeAdapters);
  }

  public r<ContinueWatchingQuery.Data> parse(l.h_2 source) throws IOException {
    return parse(source, u.b_3);
  }

  /**
   * Wraps the byte string in a new l.f_2 via D1 and reuses the source-based overload above.
   */
  public r<ContinueWatchingQuery.Data> parse(i_2 byteString,
                                             u scalarTypeAdapters) throws IOException {
    return parse(new f_2().D1(byteString), scalarTypeAdapters);
  }

  public r<ContinueWatchingQuery.Data> parse(i_2 byteString)
    throws IOException {
    return parse(byteString, u.b_3);
  }

  public static ContinueWatchingQuery.Builder builder() {
    return new ContinueWatchingQuery.Builder();
  }

  /**
   * Holds the IDs until build(); calling build() without setting them reaches the same check the
   * constructor makes.
   */
  public static final class Builder {
    private List<String> componentsComponentIds;

    Builder() {
    }

    public ContinueWatchingQuery.Builder componentsComponentIds(
      List<String> componentsComponentIds) {
      this.componentsComponentIds = componentsComponentIds;
      return this;
    }

    /**
     * The check here happens before the constructor, which then repeats it on the same list.
     */
    public ContinueWatchingQuery build() {
      t.b(componentsComponentIds, "componentsComponentIds == null");
      return new ContinueWatchingQuery(componentsComponentIds);
    }
  }

  /**
   * Holds the one query variable, both as a typed field and as a name-to-value map.
   */
  public static final class Variables extends d.b.a.h.o_2.c_2 {
    private final List<String> componentsComponentIds;

    /**
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization;
     * its single key matches $componentsComponentIds in the query text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> componentsComponentIds) {
      this.componentsComponentIds = componentsComponentIds;
      this.valueMap.put("componentsComponentIds", componentsComponentIds);
    }

    public List<String> componentsComponentIds() {
      return componentsComponentIds;
    }

    /**
     * Callers get a read-only view, so they cannot add or remove entries, but the list stored
     * inside is the caller's own object.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable as a list under its query name, one CustomType.ID item per ID in list
     * order; an empty list writes a list with no items.
     */
    @Override
    public d.b.a.h.w.f_2 marshaller() {
      return new d.b.a.h.w.f_2() {
        @Override
        public void marshal(g_2 writer) throws IOException {
          writer.d("componentsComponentIds", new g_2.b() {
            @Override
            public void write(g_2.a listItemWriter) throws IOException {
              for (String $item : componentsComponentIds) {
                listItemWriter.c(CustomType.ID, $item);
              }
            }
          });
        }
      };
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements d.b.a.h.o_2.b {
    /**
     * A single response field, "components", whose componentIds argument is bound by name to the
     * componentsComponentIds variable rather than to a literal value.
     */
    static final s[] $responseFields = {
      s.f("components", "components", new d.b.a.h.w.s<String, Object>(1)
        .b("componentIds", new d.b.a.h.w.s<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "componentsComponentIds")
          .a())
        .a(), true, Collections.<s.c_2>emptyList())
    };

    final List<ContinueWatchingQuery.Component> components;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<ContinueWatchingQuery.Component> components) {
      this.components = components;
    }

    public List<ContinueWatchingQuery.Component> components() {
      return components;
    }

    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.h($responseFields[0], components, new d.b.a.h.w.p.b() {
            @Override
            public void write(List items, d.b.a.h.w.p.a listItemWriter) {
              for (ContinueWatchingQuery.Component $item: ((List<ContinueWatchingQuery.Component>) items)) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The string is built once and then reused, so later changes to the components list are not
     * reflected in it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "components=" + components
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContinueWatchingQuery.Data) {
        ContinueWatchingQuery.Data that = (ContinueWatchingQuery.Data) o;
        // Two Data objects with null components are equal; otherwise the lists are compared with
        // List.equals, element by element.
        return ((this.components == null) ? (that.components == null) : this.components.equals(that.components));
      }
      return false;
    }

    /**
     * Computed as (1 * 1000003) ^ components.hashCode(). An empty list hashes to 1, giving 1000003
     * ^ 1 = 1000002; null components give 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (components == null) ? 0 : components.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Component.Mapper is created per Data.Mapper and reused for every list element.
     */
    public static final class Mapper implements m_2<Data> {
      final ContinueWatchingQuery.Component.Mapper componentFieldMapper = new ContinueWatchingQuery.Component.Mapper();

      @Override
      public Data map(o_2 reader) {
        // Each list item is read as a nested object and handed to componentFieldMapper, so the
        // list keeps the response order.
        final List<ContinueWatchingQuery.Component> components = reader.a($responseFields[0], new o_2.b<ContinueWatchingQuery.Component>() {
          @Override
          public ContinueWatchingQuery.Component read(o_2.a reader) {
            return reader.b(new o_2.c_2<ContinueWatchingQuery.Component>() {
              @Override
              public ContinueWatchingQuery.Component read(o_2 reader) {
                return componentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(components);
      }
    }
  }

  /**
   * The shape shared by every possible component result; callers check the concrete class or
   * __typename to reach carousel data.
   */
  public interface Component {
    String __typename();

    n_2 marshaller();

    /**
     * The condition on its one field lists only "Carousel", so the carousel branch applies only to
     * that type name.
     */
    final class Mapper implements m_2<Component> {
      static final s[] $responseFields = {
        s.d("__typename", "__typename", Arrays.asList(new s.c_2[] {s.c_2.a(new String[] {"Carousel"})}))
      };

      final ContinueWatchingQuery.AsCarousel.Mapper asCarouselFieldMapper = new ContinueWatchingQuery.AsCarousel.Mapper();

      final ContinueWatchingQuery.AsQueryableComponent.Mapper asQueryableComponentFieldMapper = new ContinueWatchingQuery.AsQueryableComponent.Mapper();

      /**
       * The carousel branch is tried first, because the fallback below accepts any component and
       * would otherwise hide carousels.
       */
      @Override
      public ContinueWatchingQuery.Component map(o_2 reader) {
        ContinueWatchingQuery.AsCarousel asCarousel = reader.d($responseFields[0], new o_2.c_2<ContinueWatchingQuery.AsCarousel>() {
          @Override
          public ContinueWatchingQuery.AsCarousel read(o_2 reader) {
            return asCarouselFieldMapper.map(reader);
          }
        });
        // A non-null result means the conditional read matched and the carousel mapper ran.
        if (asCarousel != null) {
          return asCarousel;
        }
        // Any other type name ends up here, keeping only its __typename.
        return asQueryableComponentFieldMapper.map(reader);
      }
    }
  }

  /**
   * Stands for any component that is not a Carousel; the query asks only for its type name.
   */
  public static class AsQueryableComponent implements ContinueWatchingQuery.Component {
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference __typename directly, so they rely on it being non-null.
     */
    public AsQueryableComponent(String __typename) {
      this.__typename = t.b(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsQueryableComponent{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContinueWatchingQuery.AsQueryableComponent) {
        ContinueWatchingQuery.AsQueryableComponent that = (ContinueWatchingQuery.AsQueryableComponent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only __typename from the same reader that the Carousel attempt used.
     */
    public static final class Mapper implements m_2<ContinueWatchingQuery.AsQueryableComponent> {
      @Override
      public ContinueWatchingQuery.AsQueryableComponent map(o_2 reader) {
        String __typename = reader.h($responseFields[0]);
        return new ContinueWatchingQuery.AsQueryableComponent(__typename);
      }
    }
  }

  /**
   * A Carousel component: its type name, plus the fragment data stored in Fragments.
   */
  public static class AsCarousel implements ContinueWatchingQuery.Component {
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList()),
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList())
    };

    final String __typename;

    private final ContinueWatchingQuery.AsCarousel.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values go through t.b, and equals and hashCode later dereference both without a null
     * test.
     */
    public AsCarousel(String __typename,
                      ContinueWatchingQuery.AsCarousel.Fragments fragments) {
      this.__typename = t.b(__typename, "__typename == null");
      this.fragments = t.b(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return __typename;
    }

    public ContinueWatchingQuery.AsCarousel.Fragments fragments() {
      return fragments;
    }

    /**
     * Writes __typename, then the fragment fields into the same writer, so they land in the same
     * object rather than under a nested key.
     */
    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCarousel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContinueWatchingQuery.AsCarousel) {
        ContinueWatchingQuery.AsCarousel that = (ContinueWatchingQuery.AsCarousel) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Folds the two fields in order: ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash.
     * Swapping them would give a different value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements m_2<ContinueWatchingQuery.AsCarousel> {
      final ContinueWatchingQuery.AsCarousel.Fragments.Mapper fragmentsFieldMapper = new ContinueWatchingQuery.AsCarousel.Fragments.Mapper();

      /**
       * __typename and the fragment are both read from the same reader, in the order the
       * marshaller writes them.
       */
      @Override
      public ContinueWatchingQuery.AsCarousel map(o_2 reader) {
        String __typename = reader.h($responseFields[0]);
        ContinueWatchingQuery.AsCarousel.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContinueWatchingQuery.AsCarousel(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into Carousel; here that is carouselFields alone.
     */
    public static class Fragments {
      final CarouselFields carouselFields;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CarouselFields carouselFields) {
        this.carouselFields = t.b(carouselFields, "carouselFields == null");
      }

      public CarouselFields carouselFields() {
        return carouselFields;
      }

      /**
       * Passes the fragment's own marshaller to the writer, so CarouselFields decides which fields
       * are written.
       */
      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void marshal(d.b.a.h.w.p writer) {
            writer.f(carouselFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "carouselFields=" + carouselFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContinueWatchingQuery.AsCarousel.Fragments) {
          ContinueWatchingQuery.AsCarousel.Fragments that = (ContinueWatchingQuery.AsCarousel.Fragments) o;
          return this.carouselFields.equals(that.carouselFields);
        }
        return false;
      }

      /**
       * Same scheme as the enclosing classes: (1 * 1000003) ^ carouselFields.hashCode(), computed
       * once.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= carouselFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Its __typename entry carries no conditions, unlike the one in Component.Mapper.
       */
      public static final class Mapper implements m_2<ContinueWatchingQuery.AsCarousel.Fragments> {
        static final s[] $responseFields = {
          s.d("__typename", "__typename", Collections.<s.c_2>emptyList())
        };

        final CarouselFields.Mapper carouselFieldsFieldMapper = new CarouselFields.Mapper();

        @Override
        public ContinueWatchingQuery.AsCarousel.Fragments map(o_2 reader) {
          // The result of the read goes straight to the constructor, which passes it through t.b
          // before storing it.
          CarouselFields carouselFields = reader.d($responseFields[0], new o_2.c_2<CarouselFields>() {
            @Override
            public CarouselFields read(o_2 reader) {
              return carouselFieldsFieldMapper.map(reader);
            }
          });
          return new ContinueWatchingQuery.AsCarousel.Fragments(carouselFields);
        }
      }
    }
  }
}
