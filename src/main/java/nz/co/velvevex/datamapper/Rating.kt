/*
 * Turns the many rating shapes produced by the GraphQL queries and fragments into one parcelable,
 * Compose-stable Rating value. Each companion factory takes one generated rating type and copies
 * its five fields. Advisories, id and reason are copied as they stand, while the ratingSystem and
 * rating enums are reduced to their raw strings. The UI can then read a drawable resource for the
 * rating through iconResIdOrDefault, whichever screen, search, carousel, grid, hotspot, tile or
 * template query supplied the data.
 */
package nz.co.velvevex.datamapper

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import androidx.annotation.DrawableRes
import lightbox.graphql.GetContentItemQuery
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.ScreenQuery
import lightbox.graphql.TemplateQuery
import lightbox.graphql.fragment.CarouselFields
import lightbox.graphql.fragment.GridFields
import lightbox.graphql.fragment.HotspotFields
import lightbox.graphql.fragment.RecommendedTile
import app.cast.ratingToLevel

/**
 * Keep stops code shrinking from removing or renaming the class, and Parcelize generates the
 * Parcelable code so a Rating can cross Bundle and Intent boundaries. Immutable promises Compose
 * that a value never changes after it is built, which holds because all five properties are vals.
 * Every property is nullable, so callers must cope with any of them being absent.
 */
@Keep
@Parcelize
@Immutable
data class Rating(
    val advisories: String?,
    val id: String?,
    val ratingSystem: String?,
    val reason: String?,
    val rating: String?
) : Parcelable {
    /**
     * The generated types share field names but no common supertype, so each one needs its own
     * mapper. A new generated rating type needs a matching function here that follows the same
     * five-field copy.
     */
    companion object {
        /**
         * A null enum becomes a null string through the safe call, for example ratingSystem = null
         * on the input gives Rating.ratingSystem = null. Non-null enums are stored as their
         * rawValue text.
         */
        fun fromCarouselRating1(rating: CarouselFields.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromCarouselRating2(rating: CarouselFields.Rating2): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * Same copy for the top-level carousel rating, so carousel items end up with the same
         * Rating type as every other source.
         */
        fun fromCarouselRating(rating: CarouselFields.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * Content-item detail queries expose several nested rating shapes, and the mappers from
         * here to fromContentItemRating cover the ones shown.
         */
        fun fromContentItemRating1(rating: GetContentItemQuery.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromContentItemRating3(rating: GetContentItemQuery.Rating3): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromContentItemRating4(rating: GetContentItemQuery.Rating4): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromContentItemRating(rating: GetContentItemQuery.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * The numbered and unnumbered PagedSearchQuery mappers sit apart in this companion, but
         * their bodies are identical.
         */
        fun fromPagedSearchRating1(rating: PagedSearchQuery.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * Grid fragment ratings get the same mapping, so grid tiles compare equal to other Ratings
         * when all five strings match, since data-class equality checks every field.
         */
        fun fromGridRating1(rating: GridFields.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromGridRating(rating: GridFields.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * Hotspot fragments have three rating shapes, and all three map field for field in the
         * same way.
         */
        fun fromHotspotRating1(rating: HotspotFields.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromHotspotRating2(rating: HotspotFields.Rating2): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromHotspotRating(rating: HotspotFields.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromPagedSearchRating(rating: PagedSearchQuery.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * Recommended tiles use the same conversion, so their icon lookup behaves like the one on
         * every other screen.
         */
        fun fromRecommendedTileRating1(rating: RecommendedTile.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromRecommendedTileRating(rating: RecommendedTile.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * ScreenQuery has the most variants; Rating1, Rating3, Rating4, Rating5 and Rating each
         * get their own mapper below.
         */
        fun fromScreenRating1(rating: ScreenQuery.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromScreenRating3(rating: ScreenQuery.Rating3): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromScreenRating4(rating: ScreenQuery.Rating4): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromScreenRating5(rating: ScreenQuery.Rating5): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromScreenRating(rating: ScreenQuery.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        /**
         * Template query ratings are the last source, and they keep the raw enum string so
         * ratingToLevel sees the same text as for other sources.
         */
        fun fromTemplateRating1(rating: TemplateQuery.Rating1): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }

        fun fromTemplateRating(rating: TemplateQuery.Rating): Rating {
            return Rating(
                advisories = rating.advisories,
                id = rating.id,
                ratingSystem = rating.ratingSystem?.rawValue,
                reason = rating.reason,
                rating = rating.rating?.rawValue
            )
        }
    }

    /**
     * The value is computed again on each read by passing the raw rating string, possibly null, to
     * ratingToLevel. Nothing is cached in the parcel. DrawableRes lets lint check that callers use
     * the result as a drawable resource id.
     */
    @get:DrawableRes
    val iconResIdOrDefault: Int
        get() = ratingToLevel(rating)
}
