/*
 * Describes one GraphQL search operation and maps its JSON result into immutable value objects. A
 * SearchQuery is made through Builder and holds its Variables. It supplies the query text, an
 * operation id and request-body composition, and its parse overloads turn a response into Data.
 * Data.Mapper hands the nested search object to Search.Mapper, which sends each component to
 * Component.Mapper; that mapper picks AsCarousel.Mapper (and from there Tile.Mapper and
 * ContentItem.Mapper) or the AsComponent.Mapper fallback. In every value class, one
 * $responseFields array gives the field order that both its Mapper and its marshaller index into,
 * so the two must stay aligned with each other and with the selections in QUERY_DOCUMENT.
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

import lightbox.graphql.type.CollectionItemType;
import lightbox.graphql.type.CustomType;
import lightbox.graphql.type.DisplayMode;
import lightbox.graphql.type.DynamicEntityName;
import lightbox.graphql.type.ScreenTheme;
import lightbox.graphql.type.SearchInput;

/**
 * Data fills both the raw and the wrapped result slots of q, which is why wrapData hands its
 * argument back unchanged.
 */
public final class SearchQuery implements q<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * Returned by operationId(); it reaches h_2.a along with the rest of this operation whenever a
   * request body is composed.
   */
  public static final String OPERATION_ID = "a43dcbfd885df5bb4896300a1a89454563423d27badeac222685176a97dc9a29";
  
  /**
   * The query text is passed through k_2.a once, when the class loads. The Carousel inline
   * fragment selects exactly the fields that AsCarousel, Tile and ContentItem list in their
   * $responseFields. Any selection added or removed here needs a matching change to the
   * $responseFields array and the positional reads of the class that maps it.
   */
  public static final String QUERY_DOCUMENT = k_2.a(
      "query search($input: SearchInput) {\n"
      + "  search(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    templateId\n"
      + "    components {\n"
      + "      __typename\n"
      + "      ... on Carousel {\n"
      + "        header\n"
      + "        contentType\n"
      + "        tiles {\n"
      + "          __typename\n"
      + "          image\n"
      + "          displayMode\n"
      + "          header\n"
      + "          badge\n"
      + "          subHeader\n"
      + "          contentItem {\n"
      + "            __typename\n"
      + "            id\n"
      + "            title\n"
      + "            isRental\n"
      + "          }\n"
      + "        }\n"
      + "        subType\n"
      + "      }\n"
      + "    }\n"
      + "    theme\n"
      + "  }\n"
      + "}");
  
  /**
   * Reported by name(). Its text matches the operation name declared after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final p OPERATION_NAME = new p() {
    @Override
    public String name() {
      return "search";
    }
  };
  
  /**
   * Built once in the constructor. The same instance is returned by every variables() call and
   * used by every request composition, so the input cannot change after construction.
   */
  private final SearchQuery.Variables variables;
  
  /**
   * Takes the already-wrapped input. Builder always passes one, starting from d.b.a.h.k_2.a() when
   * no setter was called, so build() never reaches this with a missing wrapper.
   */
  public SearchQuery(d.b.a.h.k_2<SearchInput> input) {
    t.b(input, "input == null");
    variables = new SearchQuery.Variables(input);
  }
  
  /**
   * Starting point for callers. Set input through one of the Builder setters, then call build().
   */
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
  public p name() {
    return OPERATION_NAME;
  }
  
  @Override
  public SearchQuery.Variables variables() {
    return variables;
  }
  
  @Override
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
    return data;
  }
  
  /**
   * Each call creates a new Data.Mapper and, through its field initializers, a fresh chain of
   * nested field mappers.
   */
  @Override
  public m_2<SearchQuery.Data> responseFieldMapper() {
    return new SearchQuery.Data.Mapper();
  }
  
  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, with u.b_3 as the scalar
   * type adapters.
   */
  public i_2 composeRequestBody() {
    return h_2.a(this, false, true, u.b_3);
  }
  
  /**
   * Same flags as the no-argument overload, but with adapters chosen by the caller.
   */
  public i_2 composeRequestBody(
      u scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }
  
  /**
   * All three composeRequestBody overloads end in h_2.a with this operation. Only this one lets
   * the caller set both flags.
   */
  @Override
  public i_2 composeRequestBody(boolean
      autoPersistQueries, boolean withQueryDocument,
      u scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  /**
   * Uses u.b_3 as the adapters and delegates to the two-argument source overload.
   */
  public r<SearchQuery.Data> parse(l.h_2 source) throws IOException {
    return parse(source, u.b_3);
  }
  
  /**
   * Every parse overload ends here. The byte-string versions first turn their bytes into a source.
   */
  public r<SearchQuery.Data> parse(l.h_2 source, u scalarTypeAdapters) throws IOException {
    return d.b.a.h.w.q.b(source, this, scalarTypeAdapters);
  }
  
  public r<SearchQuery.Data> parse(
      i_2 byteString) throws IOException {
    return parse(byteString, u.b_3);
  }
  
  /**
   * Writes the bytes into a new f_2 via D1 and passes that to the source-based overload, so
   * byte-string and stream input share one parse path.
   */
  public r<SearchQuery.Data> parse(i_2 byteString, u scalarTypeAdapters) throws IOException {
    return parse(new f_2().D1(byteString), scalarTypeAdapters);
  }
  
  /**
   * Holds the operation's single variable in two forms: the wrapper, used by the marshaller, and
   * valueMap, for lookup by name.
   */
  public static final class Variables extends d.b.a.h.o_2.c_2 {
    private final d.b.a.h.k_2<SearchInput> input;
    
    /**
     * Transient, so Java serialization leaves it out. The constructor is the only place an entry
     * is put, so it holds at most the one "input" key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(d.b.a.h.k_2<SearchInput> input) {
      this.input = input;
      // The key is added only when input.c is true. A true c with a null b stores "input" mapped
      // to null, while a false c leaves the map empty.
      if (input.c) {
        valueMap.put("input", input.b);
      }
    }
    
    public d.b.a.h.k_2<SearchInput> input() {
      return input;
    }
    
    @Override
    public d.b.a.h.w.f_2 marshaller() {
      return new d.b.a.h.w.f_2() {
        @Override
        public void marshal(g_2 writer) throws IOException {
          // Follows the same rule as valueMap. Nothing is written when input.c is false, and a
          // null input.b is written as a null marshaller rather than skipped.
          if (input.c) {
            writer.c("input", input.b != null ? input.b.marshaller() : null);
          }
        }
      };
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view, so callers cannot add or remove entries. It still reflects the
      // internal map.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  /**
   * Root of the parsed result. It holds the one top-level search field, and the constructor
   * accepts null for it.
   */
  public static class Data implements d.b.a.h.o_2.b {
    /**
     * The single entry describes search. Its argument map names the argument "input" and marks it
     * as a Variable whose variableName is "input", tying the response field to the value that
     * Variables supplies.
     */
    static final s[] $responseFields = {
      s.g("search", "search", new d.b.a.h.w.s(1)
        .b("input", new d.b.a.h.w.s(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), true, Collections.<s.c_2>emptyList())
    };
    
    final Search search;
    
    /**
     * Caches toString text. It is volatile so a value built on one thread is visible to others,
     * and transient so it is not serialized.
     */
    private transient volatile String $toString;
    
    /**
     * Meaningful only once $hashCodeMemoized is true. hashCode writes this value before it sets
     * the flag.
     */
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Data(Search search) {
      this.search = search;
    }
    
    public Search search() {
      return search;
    }
    
    /**
     * Writes search through its own marshaller, or a null marshaller when search is null, at the
     * position described by $responseFields[0].
     */
    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.c($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The only field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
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
        // Null-aware: two Data objects with null search are equal, and a null on only one side
        // makes them unequal.
        return (this.search == null) ? (that.search == null) : this.search.equals(that.search);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash, with 0 standing in for
      // null. With search null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        // Stored before the flag is set. A thread that sees $hashCodeMemoized true therefore also
        // sees the finished value, because both fields are volatile.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements m_2<Data> {
      /**
       * Created once per Data.Mapper and reused for every search object that this mapper reads.
       */
      final SearchQuery.Search.Mapper searchFieldMapper = new SearchQuery.Search.Mapper();
      
      @Override
      public Data map(o_2 reader) {
        // The callback receives a reader for the nested object and maps it with the shared
        // searchFieldMapper. Its result becomes Data.search.
        final Search search = reader.e($responseFields[0], new o_2.c_2<Search>() {
          @Override
          public Search read(o_2 reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }
  
  /**
   * Top-level search object: type name, id, templateId, the ordered component list and the theme.
   */
  public static class Search {
    /**
     * Both Mapper.map and marshaller read these by index: 0 __typename, 1 id, 2 templateId, 3
     * components, 4 theme. id is built with CustomType.ID through s.b, which is why both sides
     * cast entry 1 to s.d_2.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList()),
      s.b("id", "id", null, false, CustomType.ID, Collections.<s.c_2>emptyList()),
      s.h("templateId", "templateId", null, false, Collections.<s.c_2>emptyList()),
      s.f("components", "components", null, false, Collections.<s.c_2>emptyList()),
      s.h("theme", "theme", null, false, Collections.<s.c_2>emptyList())
    };
    
    final String __typename;
    
    final String id;
    
    final String templateId;
    
    final List<Component> components;
    
    final ScreenTheme theme;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Search(String __typename, String id, String templateId, List<Component> components,
        ScreenTheme theme) {
      // All five arguments, theme included, go through t.b. AsCarousel and Tile, by contrast,
      // assign some of their fields directly.
      this.__typename = t.b(__typename, "__typename == null");
      this.id = t.b(id, "id == null");
      this.templateId = t.b(templateId, "templateId == null");
      this.components = t.b(components, "components == null");
      this.theme = t.b(theme, "theme == null");
    }
    
    public String __typename() {
      return __typename;
    }
    
    public String id() {
      return id;
    }
    
    public String templateId() {
      return templateId;
    }
    
    public List<Component> components() {
      return components;
    }
    
    public ScreenTheme theme() {
      return theme;
    }
    
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((s.d_2) $responseFields[1], id);
          writer.e($responseFields[2], templateId);
          // components is written as a list in which each element uses its own marshaller.
          // AsCarousel items therefore write their full field set, while AsComponent items write
          // only __typename.
          writer.h($responseFields[3], components, new d.b.a.h.w.p.b() {
            @Override
            public void write(List items, d.b.a.h.w.p.a listItemWriter) {
              for (Component $item : (List<Component>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
          // theme is written as its raw text instead of the enum constant, so mapping it back goes
          // through ScreenTheme.safeValueOf.
          writer.e($responseFields[4], theme.rawValue());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "templateId=" + templateId + ", "
          + "components=" + components + ", "
          + "theme=" + theme
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        // Compares all five fields with plain equals, without the null checks AsCarousel uses for
        // its optional fields. components equality follows List.equals, so order matters.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.templateId.equals(that.templateId)
         && this.components.equals(that.components)
         && this.theme.equals(that.theme);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // The same multiply-then-XOR scheme as Data, applied five times in field order. Swapping the
      // order of two lines changes every cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= templateId.hashCode();
        h *= 1000003;
        h ^= components.hashCode();
        h *= 1000003;
        h ^= theme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements m_2<Search> {
      /**
       * A single Component.Mapper serves every item in the components list.
       */
      final SearchQuery.Component.Mapper componentFieldMapper = new SearchQuery.Component.Mapper();
      
      @Override
      public Search map(o_2 reader) {
        // Fields are read in $responseFields order. Strings come through reader.h, and the ID
        // comes through reader.b with the cast entry.
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((s.d_2) $responseFields[1]);
        final String templateId = reader.h($responseFields[2]);
        // components is read item by item. Each item reader goes to componentFieldMapper, which
        // returns either an AsCarousel or an AsComponent.
        final List<Component> components = reader.a($responseFields[3], new o_2.b<Component>() {
          @Override
          public Component read(o_2.a listItemReader) {
            return listItemReader.b(new o_2.c_2<Component>() {
              @Override
              public Component read(o_2 reader) {
                return componentFieldMapper.map(reader);
              }
            });
          }
        });
        final ScreenTheme theme;
        // theme arrives as text and becomes a ScreenTheme through safeValueOf. A null string skips
        // that call and leaves theme null.
        String themeStr = reader.h($responseFields[4]);
        theme = themeStr != null ? ScreenTheme.safeValueOf(themeStr) : null;
        return new Search(__typename, id, templateId, components, theme);
      }
    }
  }
  
  /**
   * Common type for the items of Search.components, implemented by both AsCarousel and
   * AsComponent. Callers can branch on the concrete class or on __typename().
   */
  public interface Component {
    final class Mapper implements m_2<Component> {
      /**
       * Its single entry is tied to a condition list holding the type name "Carousel". It is used
       * only to decide whether the Carousel fields are read.
       */
      static final s[] $responseFields = {
        s.d("__typename", "__typename",
            Arrays.asList(new s.c_2[]{s.c_2.a(new String[]{"Carousel"})}))
      };
      
      final SearchQuery.AsCarousel.Mapper asCarouselFieldMapper = new SearchQuery.AsCarousel.Mapper();
      
      final SearchQuery.AsComponent.Mapper asComponentFieldMapper = new SearchQuery.AsComponent.Mapper();
      
      @Override
      public Component map(o_2 reader) {
        // When reader.d yields an AsCarousel, that object is returned. Otherwise the same reader
        // goes to asComponentFieldMapper, which keeps only __typename.
        AsCarousel asCarousel = reader.d($responseFields[0], new o_2.c_2<AsCarousel>() {
          @Override
          public AsCarousel read(o_2 reader) {
            return asCarouselFieldMapper.map(reader);
          }
        });
        if (asCarousel != null) {
          return asCarousel;
        }
        return asComponentFieldMapper.map(reader);
      }
    }
    
    String __typename();
    
    n_2 marshaller();
  }
  
  /**
   * The Carousel form of a component: optional header, contentType and subType, plus a required
   * tile list.
   */
  public static class AsCarousel implements Component {
    /**
     * The five entries line up with the Carousel fragment in QUERY_DOCUMENT. header, contentType
     * and subType are built with true, and they are exactly the fields the constructor stores
     * without t.b.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList()),
      s.h("header", "header", null, true, Collections.<s.c_2>emptyList()),
      s.h("contentType", "contentType", null, true, Collections.<s.c_2>emptyList()),
      s.f("tiles", "tiles", null, false, Collections.<s.c_2>emptyList()),
      s.h("subType", "subType", null, true, Collections.<s.c_2>emptyList())
    };
    
    final String __typename;
    
    final String header;
    
    final CollectionItemType contentType;
    
    final List<Tile> tiles;
    
    final DynamicEntityName subType;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsCarousel(String __typename, String header, CollectionItemType contentType,
        List<Tile> tiles, DynamicEntityName subType) {
      this.__typename = t.b(__typename, "__typename == null");
      // header, contentType and subType are stored as given and may be null. equals, hashCode and
      // marshaller each handle that case.
      this.header = header;
      this.contentType = contentType;
      this.tiles = t.b(tiles, "tiles == null");
      this.subType = subType;
    }
    
    @Override
    public String __typename() {
      return __typename;
    }
    
    public String header() {
      return header;
    }
    
    public CollectionItemType contentType() {
      return contentType;
    }
    
    public List<Tile> tiles() {
      return tiles;
    }
    
    public DynamicEntityName subType() {
      return subType;
    }
    
    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], header);
          // A null contentType is written as null. Otherwise its raw text is written. subType
          // follows the same rule below.
          writer.e($responseFields[2], contentType != null ? contentType.rawValue() : null);
          writer.h($responseFields[3], tiles, new d.b.a.h.w.p.b() {
            @Override
            public void write(List items, d.b.a.h.w.p.a listItemWriter) {
              for (Tile $item : (List<Tile>) items) {
                listItemWriter.b($item.marshaller());
              }
            }
          });
          writer.e($responseFields[4], subType != null ? subType.rawValue() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCarousel{"
          + "__typename=" + __typename + ", "
          + "header=" + header + ", "
          + "contentType=" + contentType + ", "
          + "tiles=" + tiles + ", "
          + "subType=" + subType
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCarousel) {
        AsCarousel that = (AsCarousel) o;
        // __typename and tiles are compared directly. The three optional fields count as equal
        // when both sides are null.
        return this.__typename.equals(that.__typename)
         && (this.header == null ? that.header == null : this.header.equals(that.header))
         && (this.contentType == null ? that.contentType == null : this.contentType.equals(that.contentType))
         && this.tiles.equals(that.tiles)
         && (this.subType == null ? that.subType == null : this.subType.equals(that.subType));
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
        // A null optional field adds 0 to the hash. For example, a null header leaves h equal to
        // its value after the multiply.
        h ^= (header == null) ? 0 : header.hashCode();
        h *= 1000003;
        h ^= (contentType == null) ? 0 : contentType.hashCode();
        h *= 1000003;
        h ^= tiles.hashCode();
        h *= 1000003;
        h ^= (subType == null) ? 0 : subType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements m_2<AsCarousel> {
      final SearchQuery.Tile.Mapper tileFieldMapper = new SearchQuery.Tile.Mapper();
      
      @Override
      public AsCarousel map(o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String header = reader.h($responseFields[1]);
        final CollectionItemType contentType;
        // contentType arrives as text. A null string stays null instead of going through
        // CollectionItemType.safeValueOf.
        String contentTypeStr = reader.h($responseFields[2]);
        contentType = contentTypeStr != null ? CollectionItemType.safeValueOf(contentTypeStr) : null;
        // Each tile is read as a nested object through the shared tileFieldMapper, keeping the
        // order given in the response.
        final List<Tile> tiles = reader.a($responseFields[3], new o_2.b<Tile>() {
          @Override
          public Tile read(o_2.a listItemReader) {
            return listItemReader.b(new o_2.c_2<Tile>() {
              @Override
              public Tile read(o_2 reader) {
                return tileFieldMapper.map(reader);
              }
            });
          }
        });
        final DynamicEntityName subType;
        String subTypeStr = reader.h($responseFields[4]);
        // subType is handled like contentType: null text gives null, and any other text goes
        // through DynamicEntityName.safeValueOf.
        subType = subTypeStr != null ? DynamicEntityName.safeValueOf(subTypeStr) : null;
        return new AsCarousel(__typename, header, contentType, tiles, subType);
      }
    }
  }
  
  /**
   * One entry in a carousel's tiles list: image, display mode, optional texts and the item it
   * points to.
   */
  public static class Tile {
    /**
     * Seven entries. contentItem at index 6 is built with s.g and is read and written as a nested
     * object, not as a string.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList()),
      s.h("image", "image", null, false, Collections.<s.c_2>emptyList()),
      s.h("displayMode", "displayMode", null, false, Collections.<s.c_2>emptyList()),
      s.h("header", "header", null, true, Collections.<s.c_2>emptyList()),
      s.h("badge", "badge", null, true, Collections.<s.c_2>emptyList()),
      s.h("subHeader", "subHeader", null, true, Collections.<s.c_2>emptyList()),
      s.g("contentItem", "contentItem", null, false, Collections.<s.c_2>emptyList())
    };
    
    final String __typename;
    
    final String image;
    
    final DisplayMode displayMode;
    
    final String header;
    
    final String badge;
    
    final String subHeader;
    
    final ContentItem contentItem;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Tile(String __typename, String image, DisplayMode displayMode, String header, String badge,
        String subHeader, ContentItem contentItem) {
      // __typename, image, displayMode and contentItem pass through t.b, while header, badge and
      // subHeader are optional and stored directly.
      this.__typename = t.b(__typename, "__typename == null");
      this.image = t.b(image, "image == null");
      this.displayMode = t.b(displayMode, "displayMode == null");
      this.header = header;
      this.badge = badge;
      this.subHeader = subHeader;
      this.contentItem = t.b(contentItem, "contentItem == null");
    }
    
    public String __typename() {
      return __typename;
    }
    
    public String image() {
      return image;
    }
    
    public DisplayMode displayMode() {
      return displayMode;
    }
    
    public String header() {
      return header;
    }
    
    public String badge() {
      return badge;
    }
    
    public String subHeader() {
      return subHeader;
    }
    
    public ContentItem contentItem() {
      return contentItem;
    }
    
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          writer.e($responseFields[1], image);
          // displayMode is written as its raw text. Tile.Mapper turns that text back into a
          // DisplayMode.
          writer.e($responseFields[2], displayMode.rawValue());
          writer.e($responseFields[3], header);
          writer.e($responseFields[4], badge);
          writer.e($responseFields[5], subHeader);
          // The nested item is written through ContentItem's own marshaller, at entry 6.
          writer.c($responseFields[6], contentItem.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tile{"
          + "__typename=" + __typename + ", "
          + "image=" + image + ", "
          + "displayMode=" + displayMode + ", "
          + "header=" + header + ", "
          + "badge=" + badge + ", "
          + "subHeader=" + subHeader + ", "
          + "contentItem=" + contentItem
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tile) {
        Tile that = (Tile) o;
        // The four required fields are compared directly, and header, badge and subHeader are
        // compared null-aware.
        return this.__typename.equals(that.__typename)
         && this.image.equals(that.image)
         && this.displayMode.equals(that.displayMode)
         && (this.header == null ? that.header == null : this.header.equals(that.header))
         && (this.badge == null ? that.badge == null : this.badge.equals(that.badge))
         && (this.subHeader == null ? that.subHeader == null : this.subHeader.equals(that.subHeader))
         && this.contentItem.equals(that.contentItem);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Seven rounds of multiply-then-XOR in field order. The three optional texts add 0 when
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= displayMode.hashCode();
        h *= 1000003;
        h ^= (header == null) ? 0 : header.hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        h *= 1000003;
        h ^= (subHeader == null) ? 0 : subHeader.hashCode();
        h *= 1000003;
        h ^= contentItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements m_2<Tile> {
      /**
       * Reused for the contentItem of every tile this mapper reads.
       */
      final SearchQuery.ContentItem.Mapper contentItemFieldMapper = new SearchQuery.ContentItem.Mapper();
      
      @Override
      public Tile map(o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String image = reader.h($responseFields[1]);
        final DisplayMode displayMode;
        String displayModeStr = reader.h($responseFields[2]);
        // displayMode text goes through DisplayMode.safeValueOf. A null string gives a null
        // displayMode, which is then handed to the constructor.
        displayMode = displayModeStr != null ? DisplayMode.safeValueOf(displayModeStr) : null;
        final String header = reader.h($responseFields[3]);
        final String badge = reader.h($responseFields[4]);
        final String subHeader = reader.h($responseFields[5]);
        // contentItem is read as a nested object. The callback hands its reader to
        // contentItemFieldMapper.
        final ContentItem contentItem = reader.e($responseFields[6], new o_2.c_2<ContentItem>() {
          @Override
          public ContentItem read(o_2 reader) {
            return contentItemFieldMapper.map(reader);
          }
        });
        return new Tile(__typename, image, displayMode, header, badge, subHeader, contentItem);
      }
    }
  }
  
  /**
   * The item a tile refers to: type name, id, title and an optional rental flag.
   */
  public static class ContentItem {
    /**
     * isRental is the only Boolean field in this file and is built with s.a. id uses
     * CustomType.ID, as in Search.
     */
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList()),
      s.b("id", "id", null, false, CustomType.ID, Collections.<s.c_2>emptyList()),
      s.h("title", "title", null, false, Collections.<s.c_2>emptyList()),
      s.a("isRental", "isRental", null, true, Collections.<s.c_2>emptyList())
    };
    
    final String __typename;
    
    final String id;
    
    final String title;
    
    final Boolean isRental;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public ContentItem(String __typename, String id, String title, Boolean isRental) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = t.b(id, "id == null");
      this.title = t.b(title, "title == null");
      // isRental is a boxed Boolean stored as given, so null is kept distinct from false.
      this.isRental = isRental;
    }
    
    public String __typename() {
      return __typename;
    }
    
    public String id() {
      return id;
    }
    
    public String title() {
      return title;
    }
    
    public Boolean isRental() {
      return isRental;
    }
    
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void marshal(d.b.a.h.w.p writer) {
          writer.e($responseFields[0], __typename);
          writer.b((s.d_2) $responseFields[1], id);
          writer.e($responseFields[2], title);
          // The Boolean goes through writer.d, which differs from the writer.e used for strings. A
          // null isRental is passed as is.
          writer.d($responseFields[3], isRental);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentItem{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "isRental=" + isRental
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentItem) {
        ContentItem that = (ContentItem) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && (this.isRental == null ? that.isRental == null : this.isRental.equals(that.isRental));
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
        h ^= title.hashCode();
        h *= 1000003;
        // A null isRental adds 0, while Boolean.hashCode gives different values for true and
        // false.
        h ^= (isRental == null) ? 0 : isRental.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements m_2<ContentItem> {
      @Override
      public ContentItem map(o_2 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String id = reader.b((s.d_2) $responseFields[1]);
        final String title = reader.h($responseFields[2]);
        // reader.f reads the Boolean entry. The result may be null and is kept as is.
        final Boolean isRental = reader.f($responseFields[3]);
        return new ContentItem(__typename, id, title, isRental);
      }
    }
  }
  
  /**
   * Fallback Component holding only __typename. Component.Mapper returns it whenever the Carousel
   * read gives null.
   */
  public static class AsComponent implements Component {
    static final s[] $responseFields = {
      s.h("__typename", "__typename", null, false, Collections.<s.c_2>emptyList())
    };
    
    final String __typename;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsComponent(String __typename) {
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
        $toString = "AsComponent{"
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
      if (o instanceof AsComponent) {
        AsComponent that = (AsComponent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // With one field the hash is 1000003 XOR __typename.hashCode(), so two AsComponent objects
      // with the same type name share a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements m_2<AsComponent> {
      @Override
      public AsComponent map(o_2 reader) {
        // Only __typename is read, at entry 0, regardless of which other fields the response
        // holds.
        final String __typename = reader.h($responseFields[0]);
        return new AsComponent(__typename);
      }
    }
  }
  
  /**
   * Collects the optional input before a SearchQuery is made. The constructor is package-private,
   * so callers go through SearchQuery.builder().
   */
  public static final class Builder {
    /**
     * Starts as d.b.a.h.k_2.a(), so build() works even when neither setter is called.
     */
    private d.b.a.h.k_2<SearchInput> input = d.b.a.h.k_2.a();
    
    Builder() {
    }
    
    /**
     * Wraps a plain SearchInput through d.b.a.h.k_2.b and replaces any earlier value, including
     * one set through inputInput.
     */
    public Builder input(SearchInput input) {
      this.input = d.b.a.h.k_2.b(input);
      return this;
    }
    
    /**
     * Stores a wrapper chosen by the caller after passing it through t.b. It also replaces
     * whatever either setter set before.
     */
    public Builder inputInput(d.b.a.h.k_2<SearchInput> input) {
      this.input = t.b(input, "input == null");
      return this;
    }
    
    /**
     * Each call makes a new SearchQuery from the current input, so one Builder can produce several
     * queries.
     */
    public SearchQuery build() {
      return new SearchQuery(input);
    }
  }
}
