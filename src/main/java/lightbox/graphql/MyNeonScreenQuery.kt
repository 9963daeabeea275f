/*
 * Defines a GraphQL query that fetches one screen by id, with its path, title, template and
 * components, and, for components that are carousels, the carouselFields fragment. Apollo's
 * runtime sends the text from document() or the id from id(), writes screenId through
 * serializeVariables, and parses the JSON reply with adapter() into Data, Screen, Component and
 * OnCarousel.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.MyNeonScreenQuery_ResponseAdapter
import lightbox.graphql.adapter.MyNeonScreenQuery_VariablesAdapter
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.selections.MyNeonScreenQuerySelections

data class MyNeonScreenQuery(
  val screenId: String,
) : Query<MyNeonScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parsing is delegated to the generated response adapter, so a field added to these data classes
   * must also be read there.
   */
  override fun adapter(): Adapter<Data> = MyNeonScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" typed as the schema's Query type, carrying the selection tree built
   * from MyNeonScreenQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = lightbox.graphql.type.Query.type).selections(selections = MyNeonScreenQuerySelections.__root).build()

  /**
   * Passes this instance to the variables adapter so screenId is written as the $screenId
   * variable, forwarding withDefaultValues unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit = MyNeonScreenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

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
   * Following the "... on Carousel" inline fragment, onCarousel is filled only when the component
   * is a Carousel; any other type yields just __typename with onCarousel null.
   */
  data class Component(
    val __typename: String,
    val onCarousel: OnCarousel?,
  )

  data class OnCarousel(
    val __typename: String,
    val carouselFields: CarouselFields,
  )

  companion object {
    const val OPERATION_ID: String = "64e61a68d92b5ce15a362adf205db7cd35c1611cbf9441ac01d1930b3d0c1801"

    /**
     * The query spreads ...carouselFields, so the fragment's definition is appended to the same
     * string, since a GraphQL document must define every fragment it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyNeonScreenQuery(\$screenId: String!) { screen(id: \$screenId) { id path title templateId components { __typename ... on Carousel { __typename ...carouselFields } } } }  fragment carouselFields on Carousel { id header contentType subType tiles { image circularImage heroImage portraitImage displayMode badge header subHeader contentItem { __typename id ... on Title { description title titleTreatment productType year products { id } path ldId genres isRental rentable keyart { uri } videoEncodings { offlineEnabled format renditions { size encodingRate } } duration rating { advisories id ratingSystem reason rating } offline { enabled reason } products { id renewable } } ... on Series { description title titleTreatment productType products { id } genres ldId path keyart { uri } rating { advisories id ratingSystem reason rating } isRental } ... on Screen { path isBrandScreen } ... on Episode { description title productType ldId seasonNumber rating { advisories id ratingSystem reason rating } episodeNumber series { description titleTreatment productType keyart { uri } genres title path id isRental products { id renewable } } } } playbackInfo { status numberMinutesRemaining numberMinutesWatched } rentalInfo { secondsLeftToStartWatching secondsLeftToWatch } } }"

    const val OPERATION_NAME: String = "MyNeonScreenQuery"
  }
}
