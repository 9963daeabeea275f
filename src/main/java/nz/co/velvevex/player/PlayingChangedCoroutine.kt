/*
 * Relays every isPlaying value from the view model to the activity's onPlayingChanged.
 */
package nz.co.velvevex.player

class PlayingChangedCoroutine(private val activity: PlayerActivity) {
    suspend fun run() {
        activity.viewModel.isPlaying.collect {
            activity.onPlayingChanged(it)
        }
    }
}
