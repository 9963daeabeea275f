package otherui

/**
 * Uses the boxed value itself as the lazy-list key.
 */
internal object IdentityKeyMapper : Function1<Int, Any> {
    fun boxIndex(index: Int): Any {
        return Integer.valueOf(index)
    }
    override fun invoke(p1: Int): Any {
        return boxIndex(p1)
    }
}
