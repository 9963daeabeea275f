/*
 * Holds the id, optional image, season, episode number and title of a next episode.
 */
package app.cast

import androidx.compose.runtime.Stable

@Stable
data class NextEpisodeModel(
    val contentItemId: String,
    val image: String?,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val title: String,
)
