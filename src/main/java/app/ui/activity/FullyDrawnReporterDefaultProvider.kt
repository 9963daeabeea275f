package app.ui.activity

import f.J_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Default fallback Provider For [LocalFullyDrawnReporterOwner].
 */
internal object FullyDrawnReporterDefaultProvider : Lambda<J_2?>(0), Function0<J_2?> {
    /**
     * A null default lets current fall through to its later lookups.
     */
    override fun invoke(): J_2? = null
}
