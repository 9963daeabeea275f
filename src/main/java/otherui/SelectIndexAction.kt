/*
 * Click callback that forwards its stored value to onSelect.
 */
package otherui

internal class SelectIndexAction(
    private val onSelect: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() = onSelect(index)
}
