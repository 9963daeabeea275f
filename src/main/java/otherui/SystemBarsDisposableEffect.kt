package otherui

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

// Applies the behavior again when the effect leaves the composition.
internal class SystemBarsDisposableEffect(
    private val controller: WindowInsetsControllerCompat?,
    private val behavior: Int
) : DisposableEffectResult {
    /**
     * Does nothing when no controller was found for the dialog window.
     */
    override fun dispose() {
        controller?.setSystemBarsBehavior(behavior)
    }
}
