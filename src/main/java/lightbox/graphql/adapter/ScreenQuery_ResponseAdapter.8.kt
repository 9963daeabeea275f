package lightbox.graphql.adapter

import apollo.Adapter
import apollo.BooleanAdapter
import apollo.CustomScalarAdapters
import apollo.NullableStringAdapter
import apollo.StringAdapter
import apollo.list
import apollo.missingField
import apollo.nullable
import apollo.obj
import json.JsonReader
import json.JsonWriter
import java.util.Date
import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter

// Response adapters that read and write the JSON fields of ScreenQuery's result types.
object ScreenQuery_ResponseAdapter {
  /**
   * Reads and writes the fields of one Series object. The reader or writer is already inside that
   * object, because the obj() wrapper that callers use opens and closes it.
   */
  object Series : Adapter<ScreenQuery.Series> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Series {
      // Each field starts as null so an absent key can be told apart from one that was read. If a
      // key appears twice, the later value overwrites the earlier one.
      var _productType: ProductType? = null
      var _keyart: ScreenQuery.Keyart1? = null
      var _id: String? = null
      var _ldId: String? = null
      var _path: String? = null
      var _title: String? = null
      var _titleTreatment: String? = null
      var _brandOrDistributorLogo: String? = null
      var _description: String? = null
      var _start: Date? = null
      var _end: Date? = null
      var _genres: List<String>? = null
      var _rating: ScreenQuery.Rating1? = null
      var _isComingSoon: Boolean? = null
      var _isLeavingSoon: Boolean? = null
      var _tile: ScreenQuery.Tile2? = null
      var _seasons: List<ScreenQuery.Season>? = null
      var _videoExtras: List<ScreenQuery.VideoExtra1>? = null
      var _actors: List<ScreenQuery.Actor1?>? = null
      var _directors: List<ScreenQuery.Director1?>? = null
      var _quotes: List<ScreenQuery.Quote1>? = null
      var _products: List<ScreenQuery.Product1>? = null
      while (true) {
        // selectName returns the index of the current key in RESPONSE_NAMES, so each branch number
        // must equal that list's position. For example, "title" gives 5 and is read as a non-null
        // string. Any result outside 0 to 21 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _keyart = Keyart1.obj().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _brandOrDistributorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Dates go through whatever adapter customScalarAdapters holds for the Date scalar.
          // nullable() turns a JSON null into a null Date instead of passing it to that adapter.
          9 -> _start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // genres must be present and every element must be a non-null string. An empty array is
          // accepted and gives an empty list.
          11 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          12 -> _rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _tile = Tile2.obj().fromJson(reader, customScalarAdapters)
          16 -> _seasons = Season.obj().list().fromJson(reader, customScalarAdapters)
          17 -> _videoExtras = VideoExtra1.obj().list().fromJson(reader, customScalarAdapters)
          // Unlike the other lists, each actor entry may be null, and obj(true) buffers each
          // object before it is read. toJson uses the same wrapper chain, so change both together.
          18 -> _actors = Actor1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          19 -> _directors = Director1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          20 -> _quotes = Quote1.obj().list().fromJson(reader, customScalarAdapters)
          21 -> _products = Product1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only non-nullable fields are checked here. path, titleTreatment, brandOrDistributorLogo,
      // description, start, end and rating stay null when absent. missingField throws, so a Series
      // is never built without the required fields.
      if (_productType == null) {
        missingField(reader, "productType")
      }
      if (_keyart == null) {
        missingField(reader, "keyart")
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_ldId == null) {
        missingField(reader, "ldId")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_genres == null) {
        missingField(reader, "genres")
      }
      if (_isComingSoon == null) {
        missingField(reader, "isComingSoon")
      }
      if (_isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }
      if (_tile == null) {
        missingField(reader, "tile")
      }
      if (_seasons == null) {
        missingField(reader, "seasons")
      }
      if (_videoExtras == null) {
        missingField(reader, "videoExtras")
      }
      if (_actors == null) {
        missingField(reader, "actors")
      }
      if (_directors == null) {
        missingField(reader, "directors")
      }
      if (_quotes == null) {
        missingField(reader, "quotes")
      }
      if (_products == null) {
        missingField(reader, "products")
      }
      // Required values reach the constructor as non-null only because every check above throws
      // when one is missing.
      return ScreenQuery.Series(
        productType = _productType, 
        keyart = _keyart, 
        id = _id, 
        ldId = _ldId, 
        path = _path, 
        title = _title, 
        titleTreatment = _titleTreatment, 
        brandOrDistributorLogo = _brandOrDistributorLogo, 
        description = _description, 
        start = _start, 
        end = _end, 
        genres = _genres, 
        rating = _rating, 
        isComingSoon = _isComingSoon, 
        isLeavingSoon = _isLeavingSoon, 
        tile = _tile, 
        seasons = _seasons, 
        videoExtras = _videoExtras, 
        actors = _actors, 
        directors = _directors, 
        quotes = _quotes, 
        products = _products
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES. It does not begin
     * or end the object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Series
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("keyart")
      Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleTreatment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTreatment)
      writer.name("brandOrDistributorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandOrDistributorLogo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.end)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("tile")
      Tile2.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("seasons")
      Season.obj().list().toJson(writer, customScalarAdapters, value.seasons)
      writer.name("videoExtras")
      VideoExtra1.obj().list().toJson(writer, customScalarAdapters, value.videoExtras)
      writer.name("actors")
      // Null actor and director entries are written as JSON nulls inside the array. This matches
      // the nullable element type read in fromJson.
      Actor1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.actors)
      writer.name("directors")
      Director1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.directors)
      writer.name("quotes")
      Quote1.obj().list().toJson(writer, customScalarAdapters, value.quotes)
      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters, value.products)
    }

    /**
     * The order of this list matters because fromJson maps each index to a branch. Inserting or
     * moving a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "productType", 
      "keyart", 
      "id", 
      "ldId", 
      "path", 
      "title", 
      "titleTreatment", 
      "brandOrDistributorLogo", 
      "description", 
      "start", 
      "end", 
      "genres", 
      "rating", 
      "isComingSoon", 
      "isLeavingSoon", 
      "tile", 
      "seasons", 
      "videoExtras", 
      "actors", 
      "directors", 
      "quotes", 
      "products"
    )
  }

  /**
   * id and message are required for a ServiceMessage. Both dates may be absent or null.
   */
  object ServiceMessage : Adapter<ScreenQuery.ServiceMessage> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.ServiceMessage {
      var _id: String? = null
      var _message: String? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createdAt and updatedAt get no check, so a message without dates still parses.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_message == null) {
        missingField(reader, "message")
      }
      return ScreenQuery.ServiceMessage(
        id = _id, 
        message = _message, 
        createdAt = _createdAt, 
        updatedAt = _updatedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.ServiceMessage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }

    /**
     * The indices 0 to 3 in fromJson depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "message", "createdAt", "updatedAt")
  }

  /**
   * Tile, Tile1 and Tile2 all require image but select different extra fields, so each has its own
   * adapter and name list.
   */
  object Tile : Adapter<ScreenQuery.Tile> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Tile {
      var _image: String? = null
      var _playbackInfo: ScreenQuery.PlaybackInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null playbackInfo leaves the tile without playback data and raises no
          // error.
          1 -> _playbackInfo = PlaybackInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_image == null) {
        missingField(reader, "image")
      }
      return ScreenQuery.Tile(
        image = _image, 
        playbackInfo = _playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("playbackInfo")
      PlaybackInfo.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("image", "playbackInfo")
  }

  /**
   * header, badge and playbackInfo are optional. A Tile1 fails to parse only when image is
   * missing.
   */
  object Tile1 : Adapter<ScreenQuery.Tile1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Tile1 {
      var _image: String? = null
      var _header: String? = null
      var _badge: String? = null
      var _playbackInfo: ScreenQuery.PlaybackInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _playbackInfo = PlaybackInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_image == null) {
        missingField(reader, "image")
      }
      return ScreenQuery.Tile1(
        image = _image, 
        header = _header, 
        badge = _badge, 
        playbackInfo = _playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile1
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("playbackInfo")
      PlaybackInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("image", "header", "badge", "playbackInfo")
  }

  object Tile2 : Adapter<ScreenQuery.Tile2> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ScreenQuery.Tile2 {
      var _image: String? = null
      var _subHeader: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image is the only required field in Tile2. subHeader may be missing or null.
      if (_image == null) {
        missingField(reader, "image")
      }
      return ScreenQuery.Tile2(
        image = _image, 
        subHeader = _subHeader
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile2
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("subHeader")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeader)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("image", "subHeader")
  }
}
