/*
 * Callback object that forwards each invocation to the view model's commitVolume.
 */
package nz.co.velvevex.player

private class PlayerDismissAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.commitVolume()
    }
}
