package app.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.N_2
import androidx.compose.runtime.v1_2
import androidx.compose.runtime.w1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import f.J_2
import f.W_2
import kotlin.jvm.JvmName

/**
 * Retrieves the current [J_2] from the composition, falling back to the view tree
 * and then to the nearest matching context.
 */
object LocalFullyDrawnReporterOwner {
    @JvmField
    val reporterOwnerLocal: v1_2<J_2?> =
        N_2.e(defaultFactory = FullyDrawnReporterDefaultProvider)

    /**
     * Lookup order is a provided value, then W_2.a on the k() local, then the nearest J_2 in the
     * context chain. It is null only if all three miss.
     */
    val current: J_2?
        @Composable
        @JvmName("getCurrent")
        get() = reporterOwnerLocal.current
            ?: W_2.a(AndroidCompositionLocals_androidKt.k().current)
            ?: AndroidCompositionLocals_androidKt.g().current.findContext<J_2>()

    /**
     * Values supplied here take priority over both fallbacks in current.
     */
    fun provides(fullyDrawnReporterOwner: J_2): w1_2<J_2?> {
        return reporterOwnerLocal.f(fullyDrawnReporterOwner)
    }
}
