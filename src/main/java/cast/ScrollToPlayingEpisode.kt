/*
 * Reads the shown season index, the player's episode info and the episode list at the moment it is
 * invoked. It writes to two pieces of shared state: the selection list and the lazy list's scroll
 * state.
 */
package cast

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.cast.EpisodeTileModel
import kotlinx.coroutines.CoroutineScope
import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegate

// Clears the selection and, when the shown season is the playing one, scrolls to the playing episode.
internal class ScrollToPlayingEpisode(
    private val selected: MutableList<String>,
    private val listState: LazyListState,
    private val currentIndex: State<Int>,
    private val playerState: State<PlayerEpisodeListViewModelDelegate.EpisodeInfo>,
    private val episodes: State<List<EpisodeTileModel>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selected.clear()
        if (currentIndex.value == playerState.value.seasonNumber) {
            val episodeNumber = playerState.value.episodeNumber
            // Looks up the first episode with the playing number. With episode numbers 1, 2, 3 and
            // episode 2 playing, this gives position 1. A missing number gives -1, which is
            // dropped, so no scroll is requested.
            val itemPosition = episodes.value.indexOfFirst {
                it.episodeNumber == episodeNumber
            }.takeIf { it >= 0 }
            itemPosition?.let {
                listState.requestScrollToItem(it)
            }
        }
    }
}
