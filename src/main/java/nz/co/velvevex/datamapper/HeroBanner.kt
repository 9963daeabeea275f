/*
 * Maps a screen query banner into a stable UI value, wrapping its optional content item and
 * turning a missing path into an empty string.
 */
package nz.co.velvevex.datamapper

import androidx.compose.runtime.Stable
import lightbox.graphql.ScreenQuery

@Stable
data class HeroBanner(
    val contentItem: ContentItemWrapper?,
    val link: String,
    val position: Int,
    val title: String,
    val path: String,
    val mobile: String
) {
    /**
     * Only the first mobile entry is kept, and an empty list gives an empty string.
     */
    constructor(banner: ScreenQuery.Banner) : this(
        contentItem = banner.contentItem?.let { ContentItemWrapper.fromScreenQuery(it)},
        link = banner.link,
        position = banner.position,
        title = banner.title,
        path = banner.path ?: "",
        mobile = banner.mobile.firstOrNull() ?: ""
    )

}
