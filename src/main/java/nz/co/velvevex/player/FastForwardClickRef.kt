/*
 * Wraps the view model's onFastForwardClick call as a no-argument function to pass as a callback.
 */
package nz.co.velvevex.player

internal class FastForwardClickRef(
    private val viewModel: PlayerViewModel
) : Function0<Unit>{
    fun dispatchFastForward() {
        viewModel.onFastForwardClick()
    }

    override operator fun invoke() {
        dispatchFastForward()
    }
}
