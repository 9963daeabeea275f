/*
 * Default for LocalActivity that searches the current composition's context chain for an Activity.
 */
package app.ui.activity

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LocalActivityProvider : Lambda<Activity?>(1), (CompositionLocalAccessorScope) -> Activity? {
    override fun invoke(scope: CompositionLocalAccessorScope): Activity? {
        // Reading through the accessor scope uses the LocalContext of the composition asking for
        // it.
        val context = with(scope) { LocalContext.currentValue }

        var processedContext = context
        // Follows baseContext links until it meets a non-wrapper; an Application context ends
        // there and yields null.
        while (processedContext is ContextWrapper) {
            if (processedContext is Activity) {
                return processedContext
            }
            processedContext = processedContext.baseContext
        }

        return null
    }
}
