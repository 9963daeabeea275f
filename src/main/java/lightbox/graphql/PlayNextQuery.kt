/*
 * Declares the GraphQL query that fetches a play-next list for a single contentItemId, along with
 * the typed classes the response is read into. The Apollo runtime sends either OPERATION_DOCUMENT
 * or OPERATION_ID, writes the variable through serializeVariables and parses the JSON through
 * adapter(). rootField gives the runtime the selection tree for the data root. The nested classes
 * mirror the selection set, and each PlayNext item keeps its Episode-only fields in onEpisode.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.PlayNextQuery_ResponseAdapter
import lightbox.graphql.adapter.PlayNextQuery_VariablesAdapter
import lightbox.graphql.selections.PlayNextQuerySelections
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class PlayNextQuery(
  val contentItemId: String
) : Query<PlayNextQuery.Data> {
  /**
   * Returns a fixed identifier for the operation text, which the runtime can send in place of the
   * full document.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PlayNextQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type =
      lightbox.graphql.type.Query.type).selections(PlayNextQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = PlayNextQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * Only contentItemId decides equality and the hash, so two queries for the same item are
   * interchangeable.
   */
  override fun equals(other: Any?): Boolean = other is PlayNextQuery &&
      other.contentItemId == contentItemId
  override fun hashCode(): Int = contentItemId.hashCode()

  data class Data(
    val playNext: List<PlayNext>
  ) : Query.Data

  /**
   * onEpisode is filled from the "... on Episode" fragment, so it is null whenever __typename
   * names another type.
   */
  data class PlayNext(
    val __typename: String,
    val id: String,
    val title: String,
    val description: String?,
    val onEpisode: OnEpisode?
  )

  /**
   * Within this fragment, tile, series, productType and isComingSoon are non-null, while rating
   * and the episode and season numbers may be absent.
   */
  data class OnEpisode(
    val productType: ProductType,
    val rating: Rating?,
    val tile: Tile,
    val episodeNumber: Int?,
    val seasonNumber: Int?,
    /**
     * Does this episode air in the future
     */
    val isComingSoon: Boolean,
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
    val image: String,
    val badge: String?,
    val playbackInfo: PlaybackInfo?
  )

  data class PlaybackInfo(
    val status: PlaybackStatus,
    val numberMinutesWatched: Int,
    val numberMinutesRemaining: Int
  )

  data class Series(
    val genres: List<String>,
    val productType: ProductType,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "5648d8d33aaa8b71ee0f184527c8b13548e2851bba16882ff426171a25ebcbec"

    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so
     * that $contentItemId stays a GraphQL variable and is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query PlayNext(${'$'}contentItemId: ID!) { playNext(contentItemId: ${'$'}contentItemId) { __typename id title description ... on Episode { productType rating { advisories id rating ratingSystem reason } tile { image badge playbackInfo { status numberMinutesWatched numberMinutesRemaining } } episodeNumber seasonNumber isComingSoon series { genres productType title } } } }"

    const val OPERATION_NAME: String = "PlayNext"
  }
}
