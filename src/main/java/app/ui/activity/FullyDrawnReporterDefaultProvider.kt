/*
 * Default factory for reporterOwnerLocal; its null makes the lookup fall back to the view tree,
 * then the context.
 */
package app.ui.activity

import androidx.activity.FullyDrawnReporterOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Default fallback Provider For [LocalFullyDrawnReporterOwner].
 */
internal object FullyDrawnReporterDefaultProvider : Lambda<FullyDrawnReporterOwner?>(0), () -> FullyDrawnReporterOwner? {
    override fun invoke(): FullyDrawnReporterOwner? = null
}
