/*
 * Wraps the view model's closePlayer call as a no-argument function to pass as a callback.
 */
package nz.co.velvevex.player

internal class ClosePlayerRef(
    private val viewModel: PlayerViewModel
) : Function0<Unit>{
    fun dispatchClose() {
        viewModel.closePlayer()
    }

    override operator fun invoke() {
        dispatchClose()
    }
}
