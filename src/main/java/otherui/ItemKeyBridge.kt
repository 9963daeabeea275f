package otherui

internal class ItemKeyBridge(
    private val keyMapper: Function1<Int, Any>,
    private val items: List<Int>
) : Function1<Int, Any> {
    /**
     * index is a row position; the key comes from the season at that position. Seasons must be
     * distinct because duplicate keys are rejected by LazyColumn.
     */
    override fun invoke(index: Int): Any {
        return keyMapper(items[index])
    }
}
