/*
 * Defines the volume slider contract: a state stream, plus calls that refresh or reset it, stage a
 * pending value and commit it, or step the volume up or down.
 */
package nz.co.velvevex.player

import kotlinx.coroutines.flow.StateFlow

interface VolumeSliderViewModelDelegate {

    val state: StateFlow<VolumeSliderState>

    fun refreshState()

    fun reset()

    fun setPendingVolume(volume: Int)

    fun commitVolume()

    fun increaseVolume()

    fun decreaseVolume()

    data class VolumeSliderState(
        val isFixed: Boolean = false,
        val min: Int = 0,
        val max: Int = 0,
        val volume: Int = 0,
        val hasPendingChange: Boolean = false
    ) {
        // A volume at or below min counts as muted.
        val isMuted: Boolean
            get() = volume <= min
    }

}
