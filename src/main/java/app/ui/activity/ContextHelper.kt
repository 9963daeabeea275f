package app.ui.activity

import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the closest ancestor [Context] of type [T] or null if not found.
 */
internal inline fun <reified T : Any> Context.findContext(): T? {
    var processedContext = this
    // The walk stops at the first context that is not a wrapper, and that context is never tested
    // against T.
    while (processedContext is ContextWrapper) {
        if (processedContext is T) {
            return processedContext
        }
        processedContext = processedContext.baseContext
    }
    return null
}
