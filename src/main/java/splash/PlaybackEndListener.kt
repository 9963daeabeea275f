/*
 * Sets a shared Compose boolean to true once the player reports that playback has ended.
 */
package splash

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

class PlaybackEndListener(
    private val state: MutableState<Boolean>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {

        if (playbackState == Player.STATE_ENDED) {
            state.value = true
        }
    }
}
