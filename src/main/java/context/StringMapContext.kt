package context

import contextmap.ContextMapHolder
import coroutines.ThreadStateElement
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The default captures whatever map the creating thread holds at construction.
 */
class StringMapContext(
    val values: Map<String, String>? = ContextMapHolder.getContextMap()
) : AbstractCoroutineContextElement(Key), ThreadStateElement<Map<String, String>?> {
    companion object Key : CoroutineContext.Key<StringMapContext>

    fun storeValues(values: Map<String, String>?) {
        /**
         * Null clears the holder instead of storing a null map.
         */
        if (values == null) {
            ContextMapHolder.clear()
        } else {
            ContextMapHolder.setContextMap(values)
        }
    }

    // Installs this element's map and returns the one it replaced.
    override fun updateThreadState(context: CoroutineContext): Map<String, String>? {
        // Read this before storeValues overwrites it.
        val values = ContextMapHolder.getContextMap()
        storeValues(this.values)
        return values
    }

    override fun serialize(context: CoroutineContext, value: Map<String, String>?) {
        storeValues(value)
    }
}
