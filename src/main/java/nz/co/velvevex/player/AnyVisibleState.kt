/*
 * Exposes a Boolean that is true whenever either the controls-visible state or the playing state
 * is true.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State

internal class AnyVisibleState(
    private val controlsVisibleState: State<Boolean>,
    private val playingState: State<Boolean>
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return controlsVisibleState.value || playingState.value
    }
}
