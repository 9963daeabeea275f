/*
 * Converts JSON for a recommended tile to and from Kotlin model objects, with one Apollo Adapter
 * object for each model class. Parsing starts in RecommendedTile, which hands contentItem to
 * ContentItem through a buffered obj(true) wrapper. ContentItem reads the shared fields, then
 * rewinds and reads the same JSON object again into OnTitle or OnSeries, chosen by __typename.
 * Those adapters descend into Tile, PlaybackInfo, VideoEncoding, Rendition, Product, Product1,
 * Rating and Rating1 through obj(), list() and nullable() wrappers. Each fromJson collects values
 * into nullable locals and then calls missingField, which throws, for any required field still
 * null.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.DisplayMode_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Groups the adapters. The nested objects refer to each other by their simple names inside obj()
 * calls, so renaming one also means changing every call that reaches it.
 */
object RecommendedTileImpl_ResponseAdapter {
  /**
   * Entry adapter for the tile itself. Its toJson emits only the fields, so the caller or an obj()
   * wrapper has to supply the enclosing braces.
   */
  object RecommendedTile: Adapter<lightbox.graphql.fragment.RecommendedTile> {
    /**
     * The index of each name is the number matched by the when branches in fromJson, so reordering
     * this list also means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("badge", "displayMode", "image",
        "contentItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile {
      // Every local starts as null, so a name that never appears in the JSON stays null. For badge
      // that null is passed through as a valid value.
      var badge: String? = null
      var displayMode: DisplayMode? = null
      var image: String? = null
      var contentItem: lightbox.graphql.fragment.RecommendedTile.ContentItem? = null
      while (true) {
        // selectName returns the position of the next listed name in RESPONSE_NAMES. Any other
        // result lands in the else branch and ends the loop. For example,
        // {"image":"a.jpg","badge":null} gives 2, then 0, then the break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayMode =
              DisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag makes the wrapper buffer the nested object, and that buffering is what
          // lets ContentItem.fromJson call reader.rewind() and read it a second time for the
          // type-specific fragments.
          3 ->
              contentItem =
              ContentItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning. Past these three checks the required values are
      // therefore known to be non-null, which lets the constructor call below accept them.
      if (displayMode == null) {
        missingField(reader, "displayMode")
      }
      if (image == null) {
        missingField(reader, "image")
      }
      if (contentItem == null) {
        missingField(reader, "contentItem")
      }
      // Only badge can still be null here; the other three arguments have all passed a
      // missingField check.
      return lightbox.graphql.fragment.RecommendedTile(badge = badge, displayMode = displayMode,
          image = image, contentItem =
          contentItem)
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order. It does not check for required values, because
     * the model already holds them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile,
    ) {
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("displayMode")
      DisplayMode_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.displayMode)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("contentItem")
      // The obj wrapper adds the enclosing object around the fields that ContentItem writes.
      ContentItem.obj(true).toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  /**
   * Reads a content item whose concrete type is known only from __typename. It combines four
   * shared fields with at most one type-specific part, either OnTitle or OnSeries.
   */
  object ContentItem: Adapter<lightbox.graphql.fragment.RecommendedTile.ContentItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.ContentItem {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var description: String? = null
      // These two are not in RESPONSE_NAMES. They can only be filled by the second passes below
      // and otherwise stay null.
      var onTitle: lightbox.graphql.fragment.RecommendedTile.OnTitle? = null
      var onSeries: lightbox.graphql.fragment.RecommendedTile.OnSeries? = null
      while (true) {
        // The first pass matches only the four shared names. Type-specific keys such as
        // productType are not matched here and are left for the fragment adapters.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type check below needs __typename, so its absence fails at once with an
      // IllegalStateException carrying this message, before any fragment pass runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // The check passes only when __typename is one of the listed possible types. For "Series"
      // this one is false and the next is true, so only onSeries is set. For any other name, both
      // stay null and the item keeps just its shared fields.
      if (possibleTypes("Title").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed the object. Rewinding to its start lets OnTitle see
        // every key; without it, OnTitle would find no fields and fail on its first required one.
        reader.rewind()
        onTitle = OnTitle.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Series").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Same rewind as for the Title branch. At most one of the two branches runs, because a
        // typename matches only one of the two names.
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      // id and title are checked only after the fragment passes. For a Title without an id,
      // OnTitle's own id check throws first.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return lightbox.graphql.fragment.RecommendedTile.ContentItem(__typename = __typename, id = id,
          title = title, description =
          description, onTitle = onTitle, onSeries = onSeries)
    }

    /**
     * Writes the shared fields, then any present fragment's fields into the same object under no
     * key of its own, so the output stays as flat as the input. OnTitle writes its own "id" as
     * well.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      if (value.onTitle != null) {
        OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
    }
  }

  /**
   * Reads the Series-specific fields from the rewound ContentItem object. Shared names such as
   * __typename and title are not in its list and are not matched.
   */
  object OnSeries: Adapter<lightbox.graphql.fragment.RecommendedTile.OnSeries> {
    val RESPONSE_NAMES: List<String> = listOf("productType", "products", "genres", "ldId",
        "path", "rating", "isRental")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.OnSeries {
      var productType: ProductType? = null
      var products: List<lightbox.graphql.fragment.RecommendedTile.Product1>? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var path: String? = null
      var rating: lightbox.graphql.fragment.RecommendedTile.Rating1? = null
      var isRental: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              productType =
              ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the products array is read as an object by Product1. Neither the list
          // nor its elements are wrapped in nullable().
          1 -> products = Product1.obj().list().fromJson(reader, customScalarAdapters)
          2 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null rating instead of handing the null to
          // Rating1.
          5 -> rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four fields are required here. path, rating and isRental may be absent or null and are
      // passed through as null.
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      return lightbox.graphql.fragment.RecommendedTile.OnSeries(productType = productType,
          products = products, genres = genres, ldId = ldId, path = path, rating = rating, isRental =
          isRental)
    }

    /**
     * Writes all seven keys, including nulls for the optional ones, in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.OnSeries,
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.productType)
      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
    }
  }

  /**
   * Element adapter for the products list of OnSeries. It holds a single required id.
   */
  object Product1: Adapter<lightbox.graphql.fragment.RecommendedTile.Product1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.Product1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return lightbox.graphql.fragment.RecommendedTile.Product1(id = id)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.Product1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Rating1 has no required fields, so an empty object {} still yields a Rating1 whose five
   * properties are all null. Its fields match Rating, but it builds the model type used by
   * OnSeries.
   */
  object Rating1: Adapter<lightbox.graphql.fragment.RecommendedTile.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.Rating1 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapters are wrapped in nullable(), so a JSON null becomes a null
          // ratingSystem.
          2 ->
              ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return lightbox.graphql.fragment.RecommendedTile.Rating1(advisories = advisories, id = id,
          ratingSystem = ratingSystem, reason = reason, rating = rating)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.Rating1,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.rating)
    }
  }

  /**
   * Reached only from OnTitle's tile field. image is required, while playbackInfo may be null or
   * absent.
   */
  object Tile: Adapter<lightbox.graphql.fragment.RecommendedTile.Tile> {
    val RESPONSE_NAMES: List<String> = listOf("image", "playbackInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.Tile {
      var image: String? = null
      var playbackInfo: lightbox.graphql.fragment.RecommendedTile.PlaybackInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for playbackInfo gives null here instead of calling PlaybackInfo.fromJson.
          1 ->
              playbackInfo =
              PlaybackInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If image is absent, the call below throws, so a Tile is never built without one.
      if (image == null) {
        missingField(reader, "image")
      }
      return lightbox.graphql.fragment.RecommendedTile.Tile(image = image,
          playbackInfo = playbackInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.Tile,
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("playbackInfo")
      PlaybackInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.playbackInfo)
    }
  }

  /**
   * Holds a single required Int read by the non-nullable IntAdapter. An object without "position"
   * fails in the missingField call below.
   */
  object PlaybackInfo: Adapter<lightbox.graphql.fragment.RecommendedTile.PlaybackInfo> {
    val RESPONSE_NAMES: List<String> = listOf("position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.PlaybackInfo {
      var position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (position == null) {
        missingField(reader, "position")
      }
      return lightbox.graphql.fragment.RecommendedTile.PlaybackInfo(position = position)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.PlaybackInfo,
    ) {
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Reads the Title-specific fields from the rewound ContentItem object. The fifteen names map to
   * when branches 0 to 14 in list order.
   */
  object OnTitle: Adapter<lightbox.graphql.fragment.RecommendedTile.OnTitle> {
    val RESPONSE_NAMES: List<String> = listOf("productType", "id", "ldId", "genres", "path",
        "isLeavingSoon", "end", "isRental", "rentable", "duration", "year", "tile", "videoEncodings",
        "products", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.OnTitle {
      var productType: ProductType? = null
      var id: String? = null
      var ldId: String? = null
      var genres: List<String>? = null
      var path: String? = null
      // isLeavingSoon and rentable use the non-null BooleanAdapter and are required below, unlike
      // isRental, which uses NullableBooleanAdapter and may stay null.
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var duration: Int? = null
      var year: Int? = null
      var tile: lightbox.graphql.fragment.RecommendedTile.Tile? = null
      var videoEncodings: List<lightbox.graphql.fragment.RecommendedTile.VideoEncoding>? = null
      var products: List<lightbox.graphql.fragment.RecommendedTile.Product>? = null
      var rating: lightbox.graphql.fragment.RecommendedTile.Rating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              productType =
              ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // end is a custom scalar. Its adapter is looked up by scalar type in
          // customScalarAdapters, so how the JSON value becomes a java.util.Date depends on the
          // adapter registered there.
          6 ->
              end =
              customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // tile has no nullable() wrapper, so a present value must be an object, and the check
          // below makes the key itself required.
          11 -> tile = Tile.obj().fromJson(reader, customScalarAdapters)
          12 ->
              videoEncodings =
              VideoEncoding.obj().list().fromJson(reader,
                  customScalarAdapters)
          13 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
          14 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nine of the fifteen fields are required: productType, id, ldId, genres, isLeavingSoon,
      // rentable, tile, videoEncodings and products. path, end, isRental, duration, year and
      // rating may be null.
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }
      if (rentable == null) {
        missingField(reader, "rentable")
      }
      if (tile == null) {
        missingField(reader, "tile")
      }
      if (videoEncodings == null) {
        missingField(reader, "videoEncodings")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      return lightbox.graphql.fragment.RecommendedTile.OnTitle(productType = productType, id = id,
          ldId = ldId, genres = genres, path = path, isLeavingSoon = isLeavingSoon, end = end,
          isRental = isRental, rentable = rentable, duration = duration, year = year, tile = tile,
          videoEncodings = videoEncodings, products = products, rating = rating)
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order into the object already opened for
     * ContentItem, with nulls written for empty optional fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.OnTitle,
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.productType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("end")
      // Uses the same registered Date adapter as fromJson, so written dates take the form that
      // adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.end)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("tile")
      Tile.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("videoEncodings")
      VideoEncoding.obj().list().toJson(writer, customScalarAdapters,
          value.videoEncodings)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Element adapter for OnTitle's products list. id is required and renewable may be null.
   */
  object Product: Adapter<lightbox.graphql.fragment.RecommendedTile.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "renewable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.Product {
      var id: String? = null
      var renewable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return lightbox.graphql.fragment.RecommendedTile.Product(id = id, renewable = renewable)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.Product,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  /**
   * Same fields and nullability as Rating1, but it builds the model type held by OnTitle. With no
   * required fields, {} yields all nulls.
   */
  object Rating: Adapter<lightbox.graphql.fragment.RecommendedTile.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.Rating {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              ratingSystem =
              RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              rating =
              RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return lightbox.graphql.fragment.RecommendedTile.Rating(advisories = advisories, id = id,
          ratingSystem = ratingSystem, reason = reason, rating = rating)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.Rating,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.rating)
    }
  }

  /**
   * Element adapter for OnTitle's videoEncodings. Only format and renditions are required, so
   * unlike most other adapters here, id may be null.
   */
  object VideoEncoding: Adapter<lightbox.graphql.fragment.RecommendedTile.VideoEncoding> {
    val RESPONSE_NAMES: List<String> = listOf("id", "format", "referenceId",
        "offlineEnabled", "renditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.VideoEncoding {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<lightbox.graphql.fragment.RecommendedTile.Rendition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // renditions is a non-nullable list of Rendition objects, and the check below requires
          // the key to be present.
          4 ->
              renditions = Rendition.obj().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // An encoding without format or renditions fails here, and that failure ends the parsing of
      // the whole OnTitle object that contains it.
      if (format == null) {
        missingField(reader, "format")
      }
      if (renditions == null) {
        missingField(reader, "renditions")
      }
      return lightbox.graphql.fragment.RecommendedTile.VideoEncoding(id = id, format = format,
          referenceId = referenceId, offlineEnabled =
          offlineEnabled, renditions = renditions)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.VideoEncoding,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("format")
      StringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
      writer.name("offlineEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offlineEnabled)
      writer.name("renditions")
      Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
    }
  }

  /**
   * Element adapter for a renditions list. Both fields are optional: size is read as a string and
   * encodingRate as a nullable Int, so {} gives a Rendition with two nulls.
   */
  object Rendition: Adapter<lightbox.graphql.fragment.RecommendedTile.Rendition> {
    val RESPONSE_NAMES: List<String> = listOf("size", "encodingRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.RecommendedTile.Rendition {
      var size: String? = null
      var encodingRate: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return lightbox.graphql.fragment.RecommendedTile.Rendition(size = size,
          encodingRate = encodingRate)
    }

    /**
     * Writes both keys, with null values when they are absent, so the output always has the same
     * two names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: lightbox.graphql.fragment.RecommendedTile.Rendition,
    ) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("encodingRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }
  }
}
