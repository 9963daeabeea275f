/*
 * Holds the display data for one episode tile, with watch progress as Duration values and a
 * playback status.
 */
package app.cast

import androidx.compose.runtime.Immutable
import kotlin.time.Duration
import lightbox.graphql.type.PlaybackStatus

@Immutable
data class EpisodeTileModel(
    val contentItemId: String,
    val ldId: String,
    val image: String?,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val title: String,
    val description: String,
    val timeWatched: Duration,
    val timeRemaining: Duration,
    val duration: Duration,
    val playbackStatus: PlaybackStatus,
)
