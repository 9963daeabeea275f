/*
 * Describes one Apollo GraphQL query that looks up a content item by id and, when it is an
 * Episode, reads its rating, season number and its series' genres and seasons, with each episode's
 * id and coming-soon flag. The query class returns its fixed id, text and name, passes variable
 * writing to the variables adapter and response parsing to the response adapter, and builds its
 * root field from the generated selections. The nested data classes mirror the response tree from
 * Data down to Episode.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.GetEpisodeIdsQuery_ResponseAdapter
import lightbox.graphql.adapter.GetEpisodeIdsQuery_VariablesAdapter
import lightbox.graphql.selections.GetEpisodeIdsQuerySelections
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class GetEpisodeIdsQuery(
  val id: String,
) : Query<GetEpisodeIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can write the id property as the $id variable of the
    // document.
    GetEpisodeIdsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetEpisodeIdsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    lightbox.graphql.type.Query.type
  )
  .selections(GetEpisodeIdsQuerySelections.__root)
  .build()

  companion object {
    // Returned by id() as the identifier of this operation; it is kept as an opaque constant.
    const val OPERATION_ID: String =
        "e4b7710c777aaf9e35fe608f0d0311fbdfa0246de7d423082f45d5a8d9ac37b1"
    // ${'$'} puts a literal dollar sign into the text, so $id reaches the server instead of being
    // read as a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() =
          "query GetEpisodeIds(${'$'}id: ID!) { contentItem(id: ${'$'}id) { __typename ... on Episode { productType rating { advisories id ratingSystem reason rating } seasonNumber series { genres productType seasons { seasonNumber episodes { isComingSoon id } } } } } }"
    const val OPERATION_NAME: String = "GetEpisodeIds"
  }

  data class Data(
    val contentItem: ContentItem?,
  ) : Query.Data

  data class ContentItem(
    val __typename: String,
    val onEpisode: OnEpisode?,
  )

  data class OnEpisode(
    val productType: ProductType,
    /**
     * Parental guidance rating for this content.
     */
    val rating: Rating?,
    val seasonNumber: Int?,
    val series: Series,
  )

  data class Rating(
    /**
     * The advisory information for the rating, if applicable.
     */
    val advisories: String?,
    /**
     * Identifier of the rating, if it has one.
     */
    val id: String?,
    /**
     * Identifies the classification system used for the rating
     */
    val ratingSystem: RatingSystem?,
    /**
     * The reason the rating was given, if applicable.
     */
    val reason: String?,
    /**
     * The parental guidance rating for the title.
     */
    val rating: RatingScale?,
  )

  data class Series(
    val genres: List<String>,
    val productType: ProductType,
    val seasons: List<Season>,
  )

  data class Season(
    val seasonNumber: Int,
    val episodes: List<Episode>,
  )

  data class Episode(
    val isComingSoon: Boolean,
    val id: String,
  )
}
