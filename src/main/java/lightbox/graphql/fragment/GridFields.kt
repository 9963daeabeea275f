/*
 * Holds the parsed result of a grid GraphQL fragment as immutable Apollo Fragment.Data classes,
 * with no logic of their own. A grid carries its tiles and a UI config. Each tile wraps a content
 * item whose concrete shape sits in one of several nullable branches, chosen by __typename. The
 * series branch repeats the title branch's keyart, product and rating shapes under separate
 * numbered classes, so a value of one type cannot be passed where the other is expected without
 * copying it.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment
import lightbox.graphql.type.CollectionItemType
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.OrderDirection
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class GridFields(
  val id: String,
  val `header`: String?,
  val contentType: CollectionItemType?,
  val tiles: List<Tile>,
  val uiConfig: UiConfig,
  val subType: DynamicEntityName?
) : Fragment.Data {
  /**
   * Sort and filter values are stored on each tile, while the grid-level sort and filter options
   * are in UiConfig.
   */
  data class Tile(
    val image: String,
    val `header`: String?,
    val subHeader: String?,
    val displayMode: DisplayMode,
    val badge: String?,
    val contentItem: ContentItem,
    val sortValues: List<SortValue>,
    val filterValues: List<String>
  )

  /**
   * Read __typename first. onTitle, onSeries and onScreen are type-conditioned branches, and a
   * branch is null when the item's runtime type does not match it.
   */
  data class ContentItem(
    val __typename: String,
    val id: String,
    val onTitle: OnTitle?,
    val onSeries: OnSeries?,
    val onScreen: OnScreen?
  )

  data class OnTitle(
    val title: String,
    val titleTreatment: String?,
    val keyart: Keyart,
    val description: String?,
    val productType: ProductType,
    val products: List<Product>,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val genres: List<String>,
    val ldId: String,
    val path: String?,
    val rating: Rating?
  )

  data class Keyart(
    val uri: String
  )

  data class Product(
    val id: String
  )

  data class Rating(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class OnSeries(
    val isRental: Boolean?,
    val title: String,
    val titleTreatment: String?,
    val keyart: Keyart1,
    val description: String?,
    val productType: ProductType,
    val path: String?,
    val genres: List<String>,
    val ldId: String,
    val products: List<Product1>,
    val rating: Rating1?
  )

  data class Keyart1(
    val uri: String
  )

  data class Product1(
    val id: String
  )

  data class Rating1(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class OnScreen(
    val path: String?,
    val isBrandScreen: Boolean
  )

  data class SortValue(
    val key: String,
    val value: String
  )

  /**
   * Only the grid-config branch is modelled. For any other __typename, onGridConfig is null, so
   * callers need a fallback when no sort or filter options are present.
   */
  data class UiConfig(
    val __typename: String,
    val onGridConfig: OnGridConfig?
  )

  data class OnGridConfig(
    val sortBy: List<SortBy>,
    val filterBy: List<FilterBy>
  )

  data class SortBy(
    val label: String,
    val key: String,
    val dir: OrderDirection
  )

  data class FilterBy(
    val label: String,
    val matches: Int
  )
}
