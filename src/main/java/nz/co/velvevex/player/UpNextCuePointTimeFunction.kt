/*
 * Resolves the up-next cue time in milliseconds and prefers the player's own value over one scaled
 * from cuePointMs.
 */
package nz.co.velvevex.player

import app.cast.VideoPlayInfo
import nz.co.velvevex.datamapper.AppConfig

internal class UpNextCuePointTimeFunction : suspend (VideoPlayInfo?, AppConfig, Long) -> Long {

    /**
     * With no player value, a cue of 100000 and a threshold of 0.9 give 90000; cues of zero or
     * below pass through unchanged.
     */
    override suspend operator fun invoke(playerState: VideoPlayInfo?, appConfig: AppConfig, cuePointMs: Long): Long =
        playerState?.upNextCuePointTime?.inWholeMilliseconds
            ?: if (cuePointMs > 0) (cuePointMs * appConfig.playerAutoplayThreshold).toLong() else cuePointMs
}
