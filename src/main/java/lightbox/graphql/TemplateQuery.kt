/*
 * Fetches one screen by its id, together with its id, path, title, template and a list of
 * components whose fields depend on each component's GraphQL type. Apollo calls id(), document()
 * and name() to identify and send the operation, serializes screenId through the variables
 * adapter, and parses the JSON reply through the response adapter into the nested data classes
 * below. rootField() gives the same selection tree in compiled form.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.TemplateQuery_ResponseAdapter
import lightbox.graphql.adapter.TemplateQuery_VariablesAdapter
import lightbox.graphql.selections.TemplateQuerySelections
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class TemplateQuery(
  val screenId: String,
) : Query<TemplateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the screenId variable; withDefaultValues is passed through unchanged to the generated
    // adapter.
    TemplateQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so that Data is read from and written to a JSON object.
   */
  override fun adapter(): Adapter<Data> = TemplateQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, matching the top level of a
   * GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = lightbox.graphql.type.Query.type)
        .selections(TemplateQuerySelections.__root)
        .build()

  data class Data(
    val screen: Screen?,
  ) : Query.Data

  data class Screen(
    val id: String,
    val path: String?,
    val title: String,
    val templateId: String,
    val components: List<Component>,
  )

  /**
   * Each on… field holds the fields of one inline fragment and is non-null only when __typename
   * names that fragment's type; for any other type all three are null.
   */
  data class Component(
    val __typename: String,
    val onCategoryComponent: OnCategoryComponent?,
    val onTitleComponent: OnTitleComponent?,
    val onSeriesComponent: OnSeriesComponent?,
  )

  data class OnCategoryComponent(
    val items: List<Item>,
  )

  data class Item(
    val id: String?,
    val name: String?,
    val path: String?,
  )

  data class OnTitleComponent(
    val title: Title,
  )

  /**
   * rentable is deprecated yet still requested in the document and non-nullable here, so the
   * response must contain it.
   */
  data class Title(
    val isRental: Boolean?,
    @Deprecated(
        message = "Use playable and myRentalHistory instead" 
    )
    val rentable: Boolean,
    val id: String,
    val path: String?,
    val isComingSoon: Boolean,
    val products: List<Product>,
    val rating: Rating?,
  )

  data class Product(
    val id: String,
  )

  data class Rating(
    val advisories: String?,
    val id: String?,
    val rating: RatingScale?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
  )

  data class OnSeriesComponent(
    val series: Series,
  )

  /**
   * Product1 and Rating1 mirror Product and Rating because each selection set gets its own class,
   * even when its fields are identical.
   */
  data class Series(
    val id: String,
    val path: String?,
    val isRental: Boolean?,
    val products: List<Product1>,
    val rating: Rating1?,
    val seasons: List<Season>,
  )

  data class Product1(
    val id: String,
  )

  data class Rating1(
    val advisories: String?,
    val id: String?,
    val rating: RatingScale?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
  )

  data class Season(
    val seasonNumber: Int,
    val episodes: List<Episode>,
  )

  data class Episode(
    val id: String,
    val episodeNumber: Int?,
    val isComingSoon: Boolean,
  )

  companion object {
    // Returned by id(); identifies this operation text, for example when Apollo sends persisted
    // queries.
    const val OPERATION_ID: String =
        "b805d5ac1ca3e863a8ceeca925e7ca241d83782cf0f5b8ef51d8d7b05735f9a1"

    // ${'$'} yields a literal dollar sign, so the text declares the $screenId variable; this
    // getter rebuilds the string on each access.
    val OPERATION_DOCUMENT: String
      get() = "query TemplateQuery(${'$'}screenId: String!) { screen(id: ${'$'}screenId) { id path title templateId components { __typename ... on CategoryComponent { items { id name path } } ... on TitleComponent { title { isRental rentable id path isComingSoon products { id } rating { advisories id rating ratingSystem reason } } } ... on SeriesComponent { series { id path isRental products { id } rating { advisories id rating ratingSystem reason } seasons { seasonNumber episodes { id episodeNumber isComingSoon } } } } } } }"

    const val OPERATION_NAME: String = "TemplateQuery"
  }
}
