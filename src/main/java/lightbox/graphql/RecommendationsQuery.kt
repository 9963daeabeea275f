/*
 * Defines a GraphQL query that fetches recommended tiles for one content item, identified by
 * contentItemId, and gives Apollo the operation's id, text and name. The variables adapter writes
 * the variables out, and the response adapter reads the JSON reply into the nested Data classes.
 * Recommendations arrive under a Series branch or a Title branch, each holding tiles that wrap the
 * shared RecommendedTile fragment.
 */
package lightbox.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.RecommendationsQuery_ResponseAdapter
import lightbox.graphql.adapter.RecommendationsQuery_VariablesAdapter
import lightbox.graphql.selections.RecommendationsQuerySelections

@StabilityInferred(parameters = 1)
data class RecommendationsQuery(
    public val contentItemId: String,
) : Query<RecommendationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes contentItemId as the $contentItemId variable
   * that the document's non-null ID! declaration requires.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = RecommendationsQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = RecommendationsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at the "data" field of the schema's Query type, so cache
   * normalization walks the same fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Query.type).selections(RecommendationsQuerySelections.__root).build()

  @StabilityInferred(parameters = 0)
  data class Data(
    public val contentItem: ContentItem?,
  ) : Query.Data

  /**
   * The response adapter fills onSeries or onTitle according to __typename, so callers check both.
   */
  @StabilityInferred(parameters = 0)
  data class ContentItem(
    public val __typename: String,
    public val onSeries: OnSeries?,
    public val onTitle: OnTitle?,
  )

  @StabilityInferred(parameters = 0)
  data class OnSeries(
    public val recommendedTiles: List<RecommendedTile>,
  )

  @StabilityInferred(parameters = 0)
  data class RecommendedTile(
    public val __typename: String,
    public val recommendedTile: lightbox.graphql.fragment.RecommendedTile,
  )

  @StabilityInferred(parameters = 0)
  data class OnTitle(
    public val recommendedTiles: List<RecommendedTile1>,
  )

  /**
   * Has the same shape as RecommendedTile but is a separate class because it sits under the Title
   * branch.
   */
  @StabilityInferred(parameters = 0)
  data class RecommendedTile1(
    public val __typename: String,
    public val recommendedTile: lightbox.graphql.fragment.RecommendedTile,
  )

  companion object {
    public const val OPERATION_ID: String =
        "836db2680f83ed69883c56e52a58c692bc3198a92412b573f3220b402f8a4b41"

    /**
     * A getter, so the string is rebuilt on every access; ${'$'} puts a literal dollar sign into
     * the Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query Recommendations(${'$'}contentItemId: ID!) { contentItem(id: ${'$'}contentItemId) { __typename ... on Series { recommendedTiles { __typename ...RecommendedTile } } ... on Title { recommendedTiles { __typename ...RecommendedTile } } } }  fragment RecommendedTile on Tile { badge displayMode image contentItem { __typename id title description ... on Title { productType id ldId genres path isLeavingSoon end isRental rentable duration year tile { image playbackInfo { position } } videoEncodings { id format referenceId offlineEnabled renditions { size encodingRate } } products { id renewable } rating { advisories id ratingSystem reason rating } } ... on Series { productType products { id } genres ldId path rating { advisories id ratingSystem reason rating } isRental } } }"

    /**
     * Must match the operation name "Recommendations" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "Recommendations"
  }
}
