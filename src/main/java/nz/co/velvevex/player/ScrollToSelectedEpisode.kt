/*
 * Runs as a coroutine block that reads the states once when it starts, then either requests one
 * scroll or returns.
 */
package nz.co.velvevex.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.cast.EpisodeTileModel
import kotlinx.coroutines.CoroutineScope

// Brings the current episode into view while its season is the one shown.
class ScrollToSelectedEpisode(
    private val listState: LazyListState,
    private val seasonIndex: State<Int>,
    private val uiState: State<PlayerUi.PlayerUiState>,
    private val episodes: State<List<EpisodeTileModel>>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Example: episode 5 among tiles numbered 3, 4 and 5 gives index 2, while a missing number
        // gives -1, which becomes null and ends the call.
        val target = when {
            seasonIndex.value != uiState.value.seasonNumber -> null
            else -> uiState.value.episodeNumber.let { targetNumber ->
                episodes.value.indexOfFirst { episode -> episode.episodeNumber == targetNumber }
                    .takeIf { index -> index >= 0 }
            }
        } ?: return

        // Jumps without animation, and the jump is applied on the list's next measure pass.
        listState.requestScrollToItem(target)
    }

}
