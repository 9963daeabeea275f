/*
 * Zero-argument callback that passes each call on to the view model's onExpandClick.
 */
package nz.co.velvevex.player

private class ExpandClickReference(
    private val receiver: PlayerViewModel
) : () -> Unit {
    override fun invoke() = receiver.onExpandClick()
}
