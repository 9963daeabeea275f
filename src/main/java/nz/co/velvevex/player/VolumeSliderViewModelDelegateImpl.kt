/*
 * Connects the volume slider to the platform audio service's music stream and mirrors that
 * stream's limits and level into a state flow. Dragging only stages a value through
 * setPendingVolume. commitVolume writes the staged value to the stream, then refreshState reads
 * the level back and clears the pending flag. The step buttons adjust the stream directly and
 * refresh the same way, so each one ends on the level the audio service reports.
 */
package nz.co.velvevex.player

import android.media.AudioManager
import app.extensions.getMaxVolumeOf
import app.extensions.getMinVolumeOf
import app.extensions.isVolumeFixedCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.velvevex.player.VolumeSliderViewModelDelegate.VolumeSliderState

internal class VolumeSliderViewModelDelegateImpl @Inject constructor(
    private val audioManager: AudioManager
) : VolumeSliderViewModelDelegate {

    /**
     * Holds all defaults until refreshState first runs.
     */
    private val mutableState = MutableStateFlow(VolumeSliderState())

    override val state: StateFlow<VolumeSliderState> = mutableState.asStateFlow()

    override fun refreshState() = mutableState.update { state ->
        state.copy(
            isFixed = audioManager.isVolumeFixedCompat(),
            min = audioManager.getMinVolumeOf(AudioManager.STREAM_MUSIC),
            max = audioManager.getMaxVolumeOf(AudioManager.STREAM_MUSIC),
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
            hasPendingChange = false
        )
    }

    override fun reset() {
        mutableState.value = VolumeSliderState()
    }

    /**
     * Changes local state only; the stream is untouched until commitVolume.
     */
    override fun setPendingVolume(volume: Int) = mutableState.update { state ->
        state.copy(
            volume = volume,
            hasPendingChange = true
        )
    }

    override fun commitVolume() {
        val current = state.value
        // Skips the write when nothing is staged, for example when refreshState has already
        // cleared the flag.
        if (current.hasPendingChange) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                current.volume,
                0
            )
            // Reads the stream back so state shows the level the service actually holds and
            // hasPendingChange resets to false.
            refreshState()
        }
    }

    override fun increaseVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_RAISE,
            0
        )
        refreshState()
    }

    override fun decreaseVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_LOWER,
            0
        )
        refreshState()
    }

}
