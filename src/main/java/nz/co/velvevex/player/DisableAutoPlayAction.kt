/*
 * Callback object that forwards each invocation to the view model's hideUpNext.
 */
package nz.co.velvevex.player

private class DisableAutoPlayAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideUpNext()
    }
}
