/*
 * True only while seeking is true and live is false, with both states re-read on each call.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State

internal class VisibleNotLockedState(
    private val seekingState: State<Boolean>,
    private val liveState: State<Boolean>
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return seekingState.value
                && !liveState.value
    }
}
