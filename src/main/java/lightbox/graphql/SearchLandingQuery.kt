/*
 * Defines a GraphQL query that loads the components of one screen, selected by screenId. id(),
 * document() and name() give the client this operation's identity. serializeVariables() writes
 * screenId into the request. adapter() parses the JSON reply into the nested data classes below,
 * which follow the selections in OPERATION_DOCUMENT. rootField() roots the compiled selections at
 * the schema's Query type.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.SearchLandingQuery_ResponseAdapter
import lightbox.graphql.adapter.SearchLandingQuery_VariablesAdapter
import lightbox.graphql.selections.SearchLandingQuerySelections
import lightbox.graphql.type.DynamicEntityName

data class SearchLandingQuery(
  val screenId: String
) : Query<SearchLandingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The parser reads the reply into Data, Screen, Component, Tile and ContentItem, in that nesting
   * order.
   */
  override fun adapter(): Adapter<Data> = SearchLandingQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query to the variables adapter, which writes its screenId as the $screenId
    // variable. The document declares that variable as String!, so it must be present.
    SearchLandingQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The selection tree hangs under a field named "data" whose type is the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Query.type).selections(SearchLandingQuerySelections.__root).build()

  data class OnCarousel(
    val id: String,
    val header: String?,
    val subType: DynamicEntityName?,
    val tiles: List<Tile>,
  )

  data class OnScreen(
    val path: String?,
  )

  data class Data(
    val screen: Screen?,
  ) : Query.Data

  data class Screen(
    val components: List<Component>,
  )

  /**
   * Only the Carousel inline fragment is selected, so onCarousel holds data only when the
   * component matched it; __typename tells which concrete type came back.
   */
  data class Component(
    val __typename: String,
    val onCarousel: OnCarousel?,
  )

  data class Tile(
    val header: String?,
    val image: String,
    val contentItem: ContentItem,
  )

  /**
   * As with Component, onScreen carries a path only when the item matched the Screen fragment.
   */
  data class ContentItem(
    val __typename: String,
    val id: String,
    val onScreen: OnScreen?,
  )

  companion object {
    const val OPERATION_ID: String = "668bb14e908c3299b14bc49e8699a68396f2904de7f7dbf5c1009b0ef17df111"

    /**
     * Inside a Kotlin string, ${'$'} yields a literal dollar sign, because a bare $ would begin a
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchLandingQuery(${'$'}screenId: String!) { screen(id: ${'$'}screenId) { components { __typename ... on Carousel { id header subType tiles { header image contentItem { __typename id ... on Screen { path } } } } } } }"

    const val OPERATION_NAME: String = "SearchLandingQuery"
  }
}
