/*
 * Carries an SLF4J MDC map across coroutine thread switches: the map captured at construction is
 * installed whenever the coroutine resumes on a thread, and that thread's previous map is put back
 * when it suspends.
 */
package context

import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class StringMapContext(
    val values: Map<String, String>? = MDC.getCopyOfContextMap()
) : AbstractCoroutineContextElement(Key), ThreadContextElement<Map<String, String>?> {
    companion object Key : CoroutineContext.Key<StringMapContext>

    fun storeValues(values: Map<String, String>?) {
        /**
         * A null map clears the MDC, so no earlier entries stay in place.
         */
        if (values == null) {
            MDC.clear()
        } else {
            MDC.setContextMap(values)
        }
    }

    // Installs this element's map and returns the one it replaced.
    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
        val values = MDC.getCopyOfContextMap()
        storeValues(this.values)
        return values
    }

    override fun restoreThreadContext(context: CoroutineContext, value: Map<String, String>?) {
        storeValues(value)
    }
}
