/*
 * Immutable data classes hold the result of a carousel GraphQL fragment as Apollo Fragment.Data. A
 * CarouselFields carries an id, an optional header and content type, and an ordered list of tiles.
 * Each Tile has image variants, a display mode, exactly one ContentItem, and optional playback and
 * rental state. The ContentItem is polymorphic: __typename names the concrete type, and the on*
 * fields hold the extra fields for titles, series, screens or episodes. Every selection path gets
 * its own nested class, so same-shaped classes such as Rating and Rating1 are distinct types.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment
import lightbox.graphql.type.CollectionItemType
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.DynamicEntityName
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class CarouselFields(
  val id: String,
  val header: String?,
  val contentType: CollectionItemType?,
  val subType: DynamicEntityName?,
  val tiles: List<Tile>
) : Fragment.Data {
  /**
   * Only image is required; the circular, hero and portrait variants may be null, so callers need
   * a fallback to image.
   */
  data class Tile(
    val image: String,
    val circularImage: String?,
    val heroImage: String?,
    val portraitImage: String?,
    val displayMode: DisplayMode,
    val badge: String?,
    val header: String?,
    val subHeader: String?,
    val contentItem: ContentItem,
    val playbackInfo: PlaybackInfo?,
    val rentalInfo: RentalInfo?
  )

  /**
   * Readers pick the branch by checking which on* field is non-null, using __typename as the name
   * of the concrete type; id is available whatever the branch.
   */
  data class ContentItem(
    val __typename: String,
    val id: String,
    val onTitle: OnTitle?,
    val onSeries: OnSeries?,
    val onScreen: OnScreen?,
    val onEpisode: OnEpisode?
  )

  /**
   * rentable is non-null but marked deprecated, so reading it triggers a compiler warning, while
   * isRental stays nullable.
   */
  data class OnTitle(
    val description: String?,
    val title: String,
    val titleTreatment: String?,
    val productType: ProductType,
    val year: Int?,
    val products: List<Product>,
    val path: String?,
    val ldId: String,
    val genres: List<String>,
    val isRental: Boolean?,
    @Deprecated(message = "Use playable and myRentalHistory instead")
    val rentable: Boolean,
    val keyart: Keyart,
    val videoEncodings: List<VideoEncoding>,
    val duration: Int?,
    val rating: Rating?,
    val offline: Offline
  )

  data class Product(
    val id: String,
    val renewable: Boolean?
  )

  data class Keyart(
    val uri: String
  )

  data class VideoEncoding(
    val offlineEnabled: Boolean?,
    val format: String,
    val renditions: List<Rendition>
  )

  data class Rendition(
    val size: String?,
    val encodingRate: Int?
  )

  data class Rating(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class Offline(
    val enabled: Boolean,
    val reason: String?
  )

  /**
   * Series products use Product1, which has only an id and no renewable flag, unlike Product and
   * Product2.
   */
  data class OnSeries(
    val description: String?,
    val title: String,
    val titleTreatment: String?,
    val productType: ProductType,
    val products: List<Product1>,
    val genres: List<String>,
    val ldId: String,
    val path: String?,
    val keyart: Keyart1,
    val rating: Rating1?,
    val isRental: Boolean?
  )

  data class Product1(
    val id: String
  )

  data class Keyart1(
    val uri: String
  )

  /**
   * Rating1 has the same fields as Rating and Rating2, but the types are not assignable to each
   * other, so a shared handler must copy the fields across.
   */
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

  /**
   * An episode has no keyart of its own; its parent series, held in series, supplies keyart,
   * genres and products.
   */
  data class OnEpisode(
    val description: String?,
    val title: String,
    val productType: ProductType,
    val ldId: String,
    val seasonNumber: Int?,
    val rating: Rating2?,
    val episodeNumber: Int?,
    val series: Series
  )

  data class Rating2(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class Series(
    val description: String?,
    val titleTreatment: String?,
    val productType: ProductType,
    val keyart: Keyart2,
    val genres: List<String>,
    val title: String,
    val path: String?,
    val id: String,
    val isRental: Boolean?,
    val products: List<Product2>
  )

  data class Keyart2(
    val uri: String
  )

  data class Product2(
    val id: String,
    val renewable: Boolean?
  )

  /**
   * Both minute counts are non-null, so a tile with playback info always reports watched and
   * remaining time.
   */
  data class PlaybackInfo(
    val status: PlaybackStatus,
    val numberMinutesRemaining: Int,
    val numberMinutesWatched: Int
  )

  /**
   * Both counters are deprecated, and any code that reads them gets a compiler warning.
   */
  data class RentalInfo(
    @Deprecated(message = "use canWatchUntilText")
    val secondsLeftToStartWatching: Int,
    @Deprecated(message = "use canWatchUntilText")
    val secondsLeftToWatch: Int
  )
}
