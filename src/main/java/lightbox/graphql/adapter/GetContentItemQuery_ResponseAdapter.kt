/*
 * Converts the JSON response of GetContentItemQuery into the GetContentItemQuery model classes and
 * back, with one stateless Adapter object for each nested selection. Reading starts at
 * Data.fromJson, which hands each nested JSON object to the adapter for that selection, so control
 * moves down the tree depth first: the content item and its type-specific fragments, then tiles,
 * ratings, series, seasons, episodes and encodings. Each fromJson gathers the keys named in its
 * RESPONSE_NAMES into local nullable variables, stops when the reader has no further listed key,
 * aborts through missingField if a required key was absent, and then builds the model. The toJson
 * methods write name/value pairs in RESPONSE_NAMES order, and the obj() wrapper at the call site
 * opens and closes the surrounding JSON object. The only state shared between calls is what
 * travels in the reader, the writer and the CustomScalarAdapters argument, which also supplies the
 * Date scalar adapter and the values used to match fragments.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.util.Date
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem
import lightbox.graphql.type.adapter.PlaybackStatus_ResponseAdapter
import lightbox.graphql.type.adapter.ProductType_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.RatingSystem_ResponseAdapter

/**
 * Groups the adapter singletons; each nested object pairs with the model class of the same name in
 * GetContentItemQuery, so a numbered name such as PlaybackInfo3 or Tile2 must stay matched with
 * the model carrying that exact number.
 */
object GetContentItemQuery_ResponseAdapter {
  /**
   * Adapter for the root data object, which holds an optional contentItem and a required top-level
   * playbackInfo.
   */
  object Data : Adapter<GetContentItemQuery.Data> {
    /**
     * Delegates each of the two keys to its nested adapter and returns Data only when playbackInfo
     * was present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Data {
      // Locals start as null, so after the loop a null means the key never appeared or, for
      // contentItem, arrived as JSON null; the code does not tell these two cases apart.
      var contentItem: GetContentItemQuery.ContentItem? = null
      var playbackInfo: GetContentItemQuery.PlaybackInfo3? = null

      // The loop ends when selectName returns a value other than the listed branch numbers; a key
      // that appears twice overwrites the value read earlier.
      while(true) {
        // selectName returns the position of the current key within RESPONSE_NAMES, so each branch
        // number must equal that key's position in the list; reordering the list without
        // renumbering would store values in the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole contentItem object so that ContentItem.fromJson can rewind
          // and read it again for each matching fragment; nullable() turns a JSON null into a null
          // contentItem instead of an error.
          0 -> contentItem = ContentItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike contentItem, playbackInfo has no nullable() wrapper, so a JSON null here is not
          // mapped to a null value.
          1 -> playbackInfo = PlaybackInfo3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField does not return; the constructor below takes playbackInfo as non-null, which
      // compiles only because this call ends the method, so an absent key aborts the whole parse
      // rather than giving partial data.
      if (playbackInfo == null) {
        missingField(reader, "playbackInfo")
      }

      // contentItem passes through as null when it was missing or null, so a Data value can hold a
      // playback state without any content item.
      return GetContentItemQuery.Data(
        contentItem = contentItem,
        playbackInfo = playbackInfo
      )
    }

    /**
     * Writes the two name/value pairs into an object that the caller has already opened; this
     * method neither begins nor ends the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Data) {
      writer.name("contentItem")
      // Writes JSON null for a null contentItem; otherwise ContentItem.toJson writes the base
      // fields and then the fields of whichever fragment is set.
      ContentItem.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.contentItem)
      writer.name("playbackInfo")
      PlaybackInfo3.obj().toJson(writer, customScalarAdapters,
          value.playbackInfo)
    }

    /**
     * Keys this adapter recognizes; their positions are the branch numbers used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "contentItem",
      "playbackInfo"
    )
  }

  /**
   * Reads the content item, which carries base fields common to all types plus at most one
   * type-specific fragment chosen by __typename.
   */
  object ContentItem : Adapter<GetContentItemQuery.ContentItem> {
    /**
     * Works in two phases: one pass over the buffered object collects __typename and the base
     * fields, then each fragment whose type condition holds rewinds the reader and rescans the
     * same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.ContentItem {
      // __typename is required and is the sole input to choosing a fragment; it is not passed on
      // to the fragment adapters.
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var onEpisode: GetContentItemQuery.OnEpisode? = null
      var onTitle: GetContentItemQuery.OnTitle? = null
      var onSeries: GetContentItemQuery.OnSeries? = null
      var onVideoExtra: GetContentItemQuery.OnVideoExtra? = null

      // This first pass stores only the four base keys; fragment keys are not in RESPONSE_NAMES,
      // so nothing is stored for them here.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // description uses the nullable adapter and is not checked afterwards, so it may stay
          // null.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the response lacks __typename;
      // that happens before any fragment is tried, because without it no type condition can be
      // evaluated.
      check(__typename != null) { "__typename was not found" }
      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("Episode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind works only because Data read this object through obj(true); without the buffering
        // the fragment adapter would start at the end of the object and find nothing.
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Title").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTitle = OnTitle.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Series").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      // For a __typename of VideoExtra, the three branches above are skipped and only onVideoExtra
      // is filled.
      if (possibleTypes("VideoExtra").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideoExtra = OnVideoExtra.fromJson(reader, customScalarAdapters)
      }

      // These checks run after the fragments are read, so a missing base id fails the parse even
      // if a fragment adapter has already read its own fields.
      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      // At most one fragment field is non-null, and which one it is tells the concrete type that
      // was received.
      return GetContentItemQuery.ContentItem(
        __typename = __typename,
        id = id,
        title = title,
        description = description,
        onEpisode = onEpisode,
        onTitle = onTitle,
        onSeries = onSeries,
        onVideoExtra = onVideoExtra
      )
    }

    /**
     * Writes the base keys and then lets each non-null fragment adapter append its pairs to the
     * same JSON object, so the output stays one flat object, in the same shape as the response it
     * came from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.ContentItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      // Fragment adapters are called directly, not through obj(), because their pairs belong
      // inside the content item's object and must not open a nested one.
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
      if (value.onTitle != null) {
        OnTitle.toJson(writer, customScalarAdapters, value.onTitle)
      }
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onVideoExtra != null) {
        OnVideoExtra.toJson(writer, customScalarAdapters, value.onVideoExtra)
      }
    }

    /**
     * Only the base selection is listed; each fragment adapter keeps its own key list for the
     * rescan.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "description"
    )
  }

  /**
   * Reads the top-level playbackInfo, which holds a required watchable flag, an optional
   * episodeToPlay string and a required list of per-item playback states.
   */
  object PlaybackInfo3 : Adapter<GetContentItemQuery.PlaybackInfo3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.PlaybackInfo3 {
      var watchable: Boolean? = null
      var episodeToPlay: String? = null
      var items: List<GetContentItemQuery.Item>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> watchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // episodeToPlay may be JSON null or absent, and both leave it null, because it is not
          // checked below.
          1 -> episodeToPlay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Item.obj() to each element; an empty array gives
          // an empty list, which passes the required check because only a missing key is rejected.
          2 -> items = Item.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The checks run in this order, so an empty object {} is reported as missing watchable
      // rather than items.
      if (watchable == null) {
        missingField(reader, "watchable")
      }

      if (items == null) {
        missingField(reader, "items")
      }

      return GetContentItemQuery.PlaybackInfo3(
        watchable = watchable,
        episodeToPlay = episodeToPlay,
        items = items
      )
    }

    /**
     * Writes all three keys, with episodeToPlay written as JSON null when it is absent, so a value
     * read back from this output keeps the same contents.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.PlaybackInfo3) {
      writer.name("watchable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.watchable)
      writer.name("episodeToPlay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeToPlay)
      writer.name("items")
      // Each Item is wrapped in its own JSON object inside the items array by obj() around list().
      Item.obj().list().toJson(writer,
          customScalarAdapters, value.items)
    }

    /**
     * Branch numbers in fromJson are positions in this list: watchable 0, episodeToPlay 1, items
     * 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "watchable",
      "episodeToPlay",
      "items"
    )
  }

  /**
   * One element of playbackInfo.items, pairing a content item id with its playback state.
   */
  object Item : Adapter<GetContentItemQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Item {
      var contentItemId: String? = null
      var playbackInfo: GetContentItemQuery.PlaybackInfo4? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contentItemId is a required string here, separate from the id of the content item read
          // by ContentItem.
          0 -> contentItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          // PlaybackInfo4 is the only playback-state adapter in this object that also reads a
          // timestamp.
          1 -> playbackInfo = PlaybackInfo4.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required; an element of the items array lacking either one aborts the parse
      // of the whole response, not just that element.
      if (contentItemId == null) {
        missingField(reader, "contentItemId")
      }

      if (playbackInfo == null) {
        missingField(reader, "playbackInfo")
      }

      return GetContentItemQuery.Item(
        contentItemId = contentItemId,
        playbackInfo = playbackInfo
      )
    }

    /**
     * Writes the id and then the nested playback state, which obj() encloses in its own JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Item) {
      writer.name("contentItemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
      writer.name("playbackInfo")
      PlaybackInfo4.obj().toJson(writer, customScalarAdapters,
          value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "contentItemId",
      "playbackInfo"
    )
  }

  /**
   * Playback state for one item: a status, minutes remaining and watched, a position and an
   * optional Date timestamp.
   */
  object PlaybackInfo4 : Adapter<GetContentItemQuery.PlaybackInfo4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.PlaybackInfo4 {
      var status: PlaybackStatus? = null
      var numberMinutesRemaining: Int? = null
      var numberMinutesWatched: Int? = null
      var position: Int? = null
      var timestamp: Date? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PlaybackStatus_ResponseAdapter converts the JSON value to the PlaybackStatus enum;
          // there is no nullable() wrapper, and the status is checked as required below.
          0 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberMinutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters by the Date scalar type at each
          // call, so the adapter registered there sets the wire format; nullable() allows
          // timestamp to be JSON null.
          4 -> timestamp = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four fields are required and timestamp is the only optional one, so
      // {"status":…,"numberMinutesRemaining":5,"numberMinutesWatched":40,"position":2400} parses
      // with a null timestamp.
      if (status == null) {
        missingField(reader, "status")
      }

      if (numberMinutesRemaining == null) {
        missingField(reader, "numberMinutesRemaining")
      }

      if (numberMinutesWatched == null) {
        missingField(reader, "numberMinutesWatched")
      }

      if (position == null) {
        missingField(reader, "position")
      }

      return GetContentItemQuery.PlaybackInfo4(
        status = status,
        numberMinutesRemaining = numberMinutesRemaining,
        numberMinutesWatched = numberMinutesWatched,
        position = position,
        timestamp = timestamp
      )
    }

    /**
     * Uses the same Date lookup as fromJson, so a written timestamp reads back through the same
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.PlaybackInfo4) {
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("timestamp")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.timestamp)
    }

    /**
     * Five keys in branch order; timestamp at position 4 is the only key whose adapter accepts
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "numberMinutesRemaining",
      "numberMinutesWatched",
      "position",
      "timestamp"
    )
  }

  /**
   * Fragment fields for a content item whose __typename is Episode, read from the rewound content
   * item object.
   */
  object OnEpisode : Adapter<GetContentItemQuery.OnEpisode> {
    /**
     * Rescans the same object that ContentItem already read, so id and title here come from the
     * same JSON keys as the base fields and are stored again in this fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.OnEpisode {
      var isRental: Boolean? = null
      var productType: ProductType? = null
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var ldId: String? = null
      var seasonNumber: Int? = null
      var episodeNumber: Int? = null
      var duration: Int? = null
      var isComingSoon: Boolean? = null
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var rating: GetContentItemQuery.Rating? = null
      var tile: GetContentItemQuery.Tile? = null
      var start: Date? = null
      var series: GetContentItemQuery.Series? = null

      // __typename and any other key that is not in this adapter's list are not stored; only the
      // sixteen fragment keys fill variables.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // productType has no nullable() wrapper and is checked as required below, while isRental
          // uses a nullable adapter and may be absent.
          1 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ldId is read with the non-null StringAdapter and is required below, unlike
          // description, just above it.
          5 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // seasonNumber, episodeNumber and duration all use the nullable integer adapter and are
          // not checked, so each may stay null.
          8 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // end and start go through the Date adapter registered in customScalarAdapters, wrapped
          // in nullable() so either may be JSON null.
          11 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // rating may be JSON null, while tile and series are required objects with no nullable()
          // wrapper.
          12 -> rating = Rating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> tile = Tile.obj().fromJson(reader, customScalarAdapters)
          14 -> start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // series descends into the Series adapter, which itself reads seasons, episodes and
          // encodings, so this one key can hold most of the response.
          15 -> series = Series.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight required fields are checked in this order, and the first absent one ends the parse,
      // so the error names only that field.
      if (productType == null) {
        missingField(reader, "productType")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      if (ldId == null) {
        missingField(reader, "ldId")
      }

      if (isComingSoon == null) {
        missingField(reader, "isComingSoon")
      }

      if (isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }

      if (tile == null) {
        missingField(reader, "tile")
      }

      if (series == null) {
        missingField(reader, "series")
      }

      // Fields read with nullable adapters go into the model unchanged, which may be null; the
      // eight checked fields are non-null at this point.
      return GetContentItemQuery.OnEpisode(
        isRental = isRental,
        productType = productType,
        id = id,
        title = title,
        description = description,
        ldId = ldId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        duration = duration,
        isComingSoon = isComingSoon,
        isLeavingSoon = isLeavingSoon,
        end = end,
        rating = rating,
        tile = tile,
        start = start,
        series = series
      )
    }

    /**
     * Writes all sixteen keys, nulls included, in RESPONSE_NAMES order; when called from
     * ContentItem.toJson these pairs land inside the content item's object next to its base
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.OnEpisode) {
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.end)
      writer.name("rating")
      // Writes JSON null when the episode has no rating; otherwise obj() encloses the Rating
      // fields in their own object.
      Rating.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("tile")
      Tile.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.start)
      writer.name("series")
      Series.obj().toJson(writer, customScalarAdapters, value.series)
    }

    /**
     * Sixteen keys in branch order from 0 to 15; adding a key means adding a variable, a branch
     * with the next number, and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isRental",
      "productType",
      "id",
      "title",
      "description",
      "ldId",
      "seasonNumber",
      "episodeNumber",
      "duration",
      "isComingSoon",
      "isLeavingSoon",
      "end",
      "rating",
      "tile",
      "start",
      "series"
    )
  }

  /**
   * Rating of an Episode fragment; every field is nullable and none is checked, so {} gives a
   * Rating with all five fields null.
   */
  object Rating : Adapter<GetContentItemQuery.Rating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rating {
      var advisories: String? = null
      var id: String? = null
      var rating: RatingScale? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This list puts rating before ratingSystem, unlike Rating1 to Rating4; keys are matched
          // by name, so the order only changes the order in which toJson writes them.
          2 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetContentItemQuery.Rating(
        advisories = advisories,
        id = id,
        rating = rating,
        ratingSystem = ratingSystem,
        reason = reason
      )
    }

    /**
     * Writes the five keys in this adapter's own order, which differs from the other rating
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rating) {
      writer.name("advisories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advisories)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("ratingSystem")
      RatingSystem_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.ratingSystem)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "advisories",
      "id",
      "rating",
      "ratingSystem",
      "reason"
    )
  }

  /**
   * Tile of an Episode fragment: an optional badge, a required image string and optional viewing
   * progress.
   */
  object Tile : Adapter<GetContentItemQuery.Tile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Tile {
      var badge: String? = null
      var image: String? = null
      var playbackInfo: GetContentItemQuery.PlaybackInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // playbackInfo is nullable here, so a tile without progress is kept with playbackInfo
          // set to null rather than rejected.
          2 -> playbackInfo = PlaybackInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // image is the only required key; {"image":"x"} alone gives a Tile with a null badge and a
      // null playbackInfo.
      if (image == null) {
        missingField(reader, "image")
      }

      return GetContentItemQuery.Tile(
        badge = badge,
        image = image,
        playbackInfo = playbackInfo
      )
    }

    /**
     * Writes badge and playbackInfo as JSON null when they are absent, so every key appears in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Tile) {
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("playbackInfo")
      PlaybackInfo.obj().nullable().toJson(writer,
          customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "badge",
      "image",
      "playbackInfo"
    )
  }

  /**
   * Progress for an Episode fragment's tile, with four required fields; PlaybackInfo1 and
   * PlaybackInfo2 have the same shape but pair with their own model classes.
   */
  object PlaybackInfo : Adapter<GetContentItemQuery.PlaybackInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.PlaybackInfo {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      var position: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two minute counts use IntAdapter with no nullable() wrapper, unlike the nullable
          // integers used for episode numbers elsewhere.
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first check is numberMinutesWatched, so an empty object is reported as missing that
      // field.
      if (numberMinutesWatched == null) {
        missingField(reader, "numberMinutesWatched")
      }

      if (numberMinutesRemaining == null) {
        missingField(reader, "numberMinutesRemaining")
      }

      if (status == null) {
        missingField(reader, "status")
      }

      if (position == null) {
        missingField(reader, "position")
      }

      return GetContentItemQuery.PlaybackInfo(
        numberMinutesWatched = numberMinutesWatched,
        numberMinutesRemaining = numberMinutesRemaining,
        status = status,
        position = position
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, which differs from the order
     * PlaybackInfo4 uses for the same names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.PlaybackInfo) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)
      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status",
      "position"
    )
  }

  /**
   * Series that an Episode fragment belongs to, with keyart, genres, rating, extras, seasons and
   * products; seasons lead down to episodes and their video encodings.
   */
  object Series : Adapter<GetContentItemQuery.Series> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Series {
      var productType: ProductType? = null
      var isRental: Boolean? = null
      var keyart: GetContentItemQuery.Keyart? = null
      var id: String? = null
      var path: String? = null
      var title: String? = null
      var ldId: String? = null
      var description: String? = null
      var start: Date? = null
      var end: Date? = null
      var genres: List<String>? = null
      var isComingSoon: Boolean? = null
      var isLeavingSoon: Boolean? = null
      var rating: GetContentItemQuery.Rating1? = null
      var videoExtras: List<GetContentItemQuery.VideoExtra>? = null
      var seasons: List<GetContentItemQuery.Season>? = null
      var products: List<GetContentItemQuery.Product>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // keyart is a required object, read by the Keyart adapter for this branch and not by
          // Keyart1, which belongs to the Title fragment.
          2 -> keyart = Keyart.obj().fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          9 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // genres reads a JSON array of strings with no nullable() wrapper on the list or its
          // elements.
          10 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          11 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // rating is optional and is read by Rating1, whose fields are all nullable.
          13 -> rating = Rating1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The three arrays that follow are required; each element is read by its own obj()
          // adapter, and an empty array passes the check.
          14 -> videoExtras = VideoExtra.obj().list().fromJson(reader,
              customScalarAdapters)
          15 -> seasons = Season.obj().list().fromJson(reader,
              customScalarAdapters)
          16 -> products = Product.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Eleven required fields are checked here, while isRental, path, description, start, end and
      // rating may be absent.
      if (productType == null) {
        missingField(reader, "productType")
      }

      if (keyart == null) {
        missingField(reader, "keyart")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      if (ldId == null) {
        missingField(reader, "ldId")
      }

      if (genres == null) {
        missingField(reader, "genres")
      }

      if (isComingSoon == null) {
        missingField(reader, "isComingSoon")
      }

      if (isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }

      if (videoExtras == null) {
        missingField(reader, "videoExtras")
      }

      if (seasons == null) {
        missingField(reader, "seasons")
      }

      if (products == null) {
        missingField(reader, "products")
      }

      // Seasons, extras and products arrive fully parsed here, because each list adapter has
      // already run its element checks during the loop.
      return GetContentItemQuery.Series(
        productType = productType,
        isRental = isRental,
        keyart = keyart,
        id = id,
        path = path,
        title = title,
        ldId = ldId,
        description = description,
        start = start,
        end = end,
        genres = genres,
        isComingSoon = isComingSoon,
        isLeavingSoon = isLeavingSoon,
        rating = rating,
        videoExtras = videoExtras,
        seasons = seasons,
        products = products
      )
    }

    /**
     * The nested lists are written through list() around obj(), so each element becomes its own
     * JSON object inside an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Series) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("keyart")
      Keyart.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.end)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("videoExtras")
      VideoExtra.obj().list().toJson(writer, customScalarAdapters,
          value.videoExtras)
      writer.name("seasons")
      Season.obj().list().toJson(writer, customScalarAdapters,
          value.seasons)
      writer.name("products")
      Product.obj().list().toJson(writer, customScalarAdapters,
          value.products)
    }

    /**
     * Seventeen keys in branch order from 0 to 16; the branches in fromJson follow these positions
     * exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "productType",
      "isRental",
      "keyart",
      "id",
      "path",
      "title",
      "ldId",
      "description",
      "start",
      "end",
      "genres",
      "isComingSoon",
      "isLeavingSoon",
      "rating",
      "videoExtras",
      "seasons",
      "products"
    )
  }

  /**
   * Holds the single required uri of the nested Series keyart object.
   */
  object Keyart : Adapter<GetContentItemQuery.Keyart> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Keyart {
      var uri: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object lacking uri fails here even though uri is its only field; {} is therefore
      // rejected.
      if (uri == null) {
        missingField(reader, "uri")
      }

      return GetContentItemQuery.Keyart(
        uri = uri
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Keyart) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "uri"
    )
  }

  /**
   * One extra of a Series: an optional description and a required tile read by Tile1.
   */
  object VideoExtra : Adapter<GetContentItemQuery.VideoExtra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.VideoExtra {
      var description: String? = null
      var tile: GetContentItemQuery.Tile1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Tile1 has no nullable() wrapper here, so each extra must have a tile object.
          1 -> tile = Tile1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // tile is the only required key, so {"tile":{"image":"x"}} is enough for a VideoExtra.
      if (tile == null) {
        missingField(reader, "tile")
      }

      return GetContentItemQuery.VideoExtra(
        description = description,
        tile = tile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.VideoExtra) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("tile")
      Tile1.obj().toJson(writer, customScalarAdapters, value.tile)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "tile"
    )
  }

  /**
   * Tile for a Series extra, with an optional header in place of playbackInfo; only image is
   * required.
   */
  object Tile1 : Adapter<GetContentItemQuery.Tile1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Tile1 {
      var badge: String? = null
      var image: String? = null
      var header: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // badge and header may be absent; the parse fails only when image is missing.
      if (image == null) {
        missingField(reader, "image")
      }

      return GetContentItemQuery.Tile1(
        badge = badge,
        image = image,
        header = header
      )
    }

    /**
     * Writes the three keys, with nulls for an absent badge or header.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Tile1) {
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "badge",
      "image",
      "header"
    )
  }

  /**
   * Tile of an Episode inside a Season; it has the same shape as Tile, but its progress is read by
   * PlaybackInfo1.
   */
  object Tile2 : Adapter<GetContentItemQuery.Tile2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Tile2 {
      var badge: String? = null
      var image: String? = null
      var playbackInfo: GetContentItemQuery.PlaybackInfo1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> badge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // playbackInfo is optional here, as in Tile and Tile3.
          2 -> playbackInfo = PlaybackInfo1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only image is required; a tile with no badge and no progress is still accepted.
      if (image == null) {
        missingField(reader, "image")
      }

      return GetContentItemQuery.Tile2(
        badge = badge,
        image = image,
        playbackInfo = playbackInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Tile2) {
      writer.name("badge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badge)
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("playbackInfo")
      PlaybackInfo1.obj().nullable().toJson(writer,
          customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "badge",
      "image",
      "playbackInfo"
    )
  }

  /**
   * Progress for a season episode's tile, with the same four required fields and check order as
   * PlaybackInfo.
   */
  object PlaybackInfo1 : Adapter<GetContentItemQuery.PlaybackInfo1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.PlaybackInfo1 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      var position: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so a partial object such as {"numberMinutesWatched":10}
      // fails on numberMinutesRemaining.
      if (numberMinutesWatched == null) {
        missingField(reader, "numberMinutesWatched")
      }

      if (numberMinutesRemaining == null) {
        missingField(reader, "numberMinutesRemaining")
      }

      if (status == null) {
        missingField(reader, "status")
      }

      if (position == null) {
        missingField(reader, "position")
      }

      return GetContentItemQuery.PlaybackInfo1(
        numberMinutesWatched = numberMinutesWatched,
        numberMinutesRemaining = numberMinutesRemaining,
        status = status,
        position = position
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.PlaybackInfo1) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)
      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status",
      "position"
    )
  }

  /**
   * Rating of a Series, with every field optional and no missingField call; its key order puts
   * ratingSystem before rating, the same as Rating2, Rating3 and Rating4.
   */
  object Rating1 : Adapter<GetContentItemQuery.Rating1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rating1 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advisories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both enum adapters are wrapped in nullable(), so a null ratingSystem or rating is
          // accepted.
          2 -> ratingSystem = RatingSystem_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // With no required fields, the model may come back with all five values null.
      return GetContentItemQuery.Rating1(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rating1) {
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

    val RESPONSE_NAMES: List<String> = listOf(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * One season of a Series, with a required number, an optional year and a required list of
   * episodes.
   */
  object Season : Adapter<GetContentItemQuery.Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Season {
      var seasonNumber: Int? = null
      var year: Int? = null
      var episodes: List<GetContentItemQuery.Episode>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // seasonNumber is required here even though the Episode entries inside it read their own
          // seasonNumber as nullable.
          0 -> seasonNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // An empty episodes array is accepted; only a missing episodes key fails the check
          // below.
          2 -> episodes = Episode.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // seasonNumber is checked before episodes, so an empty object is reported as missing
      // seasonNumber.
      if (seasonNumber == null) {
        missingField(reader, "seasonNumber")
      }

      if (episodes == null) {
        missingField(reader, "episodes")
      }

      return GetContentItemQuery.Season(
        seasonNumber = seasonNumber,
        year = year,
        episodes = episodes
      )
    }

    /**
     * Writes year as JSON null when it is absent, and the episodes as an array of objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Season) {
      writer.name("seasonNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("episodes")
      Episode.obj().list().toJson(writer, customScalarAdapters,
          value.episodes)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "seasonNumber",
      "year",
      "episodes"
    )
  }

  /**
   * One episode within a Season; unlike the OnEpisode fragment it carries images, offline and
   * videoEncodings, and it has no series or productType.
   */
  object Episode : Adapter<GetContentItemQuery.Episode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Episode {
      var seasonNumber: Int? = null
      var episodeNumber: Int? = null
      var images: List<GetContentItemQuery.Image>? = null
      var tile: GetContentItemQuery.Tile2? = null
      var offline: GetContentItemQuery.Offline? = null
      var rating: GetContentItemQuery.Rating2? = null
      var duration: Int? = null
      var id: String? = null
      var ldId: String? = null
      var title: String? = null
      var description: String? = null
      var isComingSoon: Boolean? = null
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var start: Date? = null
      var videoEncodings: List<GetContentItemQuery.VideoEncoding>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // images is a required array of Image objects, each of which must have a uri.
          2 -> images = Image.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> tile = Tile2.obj().fromJson(reader, customScalarAdapters)
          // offline is a required object read by Offline, which itself requires the enabled flag.
          4 -> offline = Offline.obj().fromJson(reader, customScalarAdapters)
          5 -> rating = Rating2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> isComingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          14 -> start = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // videoEncodings is a required array; each element needs a format and a renditions list.
          15 -> videoEncodings = VideoEncoding.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Nine required fields are checked, while seasonNumber, episodeNumber, rating, duration,
      // description, end and start may be absent.
      if (images == null) {
        missingField(reader, "images")
      }

      if (tile == null) {
        missingField(reader, "tile")
      }

      if (offline == null) {
        missingField(reader, "offline")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (ldId == null) {
        missingField(reader, "ldId")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      if (isComingSoon == null) {
        missingField(reader, "isComingSoon")
      }

      if (isLeavingSoon == null) {
        missingField(reader, "isLeavingSoon")
      }

      if (videoEncodings == null) {
        missingField(reader, "videoEncodings")
      }

      return GetContentItemQuery.Episode(
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        images = images,
        tile = tile,
        offline = offline,
        rating = rating,
        duration = duration,
        id = id,
        ldId = ldId,
        title = title,
        description = description,
        isComingSoon = isComingSoon,
        isLeavingSoon = isLeavingSoon,
        end = end,
        start = start,
        videoEncodings = videoEncodings
      )
    }

    /**
     * Writes the sixteen keys in RESPONSE_NAMES order, with the nested objects and arrays each
     * wrapped by obj() or list().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Episode) {
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("tile")
      Tile2.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("offline")
      Offline.obj().toJson(writer, customScalarAdapters, value.offline)
      writer.name("rating")
      Rating2.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isComingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComingSoon)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.end)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.start)
      writer.name("videoEncodings")
      VideoEncoding.obj().list().toJson(writer, customScalarAdapters,
          value.videoEncodings)
    }

    /**
     * Sixteen keys in branch order; Episode and OnEpisode both have sixteen keys, but the lists
     * differ and must not be swapped.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "seasonNumber",
      "episodeNumber",
      "images",
      "tile",
      "offline",
      "rating",
      "duration",
      "id",
      "ldId",
      "title",
      "description",
      "isComingSoon",
      "isLeavingSoon",
      "end",
      "start",
      "videoEncodings"
    )
  }

  /**
   * Holds the single required uri of one episode image.
   */
  object Image : Adapter<GetContentItemQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Image {
      var uri: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing uri in any one image fails the whole episode and, through it, the whole
      // response.
      if (uri == null) {
        missingField(reader, "uri")
      }

      return GetContentItemQuery.Image(
        uri = uri
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Image) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "uri"
    )
  }

  /**
   * Tile of a Title fragment, with no badge, a required image and optional progress read by
   * PlaybackInfo2.
   */
  object Tile3 : Adapter<GetContentItemQuery.Tile3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Tile3 {
      var image: String? = null
      var playbackInfo: GetContentItemQuery.PlaybackInfo2? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          // playbackInfo may be JSON null, which leaves it null in the model.
          1 -> playbackInfo = PlaybackInfo2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only image is checked, so {"image":"x"} yields a Tile3 with a null playbackInfo.
      if (image == null) {
        missingField(reader, "image")
      }

      return GetContentItemQuery.Tile3(
        image = image,
        playbackInfo = playbackInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Tile3) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("playbackInfo")
      PlaybackInfo2.obj().nullable().toJson(writer,
          customScalarAdapters, value.playbackInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "playbackInfo"
    )
  }

  /**
   * Progress for a Title fragment's tile, with the same four required fields and check order as
   * PlaybackInfo and PlaybackInfo1.
   */
  object PlaybackInfo2 : Adapter<GetContentItemQuery.PlaybackInfo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.PlaybackInfo2 {
      var numberMinutesWatched: Int? = null
      var numberMinutesRemaining: Int? = null
      var status: PlaybackStatus? = null
      var position: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> numberMinutesWatched = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> numberMinutesRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object fails on numberMinutesWatched, the first check.
      if (numberMinutesWatched == null) {
        missingField(reader, "numberMinutesWatched")
      }

      if (numberMinutesRemaining == null) {
        missingField(reader, "numberMinutesRemaining")
      }

      if (status == null) {
        missingField(reader, "status")
      }

      if (position == null) {
        missingField(reader, "position")
      }

      return GetContentItemQuery.PlaybackInfo2(
        numberMinutesWatched = numberMinutesWatched,
        numberMinutesRemaining = numberMinutesRemaining,
        status = status,
        position = position
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.PlaybackInfo2) {
      writer.name("numberMinutesWatched")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesWatched)
      writer.name("numberMinutesRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberMinutesRemaining)
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "numberMinutesWatched",
      "numberMinutesRemaining",
      "status",
      "position"
    )
  }

  /**
   * Offline availability of an episode: a required enabled flag and an optional reason string.
   */
  object Offline : Adapter<GetContentItemQuery.Offline> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Offline {
      var enabled: Boolean? = null
      var reason: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // enabled uses BooleanAdapter and is required, while reason uses the nullable string
          // adapter.
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"enabled":false} is enough; reason stays null.
      if (enabled == null) {
        missingField(reader, "enabled")
      }

      return GetContentItemQuery.Offline(
        enabled = enabled,
        reason = reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Offline) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "reason"
    )
  }

  /**
   * Rating of a season episode, with all fields optional and the same key order as Rating1.
   */
  object Rating2 : Adapter<GetContentItemQuery.Rating2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rating2 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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

      // No fields are checked, so an empty object gives a Rating2 with all nulls.
      return GetContentItemQuery.Rating2(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rating2) {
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

    val RESPONSE_NAMES: List<String> = listOf(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * One encoding of a season episode: a required format and renditions list, plus optional id,
   * referenceId and offlineEnabled.
   */
  object VideoEncoding : Adapter<GetContentItemQuery.VideoEncoding> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.VideoEncoding {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<GetContentItemQuery.Rendition>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // offlineEnabled is nullable here, unlike Offline.enabled, which is a required flag.
          3 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // renditions is a required array; an empty array passes, and each element is read by
          // Rendition.
          4 -> renditions = Rendition.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // format is checked before renditions, so an object missing both is reported as missing
      // format.
      if (format == null) {
        missingField(reader, "format")
      }

      if (renditions == null) {
        missingField(reader, "renditions")
      }

      return GetContentItemQuery.VideoEncoding(
        id = id,
        format = format,
        referenceId = referenceId,
        offlineEnabled = offlineEnabled,
        renditions = renditions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.VideoEncoding) {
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

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "format",
      "referenceId",
      "offlineEnabled",
      "renditions"
    )
  }

  /**
   * One rendition of an encoding; both fields are optional, so this adapter does not call
   * missingField.
   */
  object Rendition : Adapter<GetContentItemQuery.Rendition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rendition {
      var size: String? = null
      var encodingRate: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {} yields a Rendition with a null size and a null encodingRate.
      return GetContentItemQuery.Rendition(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rendition) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("encodingRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "size",
      "encodingRate"
    )
  }

  /**
   * Product of a nested Series, with a required id and an optional renewable flag; Product1 and
   * Product2 read only the id.
   */
  object Product : Adapter<GetContentItemQuery.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Product {
      var id: String? = null
      var renewable: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the only required key.
      if (id == null) {
        missingField(reader, "id")
      }

      return GetContentItemQuery.Product(
        id = id,
        renewable = renewable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("renewable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewable)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "renewable"
    )
  }

  /**
   * Fragment fields for a content item whose __typename is Title, read from the rewound content
   * item object in the same way as OnEpisode.
   */
  object OnTitle : Adapter<GetContentItemQuery.OnTitle> {
    /**
     * Rescans the buffered content item object, storing the eighteen keys in its list and leaving
     * the rest.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.OnTitle {
      var productType: ProductType? = null
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var ldId: String? = null
      var genres: List<String>? = null
      var path: String? = null
      var isLeavingSoon: Boolean? = null
      var end: Date? = null
      var isRental: Boolean? = null
      var rentable: Boolean? = null
      var duration: Int? = null
      var year: Int? = null
      var keyart: GetContentItemQuery.Keyart1? = null
      var tile: GetContentItemQuery.Tile3? = null
      var videoEncodings: List<GetContentItemQuery.VideoEncoding1>? = null
      var products: List<GetContentItemQuery.Product1>? = null
      var rating: GetContentItemQuery.Rating3? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productType = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          // genres reads a JSON array of strings with no nullable() wrapper, as in Series.
          5 -> genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isLeavingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> end = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          9 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // rentable uses BooleanAdapter and is required, while isRental uses
          // NullableBooleanAdapter and may be absent.
          10 -> rentable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // keyart is a required object read by Keyart1, which requires uri.
          13 -> keyart = Keyart1.obj().fromJson(reader, customScalarAdapters)
          14 -> tile = Tile3.obj().fromJson(reader, customScalarAdapters)
          // videoEncodings and products are required arrays; their elements are read by
          // VideoEncoding1 and Product1.
          15 -> videoEncodings = VideoEncoding1.obj().list().fromJson(reader,
              customScalarAdapters)
          16 -> products = Product1.obj().list().fromJson(reader,
              customScalarAdapters)
          // rating may be JSON null and is read by Rating3.
          17 -> rating = Rating3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Eleven required fields are checked; this fragment has no isComingSoon field, unlike
      // OnEpisode, Series and Episode.
      if (productType == null) {
        missingField(reader, "productType")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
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

      if (keyart == null) {
        missingField(reader, "keyart")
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

      return GetContentItemQuery.OnTitle(
        productType = productType,
        id = id,
        title = title,
        description = description,
        ldId = ldId,
        genres = genres,
        path = path,
        isLeavingSoon = isLeavingSoon,
        end = end,
        isRental = isRental,
        rentable = rentable,
        duration = duration,
        year = year,
        keyart = keyart,
        tile = tile,
        videoEncodings = videoEncodings,
        products = products,
        rating = rating
      )
    }

    /**
     * Writes the eighteen keys in RESPONSE_NAMES order; when called from ContentItem.toJson they
     * share the content item's JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.OnTitle) {
      writer.name("productType")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("genres")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("isLeavingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLeavingSoon)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.end)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("rentable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentable)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("keyart")
      Keyart1.obj().toJson(writer, customScalarAdapters, value.keyart)
      writer.name("tile")
      Tile3.obj().toJson(writer, customScalarAdapters, value.tile)
      writer.name("videoEncodings")
      VideoEncoding1.obj().list().toJson(writer, customScalarAdapters,
          value.videoEncodings)
      writer.name("products")
      Product1.obj().list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("rating")
      Rating3.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }

    /**
     * Eighteen keys in branch order from 0 to 17.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "productType",
      "id",
      "title",
      "description",
      "ldId",
      "genres",
      "path",
      "isLeavingSoon",
      "end",
      "isRental",
      "rentable",
      "duration",
      "year",
      "keyart",
      "tile",
      "videoEncodings",
      "products",
      "rating"
    )
  }

  /**
   * Rating of a Title fragment, with every field optional and no missingField call.
   */
  object Rating3 : Adapter<GetContentItemQuery.Rating3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rating3 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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

      // An empty object gives a Rating3 with all five values null.
      return GetContentItemQuery.Rating3(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rating3) {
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

    val RESPONSE_NAMES: List<String> = listOf(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * Same fields and checks as VideoEncoding, but paired with the Title fragment's models, with
   * renditions read by Rendition1.
   */
  object VideoEncoding1 : Adapter<GetContentItemQuery.VideoEncoding1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.VideoEncoding1 {
      var id: String? = null
      var format: String? = null
      var referenceId: String? = null
      var offlineEnabled: Boolean? = null
      var renditions: List<GetContentItemQuery.Rendition1>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referenceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> offlineEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> renditions = Rendition1.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // format and renditions are required; id, referenceId and offlineEnabled may be absent.
      if (format == null) {
        missingField(reader, "format")
      }

      if (renditions == null) {
        missingField(reader, "renditions")
      }

      return GetContentItemQuery.VideoEncoding1(
        id = id,
        format = format,
        referenceId = referenceId,
        offlineEnabled = offlineEnabled,
        renditions = renditions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.VideoEncoding1) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("format")
      StringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("referenceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referenceId)
      writer.name("offlineEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.offlineEnabled)
      writer.name("renditions")
      Rendition1.obj().list().toJson(writer, customScalarAdapters,
          value.renditions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "format",
      "referenceId",
      "offlineEnabled",
      "renditions"
    )
  }

  /**
   * Rendition of a Title encoding; both fields are optional, so it has no required check.
   */
  object Rendition1 : Adapter<GetContentItemQuery.Rendition1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rendition1 {
      var size: String? = null
      var encodingRate: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> encodingRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetContentItemQuery.Rendition1(
        size = size,
        encodingRate = encodingRate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rendition1) {
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("encodingRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.encodingRate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "size",
      "encodingRate"
    )
  }

  /**
   * Product of a Title fragment, holding only a required id.
   */
  object Product1 : Adapter<GetContentItemQuery.Product1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Product1 {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element of products without id fails the whole parse.
      if (id == null) {
        missingField(reader, "id")
      }

      return GetContentItemQuery.Product1(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Product1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Holds the single required uri of the Title fragment's keyart.
   */
  object Keyart1 : Adapter<GetContentItemQuery.Keyart1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Keyart1 {
      var uri: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {} is rejected here because uri is required.
      if (uri == null) {
        missingField(reader, "uri")
      }

      return GetContentItemQuery.Keyart1(
        uri = uri
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Keyart1) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "uri"
    )
  }

  /**
   * Fragment for a content item whose __typename is Series; it is a smaller selection than the
   * nested Series adapter, with products and an optional rating but no seasons or extras.
   */
  object OnSeries : Adapter<GetContentItemQuery.OnSeries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.OnSeries {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var path: String? = null
      var ldId: String? = null
      var isRental: Boolean? = null
      var products: List<GetContentItemQuery.Product2>? = null
      var rating: GetContentItemQuery.Rating4? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> ldId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isRental = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // products is a required array of Product2 objects, each of which requires id.
          6 -> products = Product2.obj().list().fromJson(reader,
              customScalarAdapters)
          // rating is optional and read by Rating4.
          7 -> rating = Rating4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Four fields are required: id, title, ldId and products; description, path, isRental and
      // rating may be absent.
      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      if (ldId == null) {
        missingField(reader, "ldId")
      }

      if (products == null) {
        missingField(reader, "products")
      }

      return GetContentItemQuery.OnSeries(
        id = id,
        title = title,
        description = description,
        path = path,
        ldId = ldId,
        isRental = isRental,
        products = products,
        rating = rating
      )
    }

    /**
     * Writes the eight keys in RESPONSE_NAMES order into the content item's object when called
     * from ContentItem.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.OnSeries) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("ldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ldId)
      writer.name("isRental")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRental)
      writer.name("products")
      Product2.obj().list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("rating")
      Rating4.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "description",
      "path",
      "ldId",
      "isRental",
      "products",
      "rating"
    )
  }

  /**
   * Product of the Series fragment, holding only a required id.
   */
  object Product2 : Adapter<GetContentItemQuery.Product2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Product2 {
      var id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A products element lacking id aborts the parse.
      if (id == null) {
        missingField(reader, "id")
      }

      return GetContentItemQuery.Product2(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Product2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Rating of the Series fragment, with all fields optional and the same key order as Rating1 to
   * Rating3.
   */
  object Rating4 : Adapter<GetContentItemQuery.Rating4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.Rating4 {
      var advisories: String? = null
      var id: String? = null
      var ratingSystem: RatingSystem? = null
      var reason: String? = null
      var rating: RatingScale? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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

      // No fields are checked, so the model may hold only nulls.
      return GetContentItemQuery.Rating4(
        advisories = advisories,
        id = id,
        ratingSystem = ratingSystem,
        reason = reason,
        rating = rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.Rating4) {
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

    val RESPONSE_NAMES: List<String> = listOf(
      "advisories",
      "id",
      "ratingSystem",
      "reason",
      "rating"
    )
  }

  /**
   * Fragment for __typename VideoExtra; it selects only id, title and description, the same keys
   * as the base selection, read again from the rewound object.
   */
  object OnVideoExtra : Adapter<GetContentItemQuery.OnVideoExtra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetContentItemQuery.OnVideoExtra {
      var id: String? = null
      var title: String? = null
      var description: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and title are checked again here, separately from the base checks in
      // ContentItem.fromJson, so one missing key can be reported by this fragment before the base
      // check runs.
      if (id == null) {
        missingField(reader, "id")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      return GetContentItemQuery.OnVideoExtra(
        id = id,
        title = title,
        description = description
      )
    }

    /**
     * Writes the three keys into the content item's object, after the base fields that
     * ContentItem.toJson has already written under the same names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetContentItemQuery.OnVideoExtra) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "description"
    )
  }
}
