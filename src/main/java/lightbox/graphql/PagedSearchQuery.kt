/*
 * Models a paged search query for the Apollo GraphQL client. A caller builds the query with an
 * optional search input. Apollo writes the variables through serializeVariables, sends the
 * document or its id, and parses the reply with the response adapter into the nested Data classes.
 * Those classes mirror the selection set: a page flag and cursor, facet counts, and tiles. Each
 * tile's item is split by __typename into a Series or Title branch.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.PagedSearchQuery_ResponseAdapter
import lightbox.graphql.adapter.PagedSearchQuery_VariablesAdapter
import lightbox.graphql.selections.PagedSearchQuerySelections
import lightbox.graphql.type.PagedSearchInput
import lightbox.graphql.type.ProductType
import com.apollographql.apollo.api.Query
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

/**
 * Defaulting to Optional.Absent lets a caller leave the variable unset, which Apollo keeps
 * distinct from Optional.Present(null).
 */
data class PagedSearchQuery(
  val pagedSearchInput: Optional<PagedSearchInput?> = Optional.Absent
) : Query<PagedSearchQuery.Data> {

  companion object {
    const val OPERATION_ID: String =
      "fe7a4a28fcfd015923566cfd7b70ba9e70e6175e99ee5c4e07e8a34c1068b937"

    const val OPERATION_NAME: String = "PagedSearchQuery"

    /**
     * Each ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template instead of a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PagedSearchQuery(${'$'}pagedSearchInput: PagedSearchInput) { pagedSearch(input: ${'$'}pagedSearchInput) { hasMore cursor facets { type { all movies rentals series } } tiles { image { uri class } header subHeader badge item { __typename ... on Series { title titleTreatment description productType genres ldId id path isRental keyart { uri } rating { advisories id ratingSystem reason rating } } ... on Title { title titleTreatment description productType genres ldId id path isRental keyart { uri } products { id } rentable rating { advisories id ratingSystem reason rating } } } } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PagedSearchQuery_ResponseAdapter.Data.obj()

  /**
   * The query passes itself to the variables adapter, which reads pagedSearchInput from it. The
   * withDefaultValues flag is handed on unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = PagedSearchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * The root field is named "data" and typed with the schema's Query type. That type is fully
   * qualified because Query here already means Apollo's imported interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type)
      .selections(
    PagedSearchQuerySelections.__root
  )
      .build()

  data class Data(
    val pagedSearch: PagedSearch?
  ) : Query.Data

  data class PagedSearch(
    val hasMore: Boolean,
    val cursor: Int,
    val facets: Facets,
    val tiles: List<Tile>
  )

  data class Facets(
    val type: Type
  )

  /**
   * Each field holds the count for one facet of the search, matching the all, movies, rentals and
   * series selections in the document.
   */
  data class Type(
    val all: Int,
    val movies: Int,
    val rentals: Int,
    val series: Int
  )

  data class Tile(
    val image: Image,
    val header: String?,
    val subHeader: String?,
    val badge: String?,
    val item: Item
  )

  data class Image(
    val uri: String,
    // Renamed getter so it does not clash with Object.getClass()
    @get:JvmName("getClass_")
    val `class`: String?
  )

  /**
   * The __typename field is always filled in. Following Apollo's fragment mapping, onSeries is set
   * only when the item is a Series and onTitle only when it is a Title; both stay null for any
   * other type.
   */
  data class Item(
    val __typename: String,
    val onSeries: OnSeries?,
    val onTitle: OnTitle?
  )

  data class OnSeries(
    val title: String,
    val titleTreatment: String?,
    val description: String?,
    val productType: ProductType,
    val genres: List<String>,
    val ldId: String,
    val id: String,
    val path: String?,
    val isRental: Boolean?,
    val keyart: Keyart,
    val rating: Rating?
  )

  data class Keyart(
    val uri: String
  )

  data class Rating(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  /**
   * This branch repeats the Series fields and adds products and rentable. It gets its own Keyart1
   * and Rating1 classes even though their fields match Keyart and Rating.
   */
  data class OnTitle(
    val title: String,
    val titleTreatment: String?,
    val description: String?,
    val productType: ProductType,
    val genres: List<String>,
    val ldId: String,
    val id: String,
    val path: String?,
    val isRental: Boolean?,
    val keyart: Keyart1,
    val products: List<Product>,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val rating: Rating1?
  )

  data class Keyart1(
    val uri: String
  )

  data class Product(
    val id: String
  )

  data class Rating1(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )
}
