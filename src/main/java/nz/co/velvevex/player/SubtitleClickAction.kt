/*
 * Callback object that forwards each invocation to the view model's onSubtitleClick.
 */
package nz.co.velvevex.player

private class SubtitleClickAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onSubtitleClick()
    }
}
