package app.ui.activity

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.L_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Returns the first Activity in the composition context's wrapper chain, or null.
 */
internal object LocalActivityProvider : Lambda<Activity?>(1), Function1<L_2, Activity?> {
    override fun invoke(it: L_2): Activity? {
        val activity = it.f0(AndroidCompositionLocals_androidKt.g())

        var processedContext = activity
        // An Activity is itself a ContextWrapper, so one anywhere in the chain is found.
        while (processedContext is ContextWrapper) {
            if (processedContext is Activity) {
                return processedContext
            }
            processedContext = processedContext.baseContext
        }

        return null
    }
}
