/*
 * Pushes each playback quality options update from the view model into the activity's
 * onPlaybackQualityOptionChanged handler.
 */
package nz.co.velvevex.player

class QualityOptionCoroutine(private val activity: PlayerActivity) {
    suspend fun run() {
        activity.viewModel.playbackQualityOptions.collect {
            activity.onPlaybackQualityOptionChanged(it)
        }
    }
}
