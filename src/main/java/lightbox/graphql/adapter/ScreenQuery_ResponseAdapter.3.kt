package lightbox.graphql.adapter

import I6.Adapter
import I6.Adapters
import I6.Assertions
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.ScreenQuery
import lightbox.graphql.fragment.BrandScreenHeaderFields
import lightbox.graphql.fragment.BrandScreenHeaderFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.CarouselFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.GridFieldsImpl_ResponseAdapter
import lightbox.graphql.fragment.HotspotFields
import lightbox.graphql.fragment.HotspotFieldsImpl_ResponseAdapter
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter

/**
 * Each adapter below pairs a fromJson and a toJson for one selection of the screen query, and the
 * two must stay in step on field names and nullability.
 */
object ScreenQuery_ResponseAdapter {
  object MarketComponent : Adapter<ScreenQuery.MarketComponent> {
    /**
     * The position of each name in RESPONSE_NAMES is the branch index in fromJson, so reordering
     * this list without reordering the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.MarketComponent {
      var banner: ScreenQuery.Banner? = null
      while (true) {
        // Fields may arrive in any order. Any result outside the listed indexes ends the loop,
        // which is how the end of the object is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> banner = Adapters.nullable(Adapters.obj(Banner, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // "banner" is optional, so an absent key and an explicit null both give a MarketComponent
      // with a null banner.
      return ScreenQuery.MarketComponent(
        banner = banner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.MarketComponent
    ) {
      // The key is always written, with a JSON null when banner is null, so re-reading this output
      // yields the same value.
      writer.name("banner")
      Adapters.nullable(Adapters.obj(Banner, false)).toJson(writer, customScalarAdapters,
          value.banner)
    }
  }

  object Offline : Adapter<ScreenQuery.Offline> {
    /**
     * Offline and Offline1 have the same shape and parsing rules but are separate result types, so
     * a change to one must be mirrored in the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("enabled", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Offline {
      var enabled: Boolean? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "enabled" ends the read through Assertions.missingField instead of defaulting to
      // false; "reason" is left null when absent.
      return ScreenQuery.Offline(
        enabled = enabled ?: Assertions.missingField(reader, "enabled"),
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Offline
    ) {
      writer.name("enabled")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("reason")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object Offline1 : Adapter<ScreenQuery.Offline1> {
    val RESPONSE_NAMES: List<String> = listOf("enabled", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.Offline1 {
      var enabled: Boolean? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Offline1(
        enabled = enabled ?: Assertions.missingField(reader, "enabled"),
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Offline1
    ) {
      writer.name("enabled")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("reason")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object OnBrandScreenHeader : Adapter<ScreenQuery.OnBrandScreenHeader> {
    /**
     * Only __typename is read here; everything else in the object belongs to the fragment and is
     * read in a second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnBrandScreenHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      // The fragment adapter parses the same JSON object, so it sees __typename as well as its own
      // fields.
      val brandScreenHeaderFields: BrandScreenHeaderFields =
          BrandScreenHeaderFieldsImpl_ResponseAdapter.BrandScreenHeaderFields.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs after the fragment is parsed, so a fragment error is reported
      // before a missing typename.
      return ScreenQuery.OnBrandScreenHeader(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        brandScreenHeaderFields = brandScreenHeaderFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnBrandScreenHeader
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object without a key of their own, giving
      // a flat object with __typename first.
      BrandScreenHeaderFieldsImpl_ResponseAdapter.BrandScreenHeaderFields.toJson(writer,
          customScalarAdapters, value.brandScreenHeaderFields)
    }
  }

  object OnCarousel : Adapter<ScreenQuery.OnCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val carouselFields: CarouselFields =
          CarouselFieldsImpl_ResponseAdapter.CarouselFields.fromJson(reader, customScalarAdapters)
      return ScreenQuery.OnCarousel(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        carouselFields = carouselFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnCarousel
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CarouselFieldsImpl_ResponseAdapter.CarouselFields.toJson(writer, customScalarAdapters,
          value.carouselFields)
    }
  }

  object OnCategoryComponent : Adapter<ScreenQuery.OnCategoryComponent> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnCategoryComponent {
      // Items are non-null objects in a non-null list. An empty array is accepted, but a missing
      // or null "items" is not.
      var items: List<ScreenQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Adapters.list(Adapters.obj(Item, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent "items" fails here rather than yielding an empty list.
      return ScreenQuery.OnCategoryComponent(
        items = items ?: Assertions.missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnCategoryComponent
    ) {
      writer.name("items")
      Adapters.list(Adapters.obj(Item, false)).toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnEpisode : Adapter<ScreenQuery.OnEpisode> {
    /**
     * The key order differs from the constructor order; only the index-to-branch mapping matters
     * for parsing.
     */
    val RESPONSE_NAMES: List<String> = listOf("productType", "ldId", "rating", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnEpisode {
      var productType: ProductType? = null
      var ldId: String? = null
      var rating: ScreenQuery.Rating3? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // productType goes through the generated enum adapter rather than a string adapter, so
          // the Kotlin value is a ProductType.
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> ldId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = Adapters.nullable(Adapters.obj(Rating3, false)).fromJson(reader,
              customScalarAdapters)
          3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // productType, ldId and id are required; rating is the only field allowed to stay null.
      return ScreenQuery.OnEpisode(
        productType = productType ?: Assertions.missingField(reader, "productType"),
        ldId = ldId ?: Assertions.missingField(reader, "ldId"),
        rating = rating,
        id = id ?: Assertions.missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnEpisode
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("ldId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ldId)

      // rating is always written, as null when absent, matching how fromJson accepts both forms.
      writer.name("rating")
      Adapters.nullable(Adapters.obj(Rating3, false)).toJson(writer, customScalarAdapters,
          value.rating)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnGrid : Adapter<ScreenQuery.OnGrid> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnGrid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val gridFields: GridFields = GridFieldsImpl_ResponseAdapter.GridFields.fromJson(reader,
          customScalarAdapters)
      return ScreenQuery.OnGrid(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        gridFields = gridFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnGrid
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GridFieldsImpl_ResponseAdapter.GridFields.toJson(writer, customScalarAdapters,
          value.gridFields)
    }
  }

  object OnHotspot : Adapter<ScreenQuery.OnHotspot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnHotspot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object.
      reader.rewind()
      val hotspotFields: HotspotFields =
          HotspotFieldsImpl_ResponseAdapter.HotspotFields.fromJson(reader, customScalarAdapters)
      return ScreenQuery.OnHotspot(
        __typename = __typename ?: Assertions.missingField(reader, "__typename"),
        hotspotFields = hotspotFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnHotspot
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HotspotFieldsImpl_ResponseAdapter.HotspotFields.toJson(writer, customScalarAdapters,
          value.hotspotFields)
    }
  }

  object OnMarkdown : Adapter<ScreenQuery.OnMarkdown> {
    val RESPONSE_NAMES: List<String> = listOf("copy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.OnMarkdown {
      var copy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "copy" is required; an empty string is accepted as present.
      return ScreenQuery.OnMarkdown(
        copy = copy ?: Assertions.missingField(reader, "copy")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.OnMarkdown
    ) {
      writer.name("copy")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.copy)
    }
  }
}
