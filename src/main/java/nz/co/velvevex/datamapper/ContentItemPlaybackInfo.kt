/*
 * Holds whether content is watchable, which episode to play and the per-item playback wrappers.
 * fromPlaybackInfo copies these from the query result and wraps each item in an ItemWrapper.
 */
package nz.co.velvevex.datamapper

import androidx.compose.runtime.Stable
import lightbox.graphql.GetContentItemQuery

@Stable
data class ContentItemPlaybackInfo(
    val watchable: Boolean = false,
    val episodeToPlay: String? = null,
    val items: List<ItemWrapper> = emptyList(),
) {

    companion object {
        fun fromPlaybackInfo(playbackInfo: GetContentItemQuery.PlaybackInfo3): ContentItemPlaybackInfo =
            ContentItemPlaybackInfo(
                watchable = playbackInfo.watchable,
                episodeToPlay = playbackInfo.episodeToPlay,
                items = playbackInfo.items.map { item -> ItemWrapper(item) },
            )
    }
}
