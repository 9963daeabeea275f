/*
 * Callback object that forwards each invocation to the view model's skipIntro.
 */
package nz.co.velvevex.player

private class SkipIntroAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.skipIntro()
    }
}
