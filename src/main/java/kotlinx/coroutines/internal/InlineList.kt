/*
 * Keeps zero, one or many elements in a single field. The field is null when empty, holds the
 * element itself for one, and holds an ArrayList from the second element on. plus returns a new
 * wrapper, and forEach visits the stored elements.
 */
package kotlinx.coroutines.internal

import kotlin.jvm.JvmInline

@JvmInline
internal value class InlineList<E : Any?>(private val holder: Any? = null) {
    inline fun forEach(action: (E) -> Unit) {
        when (val holder = holder) {
            null -> {}
            !is ArrayList<*> -> {
                action(holder as E)
            }

            else -> {
                val list = holder as ArrayList<E>
                // The loop walks indices backwards, so elements are visited newest first.
                for (i in list.indices.reversed())
                    action(list[i])
            }
        }
    }

    operator fun plus(element: E): InlineList<E> {
        val holder = holder
        return when (holder) {
            null -> InlineList(element)
            !is ArrayList<*> -> {
                InlineList(ArrayList<E>(4).also {
                    it.add(holder as E)
                    it.add(element)
                })
            }

            else -> {
                (holder as ArrayList<E>).add(element)
                InlineList(holder)
            }
        }
    }
}
