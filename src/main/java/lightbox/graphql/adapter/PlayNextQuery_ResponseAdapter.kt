/*
 * Converts the JSON response of PlayNextQuery to and from its Kotlin model classes, with one
 * adapter object per selection level. Data reads the playNext list and hands each item to
 * PlayNext, which passes the Episode-only fields to OnEpisode and nested objects to Rating, Tile,
 * PlaybackInfo and Series. Each fromJson matches keys against its own RESPONSE_NAMES list,
 * collects values in nullable locals, and then rejects missing required fields before building the
 * model. Each toJson writes the same fields back in a fixed order, and nested adapters rely on the
 * obj() wrapper to open and close the enclosing JSON object.
 */
package lightbox.graphql.adapter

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
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.PlayNextQuery
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.PlaybackStatus_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

object PlayNextQuery_ResponseAdapter {
  /**
   * Adapter for the root data object, whose only field is the required playNext list.
   */
  object Data : Adapter<PlayNextQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.Data {
      var _playNext: List<PlayNextQuery.PlayNext>? = null
      while (true) {
        // selectName returns the position of the next key within RESPONSE_NAMES, so index 0 means
        // "playNext"; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list item before PlayNext reads it, which is what lets
          // PlayNext.fromJson rewind and read the same item again for the Episode fragment.
          0 -> _playNext = PlayNext.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws rather than returning, so an absent playNext key fails the whole parse
      // and past this line _playNext is known to be non-null.
      _playNext ?: missingField(reader, "playNext")
      return PlayNextQuery.Data(
        playNext = _playNext
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.Data) {
      // Must use the same obj(true).list() wrapping as fromJson so that each item is written as
      // its own JSON object inside the array.
      writer.name("playNext")
      PlayNext.obj(true).list().toJson(writer, customScalarAdapters, value.playNext)
    }

    val RESPONSE_NAMES: List<String> = listOf("playNext")
  }

  /**
   * Adapter for one playNext item: the common fields are read here, and the Episode-specific
   * fields come from OnEpisode only when the item's __typename matches.
   */
  object PlayNext : Adapter<PlayNextQuery.PlayNext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.PlayNext {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var onEpisode: PlayNextQuery.OnEpisode? = null
      while (true) {
        // Indices follow RESPONSE_NAMES order: for the key "title" selectName yields 2 and the
        // value goes to title; keys of the Episode fragment are not in this list, so they fill
        // none of these locals.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other required fields, a missing __typename throws IllegalStateException
      // directly, and it has to be known before the fragment test that depends on it.
      __typename ?: throw IllegalStateException("__typename was not found")
      // The Episode fragment is read again from the start when the typename matches
      if (possibleTypes("Episode").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }
      // A missing id or title still fails the parse even when the Episode fragment was read
      // successfully.
      id ?: missingField(reader, "id")
      title ?: missingField(reader, "title")
      return PlayNextQuery.PlayNext(
        __typename = __typename,
        id = id,
        title = title,
        description = description,
        onEpisode = onEpisode
      )
    }

    /**
     * Output is one flat object: the common fields come first, then, for episodes, OnEpisode
     * writes its fields into the same object without a new name or nesting, mirroring how fromJson
     * read both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.PlayNext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }

    /**
     * This order defines the indices used in fromJson; reordering entries without changing the
     * when branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "description")
  }

  /**
   * Reads the Episode fragment fields from the same JSON object as PlayNext; it is called only
   * after the typename check and a rewind.
   */
  object OnEpisode : Adapter<PlayNextQuery.OnEpisode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.OnEpisode {
      var productType: ProductType? = null
      var rating: PlayNextQuery.Rating? = null
      var tile: PlayNextQuery.Tile? = null
      var episodeNumber: Int? = null
      var seasonNumber: Int? = null
      var isComingSoon: Boolean? = null
      var series: PlayNextQuery.Series? = null
      while (true) {
        // Fields are matched by position in RESPONSE_NAMES; productType, tile, isComingSoon and
        // series are required, while rating, episodeNumber and seasonNumber use nullable adapters
        // and may be absent or null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() is unbuffered here, since Rating has no fragment that needs to be read twice.
          1 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> tile = Tile.obj().fromJson(reader, customScalarAdapters)
          3 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> series = Series.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each check throws through missingField when its key is absent, so the constructor below
      // receives non-null values.
      productType ?: missingField(reader, "productType")
      tile ?: missingField(reader, "tile")
      isComingSoon ?: missingField(reader, "isComingSoon")
      series ?: missingField(reader, "series")
      return PlayNextQuery.OnEpisode(
        productType = productType,
        rating = rating,
        tile = tile,
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        isComingSoon = isComingSoon,
        series = series
      )
    }

    /**
     * Every fragment field is written, null ones included, because the nullable adapters emit a
     * JSON null rather than skipping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.OnEpisode) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("tile")
      Tile.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("series")
      Series.obj().toJson(writer, customScalarAdapters, value.series)
    }

    val RESPONSE_NAMES: List<String> = listOf("productType", "rating", "tile", "episodeNumber", "seasonNumber", "isComingSoon", "series")
  }

  /**
   * Every field of a rating is optional, so fromJson never calls missingField, and an empty object
   * yields a Rating with all properties null.
   */
  object Rating : Adapter<PlayNextQuery.Rating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.Rating {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through the RatingScale and RatingSystem adapters wrapped in
          // nullable(), so a JSON null stays null instead of reaching the enum adapter.
          2 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayNextQuery.Rating(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.Rating) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf("advisories", "id", "rating", "ratingSystem", "reason")
  }

  /**
   * A tile requires only image; badge and playbackInfo may be absent or null.
   */
  object Tile : Adapter<PlayNextQuery.Tile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.Tile {
      var image: String? = null
      var badge: String? = null
      var playbackInfo: PlayNextQuery.PlaybackInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null playbackInfo means the nested object is absent; when it is present,
          // PlaybackInfo requires all three of its fields.
          2 -> playbackInfo = PlaybackInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      image ?: missingField(reader, "image")
      return PlayNextQuery.Tile(
        image = image,
        badge = badge,
        playbackInfo = playbackInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.Tile) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("playbackInfo")
      PlaybackInfo.obj().nullable().toJson(writer, customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("image", "badge", "playbackInfo")
  }

  /**
   * All three fields are required, and both minute counts use the non-null IntAdapter, so a JSON
   * null there fails the parse rather than becoming zero.
   */
  object PlaybackInfo : Adapter<PlayNextQuery.PlaybackInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.PlaybackInfo {
      var status: PlaybackStatus? = null
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> numberMinutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberMinutesRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      status ?: missingField(reader, "status")
      numberMinutesWatched ?: missingField(reader, "numberMinutesWatched")
      numberMinutesRemaining ?: missingField(reader, "numberMinutesRemaining")
      return PlayNextQuery.PlaybackInfo(
        status = status,
        numberMinutesWatched = numberMinutesWatched,
        numberMinutesRemaining = numberMinutesRemaining
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.PlaybackInfo) {
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)
      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)
    }

    val RESPONSE_NAMES: List<String> = listOf("status", "numberMinutesWatched", "numberMinutesRemaining")
  }

  /**
   * All series fields are required; genres uses a list of non-null strings, so a null entry inside
   * the array fails the parse.
   */
  object Series : Adapter<PlayNextQuery.Series> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayNextQuery.Series {
      var genres: List<String>? = null
      var productType: ProductType? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      genres ?: missingField(reader, "genres")
      productType ?: missingField(reader, "productType")
      title ?: missingField(reader, "title")
      return PlayNextQuery.Series(
        genres = genres,
        productType = productType,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayNextQuery.Series) {
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("genres", "productType", "title")
  }
}
