package otherui

import androidx.compose.runtime.DisposableEffectResult
import insets.SystemBarsController

// Applies the behavior again when the effect leaves the composition.
internal class SystemBarsDisposableEffect(
    private val controller: SystemBarsController?,
    private val behavior: Int
) : DisposableEffectResult {
    /**
     * Does nothing when no controller was found for the dialog window.
     */
    override fun dispose() {
        controller?.setSystemBarsBehavior(behavior)
    }
}
