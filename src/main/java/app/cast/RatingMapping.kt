/*
 * Turns rating-scale strings into drawable resource ids, and looks up rating values in a map with
 * a fallback chain. Both functions compare against the raw values of the RatingScale enum.
 */
package app.cast

import app.hilt.components.AppResources.DrawableRes
import lightbox.graphql.type.RatingScale

/**
 * Checks the string against each RatingScale raw value in turn. A null or unmatched rating returns
 * 0 instead of a resource id.
 */
internal fun ratingToLevel(rating: String?): Int {
    return when {
        rating == RatingScale.G.rawValue -> DrawableRes.ratingG
        rating == RatingScale.PG.rawValue -> DrawableRes.ratingPg
        rating == RatingScale.M.rawValue -> DrawableRes.ratingM
        rating == RatingScale.R13.rawValue -> DrawableRes.ratingR13
        rating == RatingScale.RR13.rawValue -> DrawableRes.ratingRr13
        rating == RatingScale.RP13.rawValue -> DrawableRes.ratingRp13
        rating == RatingScale.RR15.rawValue -> DrawableRes.ratingRr15
        rating == RatingScale.RP15.rawValue -> DrawableRes.ratingRp15
        rating == RatingScale.R16.rawValue -> DrawableRes.ratingR16
        rating == RatingScale.RR16.rawValue -> DrawableRes.ratingRr16
        rating == RatingScale.RP16.rawValue -> DrawableRes.ratingRp16
        // Plain R shares the R18 drawable.
        rating == RatingScale.R18.rawValue || rating == RatingScale.R.rawValue -> DrawableRes.ratingR18
        rating == RatingScale.RR18.rawValue -> DrawableRes.ratingRr18
        rating == RatingScale.RP18.rawValue -> DrawableRes.ratingRp18
        else -> 0
    }
}

/**
 * The map's values are non-null, so a null from get means the key is missing. For example, a key
 * "M" that is present returns its value. A null, empty or missing key falls back to the entry for
 * the default's raw value. If that entry is missing too, the result is Int.MAX_VALUE.
 */
internal fun Map<String, Int>.lookupRatingValue(
    key: String?,
    default: RatingScale = RatingScale.UNKNOWN__
): Int =
    (key?.takeIf { // null or empty key or not found key, use default setting
            it.isNotEmpty()
        }
        ?.let(this::get)) ?: getOrDefault(default.rawValue, Int.MAX_VALUE)
