/*
 * Holds the data of a GraphQL fragment for a hotspot carousel: an id, a UI config and an ordered
 * list of slides, each pointing at a content item. The nested classes follow the query's selection
 * shape, so look-alike types such as Rating through Rating4 have the same fields but are separate,
 * non-interchangeable types. Polymorphic fields carry __typename plus nullable on-type members,
 * and a reader checks which member is non-null.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class HotspotFields(
  val id: String,
  val uiConfig: UiConfig,
  val slides: List<Slide>,
) : Fragment.Data {
  /**
   * A null onHotspotConfig leaves no interval to read, so callers must handle that case.
   */
  data class UiConfig(
    val __typename: String,
    val onHotspotConfig: OnHotspotConfig?,
  )

  data class OnHotspotConfig(
    val interval: Int,
  )

  /**
   * Only image, header, tags and contentItem are required; tile refers to content by id alone,
   * apart from contentItem.
   */
  data class Slide(
    val image: String,
    val header: String,
    val subHeader: String?,
    val description: String?,
    val badge: String?,
    val tags: List<String>,
    val headerImageUri: String?,
    val primaryCta: String?,
    val addMylistCta: String?,
    val removeMylistCta: String?,
    val copyright: String?,
    val unfocused: Boolean?,
    val tile: Tile?,
    val contentItem: ContentItem1,
  )

  /**
   * id is present for every type; type-specific fields sit in whichever on-type member is
   * non-null.
   */
  data class ContentItem1(
    val __typename: String,
    val id: String,
    val onEpisode: OnEpisode?,
    val onTitle: OnTitle?,
    val onSeries: OnSeries?,
    val onVideoExtra: OnVideoExtra?,
    val onScreen: OnScreen?,
  )

  /**
   * Both this id and ContentItem1.id are non-null.
   */
  data class OnEpisode(
    val productType: ProductType,
    val ldId: String,
    val rating: Rating?,
    val id: String,
    val description: String?,
  )

  /**
   * Every field is nullable, so a present rating may still lack a system or scale.
   */
  data class Rating(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * rentable stays non-null despite deprecation; path, year and duration may be missing while
   * keyart is required.
   */
  data class OnTitle(
    val id: String,
    val description: String?,
    val productType: ProductType,
    val isRental: Boolean?,
    val title: String,
    val titleTreatment: String?,
    val brandOrDistributorLogo: String?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val path: String?,
    val year: Int?,
    val duration: Int?,
    val keyart: Keyart,
    val products: List<Product>,
    val genres: List<String>,
    val ldId: String,
    val rating: Rating1?,
  )

  data class Keyart(
    val uri: String,
  )

  data class Product(
    val id: String,
  )

  /**
   * Same fields as Rating, but moving values between them means copying each field.
   */
  data class Rating1(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * Unlike OnTitle, no year, duration or rentable are selected.
   */
  data class OnSeries(
    val id: String,
    val description: String?,
    val productType: ProductType,
    val genres: List<String>,
    val isRental: Boolean?,
    val title: String,
    val titleTreatment: String?,
    val brandOrDistributorLogo: String?,
    val keyart: Keyart1,
    val products: List<Product1>,
    val ldId: String,
    val path: String?,
    val rating: Rating2?,
  )

  data class Keyart1(
    val uri: String,
  )

  data class Product1(
    val id: String,
  )

  data class Rating2(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  /**
   * contentItems nests series or titles through ContentItem2 and may be empty.
   */
  data class OnVideoExtra(
    val id: String,
    val title: String,
    val description: String?,
    val contentItems: List<ContentItem2>,
  )

  /**
   * Has no id of its own; ids come from OnSeries1 or OnTitle1.
   */
  data class ContentItem2(
    val __typename: String,
    val onSeries: OnSeries1?,
    val onTitle: OnTitle1?,
  )

  data class OnSeries1(
    val productType: ProductType,
    val id: String,
    val ldId: String,
    val genres: List<String>,
    val title: String,
    val rating: Rating3?,
  )

  data class Rating3(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  data class OnTitle1(
    val productType: ProductType,
    val id: String,
    val title: String,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val genres: List<String>,
    val ldId: String,
    val rating: Rating4?,
  )

  data class Rating4(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?,
  )

  data class OnScreen(
    val path: String?,
    val isBrandScreen: Boolean,
  )

  /**
   * image here is the tile's own, separate from Slide.image.
   */
  data class Tile(
    val contentItem: ContentItem,
    val image: String,
  )

  data class ContentItem(
    val id: String,
  )
}
