/*
 * Reads three Compose states on each invoke and returns true only while skip-forward is hidden and
 * either the seek bar or the loading overlay is visible.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State

internal class ControlsShownSupplier(
    private val skipForwardVisibleState: State<Boolean>,
    private val seekBarVisibleState: State<Boolean>,
    private val loadingOverlayShownState: State<Boolean>,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Example: skip-forward false, seek bar false, loading true gives true.
        return !skipForwardVisibleState.value &&
                (seekBarVisibleState.value || loadingOverlayShownState.value)
    }
}
