/*
 * Uses each season number itself, boxed, as its lazy-list item key.
 */
package otherui

internal object IdentityKeyMapper : Function1<Int, Any> {
    fun boxIndex(index: Int): Any {
        return index
    }
    override fun invoke(value: Int): Any {
        return boxIndex(value)
    }
}
