package otherui

internal class ItemKeyBridge(
    private val keyMapper: Function1<Int, Any>,
    private val items: List<Int>
) : Function1<Int, Any> {
    /**
     * p1 is a row position; the key comes from the season at that position. Seasons must be
     * distinct because duplicate keys are rejected by LazyColumn.
     */
    override fun invoke(p1: Int): Any {
        return keyMapper(items[p1])
    }
}
