/*
 * Combines three Compose states into one Boolean that is true only when a NextEpisodeModel is
 * present and both other flags are true, re-read on each call.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import app.cast.NextEpisodeModel

internal class CanShowState(
    private val qualityOptionState: State<NextEpisodeModel?>,
    private val controlsLockedState: State<Boolean>,
    private val overlayOpenState: State<Boolean>
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return qualityOptionState.value != null
                && controlsLockedState.value && overlayOpenState.value
    }
}
