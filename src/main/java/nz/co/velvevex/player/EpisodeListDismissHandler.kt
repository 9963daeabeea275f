/*
 * Closes the episode list by setting the shared visibility state to false.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.MutableState

class EpisodeListDismissHandler(
    private val showEpisodeList: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showEpisodeList.value = false
    }

}
