/*
 * Reads four Compose states on each invoke and returns true only while skip-forward is hidden and
 * at least one of the seek bar, rating prompt or loading overlay is visible.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State

internal class ControlsVisibilitySupplier(
    private val skipForwardVisibleState: State<Boolean>,
    private val seekBarVisibleState: State<Boolean>,
    private val ratingPromptShownState: State<Boolean>,
    private val loadingOverlayShownState: State<Boolean>,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Example: only the rating prompt visible gives true; skip-forward visible gives false.
        return !skipForwardVisibleState.value &&
                (seekBarVisibleState.value ||
                        ratingPromptShownState.value ||
                        loadingOverlayShownState.value)
    }
}
