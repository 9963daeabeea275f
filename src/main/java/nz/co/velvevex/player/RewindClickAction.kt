/*
 * Adapts the view model's rewind handler into a no-argument click callback.
 */
package nz.co.velvevex.player

class RewindClickAction(private val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRewindClick()
    }
}
