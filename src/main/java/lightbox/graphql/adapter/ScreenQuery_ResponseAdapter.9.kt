package lightbox.graphql.adapter

import I6.Adapter
import I6.BooleanAdapter
import I6.CustomScalarAdapters
import I6.NullableBooleanAdapter
import I6.NullableIntAdapter
import I6.NullableStringAdapter
import I6.StringAdapter
import I6.list
import I6.missingField
import I6.nullable
import I6.obj
import M6.JsonReader
import M6.JsonWriter
import java.util.Date
import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter

/**
 * Groups the response adapters for ScreenQuery, one nested object per selection type, each reading
 * and writing the same field set.
 */
object ScreenQuery_ResponseAdapter {

  /**
   * Adapter for ScreenQuery.Title; fromJson and toJson handle the same 28 fields in the same
   * order.
   */
  object Title : Adapter<ScreenQuery.Title> {
    /**
     * Positions in this list are the indices matched in fromJson, so "title" at position 7 lands
     * in branch 7. Reordering or inserting names without renumbering the when branches sends
     * values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf<String>(
        "productType",
        "keyart",
        "isRental",
        "rentable",
        "id",
        "ldId",
        "path",
        "title",
        "titleTreatment",
        "brandOrDistributorLogo",
        "description",
        "isComingSoon",
        "isLeavingSoon",
        "end",
        "start",
        "genres",
        "rating",
        "duration",
        "offline",
        "year",
        "tile",
        "videoEncodings",
        "videoExtras",
        "actors",
        "directors",
        "quotes",
        "products",
        "rentalInfo"
    )

    /**
     * Starts inside an already opened object; no beginObject or endObject is called here. Every
     * field starts as null so absence can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Title {
      var productType: ProductType? = null
      var keyart: ScreenQuery.Keyart? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var id: String? = null
      var ldId: String? = null
      var path: String? = null
      var title: String? = null
      var titleTreatment: String? = null
      var brandOrDistributorLogo: String? = null
      var description: String? = null
      var isComingSoon: Boolean? = null
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var start: Date? = null
      var genres: List<String>? = null
      var rating: ScreenQuery.Rating? = null
      var duration: Int? = null
      var offline: ScreenQuery.Offline? = null
      var year: Int? = null
      var tile: ScreenQuery.Tile? = null
      var videoEncodings: List<ScreenQuery.VideoEncoding>? = null
      var videoExtras: List<ScreenQuery.VideoExtra>? = null
      var actors: List<ScreenQuery.Actor?>? = null
      var directors: List<ScreenQuery.Director?>? = null
      var quotes: List<ScreenQuery.Quote>? = null
      var products: List<ScreenQuery.Product>? = null
      var rentalInfo: ScreenQuery.RentalInfo? = null
      // Keys may come in any order. A repeated key overwrites the earlier value, and any result
      // outside 0..27 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> keyart = Keyart.obj().fromJson(reader, customScalarAdapters)
          2 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> titleTreatment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> brandOrDistributorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is fetched from customScalarAdapters on every call, so the Date
          // scalar must be registered there. nullable() lets a JSON null come through as a null
          // end or start.
          13 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          14 -> start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // The list and its items are both required here, unlike actors and directors below.
          15 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          16 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> offline = Offline.obj().fromJson(reader, customScalarAdapters)
          19 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> tile = Tile.obj().fromJson(reader, customScalarAdapters)
          21 -> videoEncodings =
              VideoEncoding.obj().list().fromJson(reader, customScalarAdapters)
          22 -> videoExtras = VideoExtra.obj().list().fromJson(reader, customScalarAdapters)
          // The actors list must be present, but single entries may be null, hence nullable()
          // inside list().
          23 -> actors =
              Actor.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          24 -> directors =
              Director.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          25 -> quotes = Quote.obj().list().fromJson(reader, customScalarAdapters)
          26 -> products = Product.obj().list().fromJson(reader, customScalarAdapters)
          27 -> rentalInfo = RentalInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields that were never read are reported via missingField rather than passed on
      // as null. isRental, path, titleTreatment, brandOrDistributorLogo, description, end, start,
      // rating, duration, year and rentalInfo may stay null.
      return ScreenQuery.Title(
          productType = productType ?: missingField(reader, "productType"),
          keyart = keyart ?: missingField(reader, "keyart"),
          isRental = isRental,
          rentable = rentable ?: missingField(reader, "rentable"),
          id = id ?: missingField(reader, "id"),
          ldId = ldId ?: missingField(reader, "ldId"),
          path = path,
          title = title ?: missingField(reader, "title"),
          titleTreatment = titleTreatment,
          brandOrDistributorLogo = brandOrDistributorLogo,
          description = description,
          isComingSoon = isComingSoon ?: missingField(reader, "isComingSoon"),
          isLeavingSoon = isLeavingSoon ?: missingField(reader, "isLeavingSoon"),
          end = end,
          start = start,
          genres = genres ?: missingField(reader, "genres"),
          rating = rating,
          duration = duration,
          offline = offline ?: missingField(reader, "offline"),
          year = year,
          tile = tile ?: missingField(reader, "tile"),
          videoEncodings = videoEncodings ?: missingField(reader, "videoEncodings"),
          videoExtras = videoExtras ?: missingField(reader, "videoExtras"),
          actors = actors ?: missingField(reader, "actors"),
          directors = directors ?: missingField(reader, "directors"),
          quotes = quotes ?: missingField(reader, "quotes"),
          products = products ?: missingField(reader, "products"),
          rentalInfo = rentalInfo
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must have an
     * object open. Nullable fields are written even when null, so every key always appears.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Title
    ) {
      // Keys are written in the order of RESPONSE_NAMES, so output read back by fromJson fills the
      // same fields.
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("keyart")
      Keyart.obj().toJson(writer, customScalarAdapters,
          value.keyart)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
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
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("end")
      // Uses the same registered Date adapter as fromJson, so written dates read back in the same
      // form.
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.end)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.start)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("offline")
      Offline.obj().toJson(writer, customScalarAdapters,
          value.offline)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("tile")
      Tile.obj().toJson(writer, customScalarAdapters,
          value.tile)
      writer.name("videoEncodings")
      VideoEncoding.obj().list()
          .toJson(writer, customScalarAdapters, value.videoEncodings)
      writer.name("videoExtras")
      VideoExtra.obj().list()
          .toJson(writer, customScalarAdapters, value.videoExtras)
      writer.name("actors")
      // Null entries inside the list are written as they are, matching how fromJson accepts them.
      Actor.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.actors)
      writer.name("directors")
      Director.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.directors)
      writer.name("quotes")
      Quote.obj().list().toJson(writer, customScalarAdapters,
          value.quotes)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("rentalInfo")
      RentalInfo.obj().nullable().toJson(writer, customScalarAdapters, value.rentalInfo)
    }
  }

  /**
   * Tile3 has the same shape as Tile4 without header, and it uses PlaybackInfo2 instead of
   * PlaybackInfo3.
   */
  object Tile3 : Adapter<ScreenQuery.Tile3> {
    val RESPONSE_NAMES = listOf<String>(
        "image",
        "badge",
        "playbackInfo"
    )

    /**
     * Only image is required; badge and playbackInfo stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Tile3 {
      var image: String? = null
      var badge: String? = null
      var playbackInfo: ScreenQuery.PlaybackInfo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> playbackInfo = PlaybackInfo2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent image is reported via missingField; the other two fields pass through as read.
      return ScreenQuery.Tile3(
          image = image ?: missingField(reader, "image"),
          badge = badge,
          playbackInfo = playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile3
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("playbackInfo")
      PlaybackInfo2.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }
  }

  /**
   * Index order here is image 0, badge 1, header 2, playbackInfo 3, and the when branches below
   * rely on it.
   */
  object Tile4 : Adapter<ScreenQuery.Tile4> {
    val RESPONSE_NAMES = listOf<String>(
        "image",
        "badge",
        "header",
        "playbackInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Tile4 {
      var image: String? = null
      var badge: String? = null
      var header: String? = null
      var playbackInfo: ScreenQuery.PlaybackInfo3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> playbackInfo = PlaybackInfo3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Tile4(
          image = image ?: missingField(reader, "image"),
          badge = badge,
          header = header,
          playbackInfo = playbackInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.Tile4
    ) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("playbackInfo")
      PlaybackInfo3.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }
  }

  /**
   * Unlike Title, id is nullable here; format and renditions are the required fields.
   */
  object VideoEncoding : Adapter<ScreenQuery.VideoEncoding> {
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "format",
        "referenceId",
        "offlineEnabled",
        "renditions"
    )

    /**
     * An encoding with no id, referenceId or offlineEnabled still builds, but a missing format or
     * renditions does not.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScreenQuery.VideoEncoding {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<ScreenQuery.Rendition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Renditions is a required list of non-null items; an empty list still counts as
          // present.
          4 -> renditions = Rendition.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // offlineEnabled stays null when absent rather than defaulting to false, so callers must
      // handle all three states.
      return ScreenQuery.VideoEncoding(
          id = id,
          format = format ?: missingField(reader, "format"),
          referenceId = referenceId,
          offlineEnabled = offlineEnabled,
          renditions = renditions ?: missingField(reader, "renditions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenQuery.VideoEncoding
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
      Rendition.obj().list().toJson(writer, customScalarAdapters,
          value.renditions)
    }
  }
}
