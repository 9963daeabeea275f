/*
 * Callback object that forwards each invocation to the view model's onValueChangeFinished.
 */
package nz.co.velvevex.player

private class ValueChangeFinishedHandler(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onValueChangeFinished()
    }
}
