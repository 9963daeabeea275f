/*
 * Converts the GraphQL query and fragment results the app fetches into one sealed, parcelable
 * model, so that screens, titles, series, episodes and trailers can be handled and passed around
 * uniformly. Each companion factory takes one generated query or fragment type and selects a
 * subclass, either by checking which inline fragment is non-null or by matching the `__typename`
 * string. The factory then hands the raw item to the matching wrapper's own converter. The
 * factories share no state and can be called in any order.
 */
package nz.co.velvevex.datamapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.SearchLandingQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields
import lightbox.graphql.fragment.RecommendedTile

sealed class ContentItemWrapper: Parcelable {

    companion object {

        /**
         * Tries the inline fragments in a fixed order, and the first non-null one wins. An item
         * with both `onTitle` and `onSeries` set would become a Title. This factory never throws;
         * anything unmatched ends up as a Trailer.
         */
        fun fromContentItem(
            contentItem: GetContentItemQuery.ContentItem
        ): ContentItemWrapper {
            contentItem.onTitle?.let {
                return Title(
                    AsTitleWrapper.fromContentItem(it)
                )
            }

            contentItem.onSeries?.let {
                return Series(
                    AsSeriesWrapper.fromOnSeries(it)
                )
            }

            contentItem.onEpisode?.let {
                return Episode(
                    AsEpisodeWrapper.fromOnEpisode(it)
                )
            }

            // A video extra is mapped with the extra's own id, title and description rather than
            // the outer item's fields.
            contentItem.onVideoExtra?.let {
                return Trailer(
                    it.id,
                    it.title,
                    it.description
                )
            }

            // Fallback for items with none of the four fragments present, built from the common
            // top-level fields.
            return Trailer(
                contentItem.id,
                contentItem.title,
                contentItem.description
            )
        }

        fun fromPagedSearchItem(
            contentItem: PagedSearchQuery.Item
        ): ContentItemWrapper {

            // The `__typename` match is exact and case-sensitive. Only "Title" and "Series" are
            // accepted; any other value, such as "Episode", throws IllegalArgumentException, so
            // callers must catch it or filter results first.
            when (contentItem.__typename) {
                "Title" -> return Title(
                    AsTitleWrapper.fromPagedSearchItem(contentItem)
                )
                "Series" -> return Series(
                    AsSeriesWrapper.fromPagedSearchItem(contentItem)
                )
                else -> throw IllegalArgumentException("Unknown type: ${contentItem.__typename}")
            }
        }

        fun fromScreenQuery(
            contentItem: ScreenQuery.ContentItem
        ): ContentItemWrapper {

            // Accepts Screen, Title, Series and Episode. Every other type name throws instead of
            // falling back to Trailer as `fromContentItem` does.
            when (contentItem.__typename) {
                "Screen" -> return Screen(
                    AsScreenWrapper.fromScreenQuery(contentItem)
                )
                "Title" -> return Title(
                    AsTitleWrapper.fromScreenContentItem(contentItem)
                )
                "Series" -> return Series(
                    AsSeriesWrapper.fromScreenContentItem(contentItem)
                )
                "Episode" -> return Episode(
                    AsEpisodeWrapper.fromScreenQuery(contentItem)
                )
                else -> {
                    throw IllegalArgumentException("Unknown type: ${contentItem.__typename}")
                }
            }
        }

        fun fromSearchLanding(
            contentItem: SearchLandingQuery.ContentItem
        ): ContentItemWrapper {

            // The search landing result is only expected to be a screen, so every other type name
            // throws.
            when (contentItem.__typename) {
                "Screen" -> return Screen(
                    AsScreenWrapper.fromSearchLandingQuery(contentItem)
                )
                else -> {
                    throw IllegalArgumentException("Unknown type: ${contentItem.__typename}")
                }
            }
        }

        fun fromCarouselFields(
            contentItem: CarouselFields.ContentItem
        ): ContentItemWrapper {

            // Covers the same four types as `fromScreenQuery`, delegating to each wrapper's
            // carousel-specific converter.
            when (contentItem.__typename) {
                "Screen" -> return Screen(
                    AsScreenWrapper.fromCarouselFields(contentItem)
                )
                "Title" -> return Title(
                    AsTitleWrapper.fromCarouselContentItem(contentItem)
                )
                "Series" -> return Series(
                    AsSeriesWrapper.fromCarouselContentItem(contentItem)
                )
                "Episode" -> return Episode(
                    AsEpisodeWrapper.fromCarouselFields(contentItem)
                )
                else -> {
                    throw IllegalArgumentException("Unknown type: ${contentItem.__typename}")
                }
            }
        }

        fun fromGridFields(
            contentItem: GridFields.ContentItem
        ): ContentItemWrapper {

            // Unlike the carousel and hotspot factories, there is no Episode branch here, so a
            // grid item whose type name is "Episode" throws.
            when (contentItem.__typename) {
                "Screen" -> return Screen(
                    AsScreenWrapper.fromGridFields(contentItem)
                )
                "Title" -> return Title(
                    AsTitleWrapper.fromGridContentItem(contentItem)
                )
                "Series" -> return Series(
                    AsSeriesWrapper.fromGridContentItem(contentItem)
                )
                else -> {
                    throw IllegalArgumentException("Unknown type: ${contentItem.__typename}")
                }
            }
        }

        fun fromHotspotFields(
            contentItem: HotspotFields.ContentItem1
        ): ContentItemWrapper {

            // Handles the four types accepted by the carousel factory, reading from the hotspot's
            // `ContentItem1` type.
            when (contentItem.__typename) {
                "Screen" -> return Screen(
                    AsScreenWrapper.fromHotspotFields(contentItem)
                )
                "Title" -> return Title(
                    AsTitleWrapper.fromHotspotContentItem(contentItem)
                )
                "Series" -> return Series(
                    AsSeriesWrapper.fromHotspotContentItem(contentItem)
                )
                "Episode" -> return Episode(
                    AsEpisodeWrapper.fromHotspotFields(contentItem)
                )
                else -> {
                    throw IllegalArgumentException("Unknown type: ${contentItem.__typename}")
                }
            }
        }

        // Builds the wrapper directly from the recommendation fragment; anything that is
        // neither a title nor a series falls back to a trailer.
        fun fromRecommendedTile(
            contentItem: RecommendedTile.ContentItem
        ): ContentItemWrapper {
            // The wrapper is built field by field here instead of through an AsTitleWrapper
            // factory. The id comes from the outer item, not the fragment. A null rating stays
            // null. An empty products list leaves `productId` as an empty string rather than null.
            contentItem.onTitle?.let {
                return Title(
                   AsTitleWrapper(
                       id = contentItem.id,
                       productType = it.productType.rawValue,
                       path = it.path,
                       ldId = it.ldId,
                       genres = it.genres,
                       duration = it.duration,
                       rating = it.rating?.let { Rating.fromRecommendedTileRating(it) },
                       isRental = it.isRental,
                       rentable = it.rentable,
                       productId = it.products.firstOrNull()?.id ?: "",
                       year = it.year,
                   )
                )
            }

            // Unlike the title branch, an empty products list gives a null `productId`. The rating
            // uses the separate `fromRecommendedTileRating1` converter, because the series
            // fragment has its own rating type. The title is taken from the outer item.
            contentItem.onSeries?.let {
                return Series(
                    AsSeriesWrapper(
                        id = contentItem.id,
                        productType = it.productType.rawValue,
                        genres = it.genres,
                        ldId = it.ldId,
                        path = it.path,
                        rating = it.rating?.let { rating -> Rating.fromRecommendedTileRating1(rating)},
                        isRental = it.isRental,
                        title = contentItem.title,
                        productId = it.products.firstOrNull()?.id,
                    )
                )
            }

            // Reached when neither fragment is present; this factory never throws.
            return Trailer(
                contentItem.id,
                contentItem.title,
                contentItem.description
            )
        }
    }

    /**
     * Only subclass that stores fields directly instead of a wrapper object; `description` may be
     * null.
     */
    @Parcelize
    data class Trailer(
        val id: String,
        val title: String,
        val description: String?,
    ): ContentItemWrapper()

    /**
     * Stateless singleton; no factory in this class returns it.
     */
    @Parcelize
    object Empty: ContentItemWrapper()

    @Parcelize
    data class Screen(
        val data: AsScreenWrapper,
    ): ContentItemWrapper()

    @Parcelize
    data class Series(
        val data: AsSeriesWrapper,
    ): ContentItemWrapper()

    @Parcelize
    data class Title(
        val data: AsTitleWrapper
    ): ContentItemWrapper()

    @Parcelize
    data class Episode(
        val data: AsEpisodeWrapper,
    ): ContentItemWrapper()
}
