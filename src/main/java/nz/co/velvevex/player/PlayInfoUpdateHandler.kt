/*
 * Callable wrapper that forwards a play-info update to the activity's onPlayInfoUpdated and
 * returns its result.
 */
package nz.co.velvevex.player

import app.cast.VideoPlayInfo

class PlayInfoUpdateHandler(private val activity: PlayerActivity) {
    suspend operator fun invoke(playInfo: VideoPlayInfo) =
        activity.onPlayInfoUpdated(playInfo)
}
