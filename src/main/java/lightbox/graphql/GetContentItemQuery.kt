/*
 * Defines a single GraphQL operation that fetches one content item by `id`, together with the
 * viewer's playback state for that same id. A client builds the query, sends `OPERATION_DOCUMENT`
 * with variables written through `serializeVariables`, and turns the JSON reply into the nested
 * `Data` classes through `adapter()`. The `id` property feeds both root fields of the document,
 * `contentItem(id:)` and `playbackInfo(contentItemId:)`. The nested data classes mirror the
 * selection sets one to one. Shapes that repeat under different paths (ratings, tiles, playback
 * info) get separate numbered classes rather than one shared type.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import java.util.Date
import lightbox.graphql.adapter.GetContentItemQuery_ResponseAdapter
import lightbox.graphql.adapter.GetContentItemQuery_VariablesAdapter
import lightbox.graphql.selections.GetContentItemQuerySelections
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

/**
 * Holds the only operation variable. Because this is a data class, two queries built with the same
 * `id` compare equal.
 */
data class GetContentItemQuery(
  val id: String
) : Query<GetContentItemQuery.Data> {
  /**
   * Returns the fixed `OPERATION_ID` constant from the companion object, not the `id` variable of
   * the query.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the same selection tree as `OPERATION_DOCUMENT`, rooted at a field named "data" of
   * the schema's Query type. If the document changes, `GetContentItemQuerySelections.__root` must
   * be changed to match.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(GetContentItemQuerySelections.__root).build()

  /**
   * Delegates to the generated variables adapter, which writes this instance's `id`. Any
   * IOException comes from the `JsonWriter`.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = GetContentItemQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * `obj()` wraps the `Data` response adapter so it parses a JSON object. The field order and
   * nullability of the classes below must match that adapter.
   */
  override fun adapter(): Adapter<Data> = GetContentItemQuery_ResponseAdapter.Data.obj()

  /**
   * `contentItem` is nullable, so a missing item still yields a result. `playbackInfo` is
   * non-null, so it is always present when parsing succeeds.
   */
  data class Data(
    val contentItem: ContentItem?,
    val playbackInfo: PlaybackInfo3
  ) : Query.Data

  /**
   * `__typename` reports the concrete type. At most the `onX` field whose inline fragment matches
   * that type (Episode, Title, Series or VideoExtra) carries data, and the others stay null. Code
   * should branch on these fields, not on `title` alone.
   */
  data class ContentItem(
    val __typename: String,
    val id: String,
    val title: String,
    val description: String?,
    val onEpisode: OnEpisode?,
    val onTitle: OnTitle?,
    val onSeries: OnSeries?,
    val onVideoExtra: OnVideoExtra?
  )

  /**
   * `episodeToPlay` is nullable, and `items` can be empty when nothing has been watched.
   */
  data class PlaybackInfo3(
    val watchable: Boolean,
    val episodeToPlay: String?,
    val items: List<Item>
  )

  /**
   * Filled only for episodes. It embeds the whole parent `series`, including every season and
   * episode, so one episode query can carry a large payload.
   */
  data class OnEpisode(
    val isRental: Boolean?,
    val productType: ProductType,
    val id: String,
    val title: String,
    val description: String?,
    val ldId: String,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val duration: Int?,
    val isComingSoon: Boolean,
    val isLeavingSoon: Boolean,
    val end: Date?,
    val rating: Rating?,
    val tile: Tile,
    val start: Date?,
    val series: Series
  )

  data class Rating(
    val advisories: String?,
    val id: String?,
    val rating: RatingScale?,
    val ratingSystem: RatingSystem?,
    val reason: String?
  )

  data class Tile(
    val badge: String?,
    val image: String,
    val playbackInfo: PlaybackInfo?
  )

  /**
   * Minutes watched, minutes remaining and `position` arrive as separate server values. Nothing
   * here computes one from the others.
   */
  data class PlaybackInfo(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
    val position: Int
  )

  data class Series(
    val productType: ProductType,
    val isRental: Boolean?,
    val keyart: Keyart,
    val id: String,
    val path: String?,
    val title: String,
    val ldId: String,
    val description: String?,
    val start: Date?,
    val end: Date?,
    val genres: List<String>,
    val isComingSoon: Boolean,
    val isLeavingSoon: Boolean,
    val rating: Rating1?,
    val videoExtras: List<VideoExtra>,
    val seasons: List<Season>,
    val products: List<Product>
  )

  data class Keyart(
    val uri: String
  )

  /**
   * Holds the same fields as `Rating`, but in a different order, because it follows the order of
   * the series `rating` selection. Component functions and destructuring therefore differ between
   * the two classes.
   */
  data class Rating1(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class VideoExtra(
    val description: String?,
    val tile: Tile1
  )

  data class Tile1(
    val badge: String?,
    val image: String,
    val header: String?
  )

  data class Season(
    val seasonNumber: Int,
    val year: Int?,
    val episodes: List<Episode>
  )

  /**
   * Each season's episodes carry their own `offline` flag and `videoEncodings`. Download decisions
   * can therefore be made per episode without further queries.
   */
  data class Episode(
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val images: List<Image>,
    val tile: Tile2,
    val offline: Offline,
    val rating: Rating2?,
    val duration: Int?,
    val id: String,
    val ldId: String,
    val title: String,
    val description: String?,
    val isComingSoon: Boolean,
    val isLeavingSoon: Boolean,
    val end: Date?,
    val start: Date?,
    val videoEncodings: List<VideoEncoding>
  )

  data class Image(
    val uri: String
  )

  data class Tile2(
    val badge: String?,
    val image: String,
    val playbackInfo: PlaybackInfo1?
  )

  data class PlaybackInfo1(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
    val position: Int
  )

  data class Offline(
    val enabled: Boolean,
    val reason: String?
  )

  data class Rating2(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class VideoEncoding(
    val id: String?,
    val format: String,
    val referenceId: String?,
    val offlineEnabled: Boolean?,
    val renditions: List<Rendition>
  )

  data class Rendition(
    val size: String?,
    val encodingRate: Int?
  )

  data class Product(
    val id: String,
    val renewable: Boolean?
  )

  /**
   * Filled only for titles. `rentable` is still selected by the document, so removing it here
   * requires removing it from `OPERATION_DOCUMENT` and the adapters too.
   */
  data class OnTitle(
    val productType: ProductType,
    val id: String,
    val title: String,
    val description: String?,
    val ldId: String,
    val genres: List<String>,
    val path: String?,
    val isLeavingSoon: Boolean,
    val end: Date?,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val duration: Int?,
    val year: Int?,
    val keyart: Keyart1,
    val tile: Tile3,
    val videoEncodings: List<VideoEncoding1>,
    val products: List<Product1>,
    val rating: Rating3?
  )

  data class Keyart1(
    val uri: String
  )

  /**
   * Unlike `Tile` and `Tile2`, this has no `badge`, because the Title fragment's `tile` selection
   * does not request it.
   */
  data class Tile3(
    val image: String,
    val playbackInfo: PlaybackInfo2?
  )

  data class PlaybackInfo2(
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int,
    val status: PlaybackStatus,
    val position: Int
  )

  data class VideoEncoding1(
    val id: String?,
    val format: String,
    val referenceId: String?,
    val offlineEnabled: Boolean?,
    val renditions: List<Rendition1>
  )

  data class Rendition1(
    val size: String?,
    val encodingRate: Int?
  )

  data class Product1(
    val id: String
  )

  data class Rating3(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  /**
   * The Series fragment selects much less than the `series` nested under an episode: no seasons,
   * key art or extras. Full series detail is only available through `OnEpisode.series`.
   */
  data class OnSeries(
    val id: String,
    val title: String,
    val description: String?,
    val path: String?,
    val ldId: String,
    val isRental: Boolean?,
    val products: List<Product2>,
    val rating: Rating4?
  )

  data class Product2(
    val id: String
  )

  data class Rating4(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class OnVideoExtra(
    val id: String,
    val title: String,
    val description: String?
  )

  /**
   * One entry per content item that has playback state. `contentItemId` links it back to an item
   * id.
   */
  data class Item(
    val contentItemId: String,
    val playbackInfo: PlaybackInfo4
  )

  /**
   * Only this playback class carries a nullable `timestamp`, and its field order differs from the
   * tile-level playback classes.
   */
  data class PlaybackInfo4(
      val status: PlaybackStatus,
      val numberMinutesRemaining: Int,
      val numberMinutesWatched: Int,
      val position: Int,
      val timestamp: Date?
  )

  companion object {
    // Opaque identifier returned by `id()`. Leave it unchanged unless the server side is updated
    // in the same step.
    const val OPERATION_ID: String =
        "8a6008d8881a792ad0fc2755b6aa64ac89d59723537a0f8e51eff9e6b7d4090a"

    // A getter, so the string is rebuilt on each access. `${'$'}` emits a literal dollar sign,
    // keeping `$id` as a GraphQL variable instead of a Kotlin template. A plain `"$id"` would
    // interpolate the property or fail to compile.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetContentItem(${'$'}id: ID!) { contentItem(id: ${'$'}id) { __typename id title description ... on Episode { isRental productType id title description ldId seasonNumber episodeNumber duration isComingSoon isLeavingSoon end rating { advisories id rating ratingSystem reason } tile { badge image playbackInfo { numberMinutesWatched numberMinutesRemaining status position } } start series { productType isRental keyart { uri } id path title ldId description start end genres isComingSoon isLeavingSoon end rating { advisories id ratingSystem reason rating } videoExtras { description tile { badge image header } } seasons { seasonNumber year episodes { seasonNumber episodeNumber images { uri } tile { badge image playbackInfo { numberMinutesWatched numberMinutesRemaining status position } } offline { enabled reason } rating { advisories id ratingSystem reason rating } duration id ldId title description isComingSoon isLeavingSoon end start videoEncodings { id format referenceId offlineEnabled renditions { size encodingRate } } } } products { id renewable } } } ... on Title { productType id title description ldId genres path isLeavingSoon end isRental rentable duration year keyart { uri } tile { image playbackInfo { numberMinutesWatched numberMinutesRemaining status position } } videoEncodings { id format referenceId offlineEnabled renditions { size encodingRate } } products { id } rating { advisories id ratingSystem reason rating } } ... on Series { id title description path ldId isRental products { id } rating { advisories id ratingSystem reason rating } } ... on VideoExtra { id title description } } playbackInfo(contentItemId: ${'$'}id) { watchable episodeToPlay items { contentItemId playbackInfo { status numberMinutesRemaining numberMinutesWatched position timestamp } } } }"

    // Returned by `name()`. It matches the `GetContentItem` name declared in the document.
    const val OPERATION_NAME: String = "GetContentItem"
  }
}
