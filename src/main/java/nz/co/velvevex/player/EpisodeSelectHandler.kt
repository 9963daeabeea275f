/*
 * Passes the chosen season number to the view model as the season index, then hides the episode
 * list.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.MutableState

class EpisodeSelectHandler(
    private val viewModel: PlayerViewModel,
    private val showEpisodeList: MutableState<Boolean>,
) : (Int) -> Unit {

    override fun invoke(seasonNumber: Int) {
        viewModel.setSeasonIndex(seasonNumber)
        showEpisodeList.value = false
    }

}
