package otherui

internal class ItemTypeBridge(
    private val typeMapper: Function1<Int, Any?>,
    private val items: List<Int>
) : Function1<Int, Any?> {
    /**
     * p1 must be within items.
     */
    override fun invoke(p1: Int): Any? {
        return typeMapper(items[p1])
    }
}
