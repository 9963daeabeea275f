/*
 * Holds deep link constants and `Uri` accessors that read query parameters and the path. Values
 * such as `TITLE` and route names such as `my-list` are plain constants for callers to compare
 * against. The extensions live inside the object, so callers need it in scope, e.g. via
 * `with(DeeplinkHelper)`.
 */
package app.extensions

import android.net.Uri

object DeeplinkHelper {
    const val titleValue = "TITLE"
    const val seriesValue = "SERIES"
    const val categoryValue = "CATEGORY"
    const val browseValue = "BROWSE"

    const val trailerRoute = "trailer"
    const val myNeonRoute = "my-neon"
    const val homeRoute = "home"
    const val myListRoute = "my-list"

    const val myListValue = "MY_LIST"
    const val myRentalsValue = "MY_RENTALS"
    const val episodeParam = "episode"
    const val seasonParam = "season"
    const val autoplayParam = "autoplay"
    const val addParam = "add"

    /**
     * A missing or non-numeric value such as "?episode=abc" gives 0.
     */
    val Uri.episode get() = getQueryParameter(episodeParam)?.toIntOrNull() ?: 0
    val Uri.season get() = getQueryParameter(seasonParam)?.toIntOrNull() ?: 0

    /**
     * Android's parser treats a missing value as false, "false" or "0" (any case) as false, and
     * anything else as true.
     */
    val Uri.isAutoplay get() = getBooleanQueryParameter(autoplayParam, false)

    /**
     * True whenever the parameter is present, even with an empty value.
     */
    val Uri.hasAdd get() = getQueryParameter(addParam) != null

    /**
     * Segments ["title", "42"] become "/title/42"; a URI with no path gives "".
     */
    fun routePath(uri: Uri): String =
        uri.pathSegments
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(
                prefix = "/",
                separator = "/"
            ) ?: ""
}
