/*
 * Resolves a row position to a content type by passing the season at that position to typeMapper.
 */
package otherui

internal class ItemTypeBridge(
    private val typeMapper: Function1<Int, Any?>,
    private val items: List<Int>
) : Function1<Int, Any?> {
    /**
     * index must be within items.
     */
    override fun invoke(index: Int): Any? {
        return typeMapper(items[index])
    }
}
