/*
 * Turns carousel JSON into the CarouselFields model and back. The root adapter reads a tiles
 * array, Tile reads one tile with its content item, and smaller adapters handle the nested objects
 * reached through obj(). Each fromJson collects values into nullable locals while selectName walks
 * the names in whatever order they arrive, then stops on the first absent required field through
 * missingField. Each toJson writes its names in one fixed order. The one required call order is in
 * ContentItem: Tile must hand it a buffered object through obj(true), because it rewinds and
 * re-reads that object for each inline fragment whose type condition matches.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.CollectionItemType
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.CollectionItemType_ResponseAdapter
import lightbox.graphql.type.adapter.DisplayMode_ResponseAdapter
import lightbox.graphql.type.adapter.DynamicEntityName_ResponseAdapter
import lightbox.graphql.type.adapter.PlaybackStatus_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * This holds one Adapter per object type of the CarouselFields fragment. None of these adapters
 * opens or closes a JSON object itself: nested objects are reached through obj(), and each
 * fromJson and toJson works only on the names of the object it is given.
 */
public object CarouselFieldsImpl_ResponseAdapter {
  /**
   * Root adapter for the fragment. It reads five names directly and passes each element of the
   * tiles array to Tile. Every tile, its content item and everything below it is therefore decoded
   * inside this one fromJson call.
   */
  public object CarouselFields: Adapter<lightbox.graphql.fragment.CarouselFields> {
    /**
     * The position of each name here is the number selectName returns for it, and the when
     * branches in fromJson are keyed by those numbers. Reordering or inserting a name means
     * renumbering the branches. For example, moving "tiles" to the front would send the tiles
     * array to the id branch. The same pairing holds for every RESPONSE_NAMES list in the adapters
     * that follow.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "header", "contentType", "subType", "tiles")

    /**
     * Every local starts as null and is set only when its name is met, so after the loop null
     * means the name never appeared. A name that occurs twice in one object is read twice and the
     * later value wins, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.CarouselFields
        {
      var id: String? = null
      var header: String? = null
      var contentType: CollectionItemType? = null
      var subType: DynamicEntityName? = null
      var tiles: List<lightbox.graphql.fragment.CarouselFields.Tile>? = null

      // The else branch ends the loop once selectName reports no further listed name in the
      // object. Names that are not in RESPONSE_NAMES never reach a branch.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is an Adapter<String>, so a present id either yields a non-null String
          // or fails inside the adapter, and it never leaves the local null. The null check after
          // the loop can therefore fire only for an id that is absent from the object.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // header goes through the nullable string adapter, so a JSON null and an absent name
          // both leave it null. It has no check after the loop.
          1 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentType and subType are wrapped in nullable(), so a JSON null is accepted
          // for them. Enum fields elsewhere in this file, such as productType, are read without
          // the wrapper.
          2 -> contentType = CollectionItemType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> subType = DynamicEntityName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() opens and closes each element's JSON object around Tile.fromJson, and list()
          // repeats that across the array. An empty array gives an empty list, which is non-null
          // and passes the tiles check; only an absent tiles name fails it.
          4 -> tiles = Tile.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the checks run in order and only the first absent field is
      // reported. With both id and tiles missing, the error names id and the tiles check is never
      // reached. Because missingField returns Nothing, Kotlin treats id and tiles as non-null from
      // here on.
      if (id == null) {
        missingField(reader, "id")
      }
      if (tiles == null) {
        missingField(reader, "tiles")
      }

      return lightbox.graphql.fragment.CarouselFields(
        id = id,
        header = header,
        contentType = contentType,
        subType = subType,
        tiles = tiles
      )
    }

    /**
     * Writes only names and values; the enclosing JSON object is opened and closed by the caller,
     * as obj() does for the nested adapters. Each name is written even when its value is null,
     * because the nullable adapters write a JSON null rather than leaving the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("contentType")
      // contentType and subType are written through the same nullable wrapper used on read, so a
      // null enum comes out as JSON null and reads back as null.
      CollectionItemType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)

      writer.name("subType")
      DynamicEntityName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subType)

      writer.name("tiles")
      // Each tile is written as its own object inside the array, the same obj().list() pairing
      // that fromJson uses on read.
      Tile.obj().list().toJson(writer, customScalarAdapters, value.tiles)
    }
  }

  /**
   * Adapter for the polymorphic item inside a tile. It reads the shared __typename and id, then
   * fills at most one of four inline fragments, depending on the type.
   */
  public object ContentItem: Adapter<lightbox.graphql.fragment.CarouselFields.ContentItem> {
    /**
     * Only the shared names are listed. Fields such as title or path belong to the fragment
     * adapters: they are not picked up in this first pass and are read later, when the object is
     * re-read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * The type conditions are tested with customScalarAdapters.falseVariables and
     * customScalarAdapters.deferredFragmentIdentifiers, so the same JSON can fill different fragments depending
     * on the adapters passed in.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.ContentItem {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // __typename is read in the same pass as id and may appear anywhere in the object,
          // because the loop runs through every listed name before any type condition is tested.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename has to be known before any type condition can be tested. That is why a missing
      // __typename throws IllegalStateException here, instead of going through
      // missingField like the other required fields.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching inline fragment re-reads the object from its start.
      val onTitle = if (possibleTypes("Title").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The first loop has already consumed the object, so rewind puts the reader back at the
          // object's start before OnTitle reads it. This needs a reader that can go back, which
          // Tile provides by calling ContentItem.obj(true).
          reader.rewind()
          OnTitle.fromJson(reader, customScalarAdapters)
      } else null

      // Each condition names one type, so for a given __typename at most one fragment is filled.
      // With __typename "Series", only onSeries is read, and onTitle, onScreen and onEpisode stay
      // null. A __typename that matches none of the four leaves all four null and still returns a
      // ContentItem holding just __typename and id.
      val onSeries = if (possibleTypes("Series").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          OnSeries.fromJson(reader, customScalarAdapters)
      } else null

      val onScreen = if (possibleTypes("Screen").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Each fragment read starts with its own rewind, so the order of these four blocks does
          // not change what any of them sees.
          reader.rewind()
          OnScreen.fromJson(reader, customScalarAdapters)
      } else null

      val onEpisode = if (possibleTypes("Episode").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          OnEpisode.fromJson(reader, customScalarAdapters)
      } else null

      // This check runs after the fragment reads. A response that lacks id but matches a type
      // condition still has that fragment parsed before id is reported through
      // missingField.
      if (id == null) {
        missingField(reader, "id")
      }
      return lightbox.graphql.fragment.CarouselFields.ContentItem(
        __typename = __typename,
        id = id,
        onTitle = onTitle,
        onSeries = onSeries,
        onScreen = onScreen,
        onEpisode = onEpisode
      )
    }

    /**
     * Writes __typename and id, then lets each non-null fragment write its own names into this
     * same JSON object. The fragment's fields therefore sit beside __typename and id rather than
     * in a nested object. For an item whose onScreen is set, the output holds __typename, id, path
     * and isBrandScreen.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      if (value.onTitle != null) {
        OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }

  /**
   * Keyart, Keyart1 and Keyart2 all read a single required uri but build different model types.
   * OnTitle uses Keyart, OnSeries uses Keyart1 and Series uses Keyart2, so each of the three
   * adapters has to be changed on its own.
   */
  public object Keyart: Adapter<lightbox.graphql.fragment.CarouselFields.Keyart> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Keyart {
      var uri: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without uri fails here. An object that has extra names as well as a uri passes,
      // since those extra names have no branch.
      if (uri == null) {
        missingField(reader, "uri")
      }

      return lightbox.graphql.fragment.CarouselFields.Keyart(
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Keyart,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Same shape as Keyart, building the model used by OnSeries.keyart.
   */
  public object Keyart1: Adapter<lightbox.graphql.fragment.CarouselFields.Keyart1> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Keyart1 {
      var uri: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (uri == null) {
        missingField(reader, "uri")
      }

      return lightbox.graphql.fragment.CarouselFields.Keyart1(
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Keyart1,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Same shape as Keyart, building the model used by Series.keyart.
   */
  public object Keyart2: Adapter<lightbox.graphql.fragment.CarouselFields.Keyart2> {
    public val RESPONSE_NAMES: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Keyart2 {
      var uri: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (uri == null) {
        missingField(reader, "uri")
      }

      return lightbox.graphql.fragment.CarouselFields.Keyart2(
        uri = uri
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Keyart2,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * Read from OnTitle's required offline field. enabled is required and reason is optional, so
   * {"enabled": false} on its own is a complete value, with reason null.
   */
  public object Offline: Adapter<lightbox.graphql.fragment.CarouselFields.Offline> {
    public val RESPONSE_NAMES: List<String> = listOf("enabled", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Offline {
      var enabled: Boolean? = null
      var reason: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present enabled cannot leave the local null, because BooleanAdapter yields a non-null
      // Boolean; only an absent enabled reaches missingField.
      if (enabled == null) {
        missingField(reader, "enabled")
      }

      return lightbox.graphql.fragment.CarouselFields.Offline(
        enabled = enabled,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Offline,
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Fragment adapter for items whose __typename is "Episode". It is called only from ContentItem
   * after a rewind, so the reader starts at the beginning of the item object. __typename and id
   * have no branch here.
   */
  public object OnEpisode: Adapter<lightbox.graphql.fragment.CarouselFields.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "title", "productType", "ldId",
        "seasonNumber", "rating", "episodeNumber", "series")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.OnEpisode {
      var description: String? = null
      var title: String? = null
      var productType: ProductType? = null
      var ldId: String? = null
      var seasonNumber: Int? = null
      var rating: lightbox.graphql.fragment.CarouselFields.Rating2? = null
      var episodeNumber: Int? = null
      var series: lightbox.graphql.fragment.CarouselFields.Series? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // productType is not wrapped in nullable(), unlike contentType in CarouselFields.
          // It is also checked below as required.
          2 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // rating may be absent or a JSON null. nullable() turns the null into a null Rating2
          // instead of handing it to obj().
          5 -> rating = Rating2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // series has no nullable() wrapper, and Series.obj() yields a non-null Series. The local
          // can therefore stay null only when the name is absent, which the check after the loop
          // reports.
          7 -> series = Series.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the eight names are required: title, productType, ldId and series. The checks run
      // in that order, so an episode missing both ldId and series is reported as missing ldId.
      if (title == null) {
        missingField(reader, "title")
      }
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      if (series == null) {
        missingField(reader, "series")
      }

      return lightbox.graphql.fragment.CarouselFields.OnEpisode(
        description = description,
        title = title,
        productType = productType,
        ldId = ldId,
        seasonNumber = seasonNumber,
        rating = rating,
        episodeNumber = episodeNumber,
        series = series
      )
    }

    /**
     * Writes all eight names in RESPONSE_NAMES order into the item object that ContentItem.toJson
     * is filling. No object of its own is opened here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.OnEpisode,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)

      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)

      writer.name("rating")
      Rating2.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)

      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)

      writer.name("series")
      Series.obj().toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * Fragment adapter for __typename "Screen". path may be null or absent, but isBrandScreen must
   * be present. So {"path": null, "isBrandScreen": true} is complete, while an object holding only
   * a path fails.
   */
  public object OnScreen: Adapter<lightbox.graphql.fragment.CarouselFields.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("path", "isBrandScreen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.OnScreen {
      var path: String? = null
      var isBrandScreen: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBrandScreen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the only check in OnScreen; a screen whose path is missing still decodes.
      if (isBrandScreen == null) {
        missingField(reader, "isBrandScreen")
      }

      return lightbox.graphql.fragment.CarouselFields.OnScreen(
        path = path,
        isBrandScreen = isBrandScreen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.OnScreen,
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("isBrandScreen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBrandScreen)
    }
  }

  /**
   * Fragment adapter for __typename "Series", read after a rewind like the other fragment
   * adapters. Its products list uses Product1, which carries only an id. Its keyart and rating use
   * Keyart1 and Rating1.
   */
  public object OnSeries: Adapter<lightbox.graphql.fragment.CarouselFields.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "title", "titleTreatment",
        "productType", "products", "genres", "ldId", "path", "keyart", "rating", "isRental")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.OnSeries {
      var description: String? = null
      var title: String? = null
      var titleTreatment: String? = null
      var productType: ProductType? = null
      var products: List<lightbox.graphql.fragment.CarouselFields.Product1>? = null
      var genres: List<String>? = null
      var ldId: String? = null
      var path: String? = null
      var keyart: lightbox.graphql.fragment.CarouselFields.Keyart1? = null
      var rating: lightbox.graphql.fragment.CarouselFields.Rating1? = null
      var isRental: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> products =
              Product1.obj().list().fromJson(reader, customScalarAdapters)
          // StringAdapter.list() applies StringAdapter to every element, so each element must give
          // a non-null String. An empty array is accepted and passes the genres check.
          5 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> keyart = Keyart1.obj().fromJson(reader, customScalarAdapters)
          9 -> rating = Rating1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // isRental is optional here and has no check, unlike keyart a few lines above.
          10 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six of the eleven names are required: title, productType, products, genres, ldId and
      // keyart. description, titleTreatment, path, rating and isRental may be absent.
      if (title == null) {
        missingField(reader, "title")
      }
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
      if (keyart == null) {
        missingField(reader, "keyart")
      }

      return lightbox.graphql.fragment.CarouselFields.OnSeries(
        description = description,
        title = title,
        titleTreatment = titleTreatment,
        productType = productType,
        products = products,
        genres = genres,
        ldId = ldId,
        path = path,
        keyart = keyart,
        rating = rating,
        isRental = isRental
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.OnSeries,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)

      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters,
          value.products)

      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)

      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("keyart")
      Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)

      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)

      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
    }
  }

  /**
   * Fragment adapter for __typename "Title", the largest of the four with sixteen names. Its
   * nested objects go through Product, Keyart, VideoEncoding, Rating and Offline.
   */
  public object OnTitle: Adapter<lightbox.graphql.fragment.CarouselFields.OnTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "title", "titleTreatment",
        "productType", "year", "products", "path", "ldId", "genres", "isRental", "rentable",
        "keyart", "videoEncodings", "duration", "rating", "offline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.OnTitle {
      var description: String? = null
      var title: String? = null
      var titleTreatment: String? = null
      var productType: ProductType? = null
      var year: Int? = null
      var products: List<lightbox.graphql.fragment.CarouselFields.Product>? = null
      var path: String? = null
      var ldId: String? = null
      var genres: List<String>? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var keyart: lightbox.graphql.fragment.CarouselFields.Keyart? = null
      var videoEncodings: List<lightbox.graphql.fragment.CarouselFields.VideoEncoding>? = null
      var duration: Int? = null
      var rating: lightbox.graphql.fragment.CarouselFields.Rating? = null
      var offline: lightbox.graphql.fragment.CarouselFields.Offline? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> products =
              Product.obj().list().fromJson(reader, customScalarAdapters)
          6 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // rentable is required and read with BooleanAdapter, while isRental just above is
          // optional and read with NullableBooleanAdapter. Swapping the two adapters would change
          // which of them may be null.
          10 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> keyart = Keyart.obj().fromJson(reader, customScalarAdapters)
          // videoEncodings is a required list of objects. Each element goes through VideoEncoding
          // inside its own object, and an empty array passes the check.
          12 -> videoEncodings =
              VideoEncoding.obj().list().fromJson(reader, customScalarAdapters)
          13 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> rating = Rating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> offline = Offline.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nine of the sixteen fields are required: title, productType, products, ldId, genres,
      // rentable, keyart, videoEncodings and offline. Each one that is absent is reported through
      // missingField.
      if (title == null) {
        // Because missingField throws, only the first absent field in this order is reported. An
        // object lacking both title and offline fails naming title.
        missingField(reader, "title")
      }
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      if (ldId == null) {
        missingField(reader, "ldId")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (rentable == null) {
        missingField(reader, "rentable")
      }
      if (keyart == null) {
        missingField(reader, "keyart")
      }
      if (videoEncodings == null) {
        missingField(reader, "videoEncodings")
      }
      if (offline == null) {
        missingField(reader, "offline")
      }

      return lightbox.graphql.fragment.CarouselFields.OnTitle(
        description = description,
        title = title,
        titleTreatment = titleTreatment,
        productType = productType,
        year = year,
        products = products,
        path = path,
        ldId = ldId,
        genres = genres,
        isRental = isRental,
        rentable = rentable,
        keyart = keyart,
        videoEncodings = videoEncodings,
        duration = duration,
        rating = rating,
        offline = offline
      )
    }

    /**
     * Writes the sixteen names in RESPONSE_NAMES order into the item object opened by the caller,
     * including the optional ones as JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.OnTitle,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)

      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)

      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters,
          value.products)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)

      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)

      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)

      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)

      writer.name("keyart")
      Keyart.obj().toJson(writer, customScalarAdapters, value.keyart)

      writer.name("videoEncodings")
      VideoEncoding.obj().list().toJson(writer, customScalarAdapters,
          value.videoEncodings)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)

      writer.name("offline")
      Offline.obj().toJson(writer, customScalarAdapters, value.offline)
    }
  }

  /**
   * Read from a tile's optional playbackInfo. Once the object is there, all three names are
   * required. An object holding status and numberMinutesRemaining but not numberMinutesWatched
   * fails on the third check.
   */
  public object PlaybackInfo: Adapter<lightbox.graphql.fragment.CarouselFields.PlaybackInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "numberMinutesRemaining",
        "numberMinutesWatched")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.PlaybackInfo {
      var status: PlaybackStatus? = null
      var numberMinutesRemaining: Int? = null
      var numberMinutesWatched: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // status goes through the enum adapter with no nullable() wrapper, so like the two ints
          // it has to be present.
          0 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The minute counts are read with IntAdapter and stored as given. Nothing here checks
          // one count against the other.
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberMinutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (numberMinutesRemaining == null) {
        missingField(reader, "numberMinutesRemaining")
      }
      if (numberMinutesWatched == null) {
        missingField(reader, "numberMinutesWatched")
      }

      return lightbox.graphql.fragment.CarouselFields.PlaybackInfo(
        status = status,
        numberMinutesRemaining = numberMinutesRemaining,
        numberMinutesWatched = numberMinutesWatched
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.PlaybackInfo,
    ) {
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)

      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)
    }
  }

  /**
   * Product reads a required id and an optional renewable. Product2 reads the same two names, and
   * Product1 reads only id. OnTitle uses Product, OnSeries uses Product1 and Series uses Product2.
   */
  public object Product: Adapter<lightbox.graphql.fragment.CarouselFields.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "renewable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Product {
      var id: String? = null
      var renewable: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // renewable may be absent or null; only id is checked.
      if (id == null) {
        missingField(reader, "id")
      }

      return lightbox.graphql.fragment.CarouselFields.Product(
        id = id,
        renewable = renewable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Product,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  /**
   * Used for OnSeries.products. A renewable name in the input has no branch here and is not kept.
   */
  public object Product1: Adapter<lightbox.graphql.fragment.CarouselFields.Product1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Product1 {
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }

      return lightbox.graphql.fragment.CarouselFields.Product1(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Product1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Used for Series.products, that is, the products of the series nested in an episode.
   */
  public object Product2: Adapter<lightbox.graphql.fragment.CarouselFields.Product2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "renewable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Product2 {
      var id: String? = null
      var renewable: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }

      return lightbox.graphql.fragment.CarouselFields.Product2(
        id = id,
        renewable = renewable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Product2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }
  }

  /**
   * Every name here is optional, so there is no missingField check. An empty object {} gives a
   * Rating whose five fields are all null. Rating1 and Rating2 repeat this adapter for OnSeries
   * and OnEpisode.
   */
  public object Rating: Adapter<lightbox.graphql.fragment.CarouselFields.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Rating {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both enum fields here are wrapped in nullable(). With no check after the loop, they
          // may also be absent.
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Absent names and JSON nulls both end as null in the model.
      return lightbox.graphql.fragment.CarouselFields.Rating(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    /**
     * Writes all five names, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Rating,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }

  /**
   * Same shape as Rating, built for OnSeries.rating.
   */
  public object Rating1: Adapter<lightbox.graphql.fragment.CarouselFields.Rating1> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Rating1 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return lightbox.graphql.fragment.CarouselFields.Rating1(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Rating1,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }

  /**
   * Same shape as Rating, built for OnEpisode.rating.
   */
  public object Rating2: Adapter<lightbox.graphql.fragment.CarouselFields.Rating2> {
    public val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "ratingSystem", "reason",
        "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Rating2 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return lightbox.graphql.fragment.CarouselFields.Rating2(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Rating2,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }

  /**
   * Read for each element of VideoEncoding.renditions. Both names are optional, so an element {}
   * still becomes a Rendition, with size and encodingRate null.
   */
  public object Rendition: Adapter<lightbox.graphql.fragment.CarouselFields.Rendition> {
    public val RESPONSE_NAMES: List<String> = listOf("size", "encodingRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Rendition {
      var size: String? = null
      var encodingRate: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return lightbox.graphql.fragment.CarouselFields.Rendition(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Rendition,
    ) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("encodingRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }
  }

  /**
   * Read from a tile's optional rentalInfo. Once the object is present, both second counts are
   * required. The adapter stores them as read, without comparing them.
   */
  public object RentalInfo: Adapter<lightbox.graphql.fragment.CarouselFields.RentalInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("secondsLeftToStartWatching",
        "secondsLeftToWatch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.RentalInfo {
      var secondsLeftToStartWatching: Int? = null
      var secondsLeftToWatch: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> secondsLeftToStartWatching = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondsLeftToWatch = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order, so an object missing both counts is reported as missing
      // secondsLeftToStartWatching.
      if (secondsLeftToStartWatching == null) {
        missingField(reader, "secondsLeftToStartWatching")
      }
      if (secondsLeftToWatch == null) {
        missingField(reader, "secondsLeftToWatch")
      }

      return lightbox.graphql.fragment.CarouselFields.RentalInfo(
        secondsLeftToStartWatching = secondsLeftToStartWatching,
        secondsLeftToWatch = secondsLeftToWatch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.RentalInfo,
    ) {
      writer.name("secondsLeftToStartWatching")
      IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeftToStartWatching)

      writer.name("secondsLeftToWatch")
      IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeftToWatch)
    }
  }

  /**
   * Read from OnEpisode.series, the series an episode belongs to. It reads a required id where
   * OnSeries reads ldId, and its products use Product2, which keeps renewable.
   */
  public object Series: Adapter<lightbox.graphql.fragment.CarouselFields.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "titleTreatment", "productType",
        "keyart", "genres", "title", "path", "id", "isRental", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Series {
      var description: String? = null
      var titleTreatment: String? = null
      var productType: ProductType? = null
      var keyart: lightbox.graphql.fragment.CarouselFields.Keyart2? = null
      var genres: List<String>? = null
      var title: String? = null
      var path: String? = null
      var id: String? = null
      var isRental: Boolean? = null
      var products: List<lightbox.graphql.fragment.CarouselFields.Product2>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // keyart is a required object, and its uri is required in turn through Keyart2. A series
          // whose keyart lacks uri therefore fails inside this call, before the checks after the
          // loop run.
          3 -> keyart = Keyart2.obj().fromJson(reader, customScalarAdapters)
          4 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> products =
              Product2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six of the ten names are required: productType, keyart, genres, title, id and products,
      // checked in that order. A series missing both title and id is reported as missing title.
      if (productType == null) {
        missingField(reader, "productType")
      }
      if (keyart == null) {
        missingField(reader, "keyart")
      }
      if (genres == null) {
        missingField(reader, "genres")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (products == null) {
        missingField(reader, "products")
      }

      return lightbox.graphql.fragment.CarouselFields.Series(
        description = description,
        titleTreatment = titleTreatment,
        productType = productType,
        keyart = keyart,
        genres = genres,
        title = title,
        path = path,
        id = id,
        isRental = isRental,
        products = products
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Series,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)

      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("keyart")
      Keyart2.obj().toJson(writer, customScalarAdapters, value.keyart)

      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)

      writer.name("products")
      Product2.obj().list().toJson(writer, customScalarAdapters,
          value.products)
    }
  }

  /**
   * One tile of the carousel. It holds the display strings, a required displayMode, the required
   * contentItem, and the optional playbackInfo and rentalInfo objects.
   */
  public object Tile: Adapter<lightbox.graphql.fragment.CarouselFields.Tile> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "circularImage", "heroImage",
        "portraitImage", "displayMode", "badge", "header", "subHeader", "contentItem", "playbackInfo",
        "rentalInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.Tile {
      var image: String? = null
      var circularImage: String? = null
      var heroImage: String? = null
      var portraitImage: String? = null
      var displayMode: DisplayMode? = null
      var badge: String? = null
      var header: String? = null
      var subHeader: String? = null
      var contentItem: lightbox.graphql.fragment.CarouselFields.ContentItem? = null
      var playbackInfo: lightbox.graphql.fragment.CarouselFields.PlaybackInfo? = null
      var rentalInfo: lightbox.graphql.fragment.CarouselFields.RentalInfo? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // image is the only required string. circularImage, heroImage, portraitImage, badge,
          // header and subHeader may each be absent or null.
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> circularImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> heroImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> portraitImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // displayMode uses the enum adapter without nullable(), and is checked after the loop as
          // required.
          4 -> displayMode = DisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content item object before ContentItem.fromJson reads it. The
          // rewind() calls in that method depend on this buffering to re-read the object for each
          // matching fragment.
          8 -> contentItem = ContentItem.obj(true).fromJson(reader, customScalarAdapters)
          // playbackInfo and rentalInfo use obj().nullable(), so a JSON null or an absent name
          // leaves them null without a check. A present object must still carry all of its own
          // required fields.
          9 -> playbackInfo = PlaybackInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> rentalInfo = RentalInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Three of the eleven names are required: image, displayMode and contentItem, checked in
      // that order.
      if (image == null) {
        missingField(reader, "image")
      }
      if (displayMode == null) {
        missingField(reader, "displayMode")
      }
      if (contentItem == null) {
        missingField(reader, "contentItem")
      }

      return lightbox.graphql.fragment.CarouselFields.Tile(
        image = image,
        circularImage = circularImage,
        heroImage = heroImage,
        portraitImage = portraitImage,
        displayMode = displayMode,
        badge = badge,
        header = header,
        subHeader = subHeader,
        contentItem = contentItem,
        playbackInfo = playbackInfo,
        rentalInfo = rentalInfo
      )
    }

    /**
     * Writes all eleven names in RESPONSE_NAMES order. Nested objects are opened by obj(), and
     * null ones are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.Tile,
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("circularImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.circularImage)

      writer.name("heroImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heroImage)

      writer.name("portraitImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portraitImage)

      writer.name("displayMode")
      DisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)

      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)

      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)

      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)

      writer.name("contentItem")
      // The same obj(true) wrapper is used on write. It opens and closes the JSON object, and
      // ContentItem.toJson fills it with __typename, id and the names of any set fragment.
      ContentItem.obj(true).toJson(writer, customScalarAdapters, value.contentItem)

      writer.name("playbackInfo")
      PlaybackInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.playbackInfo)

      writer.name("rentalInfo")
      RentalInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.rentalInfo)
    }
  }

  /**
   * Read for each element of OnTitle.videoEncodings. format and renditions are required, while
   * offlineEnabled may be absent or null.
   */
  public object VideoEncoding: Adapter<lightbox.graphql.fragment.CarouselFields.VideoEncoding> {
    public val RESPONSE_NAMES: List<String> = listOf("offlineEnabled", "format", "renditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        lightbox.graphql.fragment.CarouselFields.VideoEncoding {
      var offlineEnabled: Boolean? = null
      var format: String? = null
      var renditions: List<lightbox.graphql.fragment.CarouselFields.Rendition>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each rendition is read as its own object through Rendition. Since Rendition has no
          // required names, an array of empty objects passes, giving Renditions whose fields are
          // all null.
          2 -> renditions =
              Rendition.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order, so an encoding missing both format and renditions is reported as
      // missing format.
      if (format == null) {
        missingField(reader, "format")
      }
      if (renditions == null) {
        missingField(reader, "renditions")
      }

      return lightbox.graphql.fragment.CarouselFields.VideoEncoding(
        offlineEnabled = offlineEnabled,
        format = format,
        renditions = renditions
      )
    }

    /**
     * Writes offlineEnabled, format and renditions in that order, with the renditions as an array
     * of objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: lightbox.graphql.fragment.CarouselFields.VideoEncoding,
    ) {
      writer.name("offlineEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offlineEnabled)

      writer.name("format")
      StringAdapter.toJson(writer, customScalarAdapters, value.format)

      writer.name("renditions")
      Rendition.obj().list().toJson(writer, customScalarAdapters,
          value.renditions)
    }
  }
}
