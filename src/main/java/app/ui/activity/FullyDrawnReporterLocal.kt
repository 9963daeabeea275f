package app.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.activity.FullyDrawnReporterOwner
import androidx.activity.findViewTreeFullyDrawnReporterOwner
import kotlin.jvm.JvmName

/**
 * Retrieves the current [FullyDrawnReporterOwner] from the composition, falling back to the view tree
 * and then to the nearest matching context.
 */
object LocalFullyDrawnReporterOwner {
    @JvmField
    val reporterOwnerLocal: ProvidableCompositionLocal<FullyDrawnReporterOwner?> =
        compositionLocalOf(defaultFactory = FullyDrawnReporterDefaultProvider)

    /**
     * Lookup order is a provided value, then the view tree owner of LocalView, then the nearest owner in the
     * context chain. It is null only if all three miss.
     */
    val current: FullyDrawnReporterOwner?
        @Composable
        @JvmName("getCurrent")
        get() = reporterOwnerLocal.current
            ?: LocalView.current.findViewTreeFullyDrawnReporterOwner()
            ?: LocalContext.current.findContext<FullyDrawnReporterOwner>()

    /**
     * Values supplied here take priority over both fallbacks in current.
     */
    fun provides(fullyDrawnReporterOwner: FullyDrawnReporterOwner): ProvidedValue<FullyDrawnReporterOwner?> {
        return reporterOwnerLocal.provides(fullyDrawnReporterOwner)
    }
}
