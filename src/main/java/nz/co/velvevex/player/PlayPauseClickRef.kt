/*
 * Wraps the view model's onPlayPauseClick call as a no-argument function to pass as a callback.
 */
package nz.co.velvevex.player

internal class PlayPauseClickRef(
    private val viewModel: PlayerViewModel
) : Function0<Unit>{
    fun dispatchPlayPause() {
        viewModel.onPlayPauseClick()
    }

    override operator fun invoke() {
        dispatchPlayPause()
    }
}
