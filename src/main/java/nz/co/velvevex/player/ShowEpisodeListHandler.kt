/*
 * Opens the episode list by setting the shared visibility state to true.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.MutableState

class ShowEpisodeListHandler(
    private val showEpisodeList: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showEpisodeList.value = true
    }

}
