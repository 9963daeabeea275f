package lightbox.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ReaderUtils
import json.JsonReader
import json.JsonWriter

import lightbox.graphql.ScreenQuery
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Each nested object maps one selection of ScreenQuery to its model and back. fromJson reads
 * fields in any order; toJson always writes them in the fixed order of RESPONSE_NAMES.
 */
object ScreenQuery_ResponseAdapter {

  object Season : Adapter<ScreenQuery.Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Season {
      var seasonNumber: Int? = null
      var year: Int? = null
      var episodes: List<ScreenQuery.Episode>? = null

      while (true) {
        // selectName returns a position in RESPONSE_NAMES, and each branch number must match that
        // position. Reordering the list without renumbering the branches would put values into the
        // wrong fields. Any result outside 0..2 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonNumber = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // If a key appears twice, the later value overwrites the earlier one. For example,
          // {"episodes":[],"seasonNumber":2} gives seasonNumber 2, an empty episode list and a
          // null year.
          2 -> episodes = Adapters.list(Adapters.obj(Episode)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields still null after the loop go to missingField. year is nullable, so it is
      // passed on as null when absent.
      return ScreenQuery.Season(
        seasonNumber = seasonNumber ?: ReaderUtils.missingField(reader, "seasonNumber"),
        year = year,
        episodes = episodes ?: ReaderUtils.missingField(reader, "episodes")
      )
    }

    /**
     * This writes only name/value pairs and never opens or closes an object, so the caller must
     * wrap it in one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Season) {
      writer.name("seasonNumber")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)

      writer.name("year")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)

      writer.name("episodes")
      Adapters.list(Adapters.obj(Episode)).toJson(writer, customScalarAdapters, value.episodes)
    }

    /**
     * The order of this list defines the branch numbers in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "seasonNumber",
      "year",
      "episodes"
    )
  }

  object Screen : Adapter<ScreenQuery.Screen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Screen {
      var id: String? = null
      var title: String? = null
      var path: String? = null
      var templateId: String? = null
      var components: List<ScreenQuery.Component>? = null

      // Field positions are id 0, title 1, path 2, templateId 3 and components 4, matching
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> templateId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // obj gets the same extra flag here and in toJson, so change both together if either
          // changes.
          4 -> components = Adapters.list(Adapters.obj(Component, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // path is the only field allowed to be absent. The other four end in missingField when they
      // never appeared.
      return ScreenQuery.Screen(
        id = id ?: ReaderUtils.missingField(reader, "id"),
        title = title ?: ReaderUtils.missingField(reader, "title"),
        path = path,
        templateId = templateId ?: ReaderUtils.missingField(reader, "templateId"),
        components = components ?: ReaderUtils.missingField(reader, "components")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Screen) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("path")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("templateId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.templateId)

      writer.name("components")
      Adapters.list(Adapters.obj(Component, true)).toJson(writer, customScalarAdapters, value.components)
    }

    val RESPONSE_NAMES = listOf<String>(
      "id",
      "title",
      "path",
      "templateId",
      "components"
    )
  }

  /**
   * Both counters are required ints. No range check is made, so zero or negative values pass
   * through unchanged.
   */
  object RentalInfo : Adapter<ScreenQuery.RentalInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.RentalInfo {
      var secondsLeftToWatch: Int? = null
      var secondsLeftToStartWatching: Int? = null

      // Only positions 0 and 1 are assigned. Anything else ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> secondsLeftToWatch = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondsLeftToStartWatching = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing secondsLeftToStartWatching fails even when secondsLeftToWatch was read.
      return ScreenQuery.RentalInfo(
        secondsLeftToWatch = secondsLeftToWatch ?: ReaderUtils.missingField(reader, "secondsLeftToWatch"),
        secondsLeftToStartWatching = secondsLeftToStartWatching
          ?: ReaderUtils.missingField(reader, "secondsLeftToStartWatching")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.RentalInfo) {
      writer.name("secondsLeftToWatch")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeftToWatch)

      writer.name("secondsLeftToStartWatching")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.secondsLeftToStartWatching)
    }

    val RESPONSE_NAMES = listOf<String>(
      "secondsLeftToWatch",
      "secondsLeftToStartWatching"
    )
  }

  /**
   * Every field is nullable, so an object with neither key yields a Rendition with both fields
   * null and never fails.
   */
  object Rendition : Adapter<ScreenQuery.Rendition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rendition {
      var size: String? = null
      var encodingRate: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rendition(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rendition) {
      writer.name("size")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("encodingRate")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }

    val RESPONSE_NAMES = listOf<String>(
      "size",
      "encodingRate"
    )
  }

  /**
   * This reads and writes the same two keys as Rendition but builds ScreenQuery.Rendition1. Keep
   * the two in step only if both selections change.
   */
  object Rendition1 : Adapter<ScreenQuery.Rendition1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rendition1 {
      var size: String? = null
      var encodingRate: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rendition1(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rendition1) {
      writer.name("size")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("encodingRate")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }

    val RESPONSE_NAMES = listOf<String>(
      "size",
      "encodingRate"
    )
  }

  /**
   * All five fields are nullable, so no input key is required and missingField is never reached.
   */
  object Rating5 : Adapter<ScreenQuery.Rating5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rating5 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable, so a JSON null gives a null ratingSystem here
          // and writes null in toJson.
          2 -> ratingSystem = Adapters.nullable(RatingSystem_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = Adapters.nullable(RatingScale_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Values come straight from the loop. Keys that never appeared stay null.
      return ScreenQuery.Rating5(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    /**
     * Output key order follows RESPONSE_NAMES: advisories, id, ratingSystem, reason, rating.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rating5) {
      writer.name("advisories")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      Adapters.nullable(RatingSystem_ResponseAdapter).toJson(writer, customScalarAdapters, value.ratingSystem)

      writer.name("reason")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      Adapters.nullable(RatingScale_ResponseAdapter).toJson(writer, customScalarAdapters, value.rating)
    }

    val RESPONSE_NAMES = listOf<String>(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * This has the same keys, nullability and branch numbers as Rating5 but builds
   * ScreenQuery.Rating6.
   */
  object Rating6 : Adapter<ScreenQuery.Rating6> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rating6 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = Adapters.nullable(RatingSystem_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = Adapters.nullable(RatingScale_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rating6(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rating6) {
      writer.name("advisories")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      Adapters.nullable(RatingSystem_ResponseAdapter).toJson(writer, customScalarAdapters, value.ratingSystem)

      writer.name("reason")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      Adapters.nullable(RatingScale_ResponseAdapter).toJson(writer, customScalarAdapters, value.rating)
    }

    val RESPONSE_NAMES = listOf<String>(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * This has the same keys, nullability and branch numbers as Rating5 but builds
   * ScreenQuery.Rating7.
   */
  object Rating7 : Adapter<ScreenQuery.Rating7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenQuery.Rating7 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratingSystem = Adapters.nullable(RatingSystem_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> reason = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = Adapters.nullable(RatingScale_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenQuery.Rating7(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenQuery.Rating7) {
      writer.name("advisories")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)

      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ratingSystem")
      Adapters.nullable(RatingSystem_ResponseAdapter).toJson(writer, customScalarAdapters, value.ratingSystem)

      writer.name("reason")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("rating")
      Adapters.nullable(RatingScale_ResponseAdapter).toJson(writer, customScalarAdapters, value.rating)
    }

    val RESPONSE_NAMES = listOf<String>(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }
}
