/*
 * Converts the JSON response of GetEpisodeIdsQuery to and from its Kotlin model classes, with one
 * nested adapter object for each level of the result: Data, ContentItem, the Episode fragment,
 * Series, Season, Episode and Rating. Each fromJson loops over reader.selectName against its
 * RESPONSE_NAMES and passes each matched value to the adapter for that field. Once the loop stops,
 * it builds the model and calls missingField for required fields that never appeared. ContentItem
 * reads __typename first and only then decides whether to rewind and parse the Episode fields.
 * Each toJson writes its keys in the order they are listed and passes nested values to the same
 * adapters used for reading.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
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
import lightbox.graphql.GetEpisodeIdsQuery
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

object GetEpisodeIdsQuery_ResponseAdapter {
  object Data : Adapter<GetEpisodeIdsQuery.Data> {
    /**
     * The position of each name here is the number selectName returns for it, so the when branches
     * below depend on this order; adding or reordering a name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "contentItem"
    )

    /**
     * contentItem stays null both when the key is absent and when its value is JSON null, because
     * the adapter is wrapped in nullable(); this level makes no missingField check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.Data {
      var _contentItem: GetEpisodeIdsQuery.ContentItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, which holds the contentItem fields in memory so
          // ContentItem.fromJson can rewind over them after reading __typename.
          0 -> _contentItem = ContentItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetEpisodeIdsQuery.Data(
        contentItem = _contentItem
      )
    }

    /**
     * The contentItem key is always written, as a JSON null when value.contentItem is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.Data,
    ) {
      writer.name("contentItem")
      ContentItem.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentItem)
    }
  }

  /**
   * The first pass only captures __typename; the Episode fields are read on a second pass after
   * the rewind below.
   */
  object ContentItem : Adapter<GetEpisodeIdsQuery.ContentItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.ContentItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // A missing __typename throws IllegalStateException through check, so every ContentItem
      // returned has a non-null typename.
      check(__typename != null) {
        "__typename was not found"
      }
      // The Episode fragment is only read when the type condition holds for this typename
      if (possibleTypes("Episode").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null)
              ) {
          // rewind() stays ahead of OnEpisode.fromJson, which reads from the same reader the __typename
          // loop has already used.
          reader.rewind()
          return GetEpisodeIdsQuery.ContentItem(
            __typename = __typename,
            onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
          )
      }

      // Reached when the typename fails the Episode condition; for example, a __typename of
      // "Series" skips the rewind and yields onEpisode = null.
      return GetEpisodeIdsQuery.ContentItem(
        __typename = __typename,
        onEpisode = null
      )
    }

    /**
     * The fragment's fields are written straight after __typename into the same JSON object, with
     * no wrapping key, matching the flat shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.ContentItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onEpisode is null, only __typename is written for this item.
      if(value.onEpisode != null)
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)

    }
  }

  object OnEpisode : Adapter<GetEpisodeIdsQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf(
        "productType",
        "rating",
        "seasonNumber",
        "series"
    )

    /**
     * Reads the same object as ContentItem, starting again from its first field after the rewind,
     * so __typename is passed over here as an unlisted name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.OnEpisode {
      var _productType: ProductType? = null
      var _rating: GetEpisodeIdsQuery.Rating? = null
      var _seasonNumber: Int? = null
      var _series: GetEpisodeIdsQuery.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // rating accepts a JSON null through nullable(), while series has no nullable wrapper
          // and must end up non-null or reach missingField.
          1 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          // seasonNumber here uses NullableIntAdapter, unlike the IntAdapter used for the required
          // Season.seasonNumber.
          2 -> _seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _series = Series.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // productType and series are required: if either key never appeared, missingField is called with
      // that field's name. rating and seasonNumber may stay null.
      return GetEpisodeIdsQuery.OnEpisode(
        productType = _productType ?: missingField(reader, "productType"),
        rating = _rating,
        seasonNumber = _seasonNumber,
        series = _series ?: missingField(reader, "series")
      )
    }

    /**
     * All four keys are written even when rating or seasonNumber is null, which produces explicit
     * JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.OnEpisode,
    ) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("series")
      Series.obj().toJson(writer, customScalarAdapters, value.series)
    }
  }

  object Series : Adapter<GetEpisodeIdsQuery.Series> {
    val RESPONSE_NAMES: List<String> = listOf(
        "genres",
        "productType",
        "seasons"
    )

    /**
     * genres and seasons are lists; each season element is parsed as its own object by Season
     * through obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.Series {
      var _genres: List<String>? = null
      var _productType: ProductType? = null
      var _seasons: List<GetEpisodeIdsQuery.Season>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads a JSON array element by element; an empty array gives an
          // empty list, which passes the missingField check below because only an absent key
          // leaves null.
          0 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _seasons = Season.obj().list().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // All three Series fields are required. An absent key goes to missingField with its name instead
      // of leaving a null.
      return GetEpisodeIdsQuery.Series(
        genres = _genres ?: missingField(reader, "genres"),
        productType = _productType ?: missingField(reader, "productType"),
        seasons = _seasons ?: missingField(reader, "seasons")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.Series,
    ) {
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("seasons")
      Season.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object Season : Adapter<GetEpisodeIdsQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf(
        "seasonNumber",
        "episodes"
    )

    /**
     * seasonNumber is read with IntAdapter, so a season needs an integer value here, unlike the
     * nullable seasonNumber on OnEpisode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.Season {
      var _seasonNumber: Int? = null
      var _episodes: List<GetEpisodeIdsQuery.Episode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each episode element is parsed inside its own object; for example, "episodes":
          // [{"isComingSoon": false, "id": "a"}] yields one Episode with isComingSoon false and id
          // "a".
          1 -> _episodes = Episode.obj().list().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Both Season fields are required. A season with no seasonNumber or episodes key is handed
      // to missingField.
      return GetEpisodeIdsQuery.Season(
        seasonNumber = _seasonNumber ?: missingField(reader, "seasonNumber"),
        episodes = _episodes ?: missingField(reader, "episodes")
      )
    }

    /**
     * episodes is written through the same Episode adapter used for reading, so each element comes
     * out with isComingSoon before id.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.Season,
    ) {
      writer.name("seasonNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodes")
      Episode.obj().list().toJson(writer, customScalarAdapters, value.episodes)
    }
  }

  object Episode : Adapter<GetEpisodeIdsQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isComingSoon",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.Episode {
      var _isComingSoon: Boolean? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A false value is still non-null, so for isComingSoon only a missing key reaches
          // missingField below.
          0 -> _isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // isComingSoon and id are both required on each episode. A missing one goes to missingField with
      // its name.
      return GetEpisodeIdsQuery.Episode(
        isComingSoon = _isComingSoon ?: missingField(reader, "isComingSoon"),
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.Episode,
    ) {
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Rating : Adapter<GetEpisodeIdsQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf(
        "advisories",
        "id",
        "ratingSystem",
        "reason",
        "rating"
    )

    /**
     * Every field here is optional; both an absent key and a JSON null leave the local at null, so
     * an empty object yields a Rating with all five fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeIdsQuery.Rating {
      var _advisories: String? = null
      var id: String? = null
      var _ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null
      while (true) {
        // For example, a "reason" key is at index 3 in RESPONSE_NAMES, so selectName returns 3 and
        // its value goes to reason.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ratingSystem and rating go through the RatingSystem and RatingScale adapters wrapped
          // in nullable(), so a JSON null is accepted.
          2 -> _ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetEpisodeIdsQuery.Rating(
        advisories = _advisories,
        id = id,
        ratingSystem = _ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    /**
     * All five keys are always written, so a field that was absent on input comes back out as an
     * explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEpisodeIdsQuery.Rating,
    ) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
