/*
 * Holds one recommended tile as typed GraphQL fragment data: the tile's badge, display mode and
 * image, plus the content item it points to. That item carries a type name and two nullable
 * shapes, one for titles and one for series, each with its own nested product and rating types.
 * All classes are immutable data classes that compare by value.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date
import lightbox.graphql.type.DisplayMode
import lightbox.graphql.type.ProductType
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.RatingSystem

data class RecommendedTile(
  val badge: String?,
  val displayMode: DisplayMode,
  val image: String,
  val contentItem: ContentItem
) : Fragment.Data {
  /**
   * Neither onTitle nor onSeries is guaranteed to be present, so callers must null-check them or
   * branch on __typename before reading either.
   */
  data class ContentItem(
    val __typename: String,
    val id: String,
    val title: String,
    val description: String?,
    val onTitle: OnTitle?,
    val onSeries: OnSeries?
  )

  data class OnSeries(
    val productType: ProductType,
    val products: List<Product1>,
    val genres: List<String>,
    val ldId: String,
    val path: String?,
    val rating: Rating1?,
    val isRental: Boolean?
  )

  /**
   * Reading rentable raises a compile-time deprecation warning.
   */
  data class OnTitle(
    val productType: ProductType,
    val id: String,
    val ldId: String,
    val genres: List<String>,
    val path: String?,
    val isLeavingSoon: Boolean,
    val end: Date?,
    val isRental: Boolean?,
    @Deprecated(
      message = "Use playable and myRentalHistory instead"
    )
    val rentable: Boolean,
    val duration: Int?,
    val year: Int?,
    val tile: Tile,
    val videoEncodings: List<VideoEncoding>,
    val products: List<Product>,
    val rating: Rating?
  )

  data class PlaybackInfo(
    val position: Int
  )

  data class Product(
    val id: String,
    val renewable: Boolean?
  )

  data class Product1(
    val id: String
  )

  data class Rating(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  /**
   * Rating1 has the same fields as Rating but is a separate type, so a value of one cannot be
   * passed as the other without copying each field.
   */
  data class Rating1(
    val advisories: String?,
    val id: String?,
    val ratingSystem: RatingSystem?,
    val reason: String?,
    val rating: RatingScale?
  )

  data class Rendition(
    val size: String?,
    val encodingRate: Int?
  )

  data class Tile(
    val image: String,
    val playbackInfo: PlaybackInfo?
  )

  data class VideoEncoding(
    val id: String?,
    val format: String,
    val referenceId: String?,
    val offlineEnabled: Boolean?,
    val renditions: List<Rendition>
  )
}
