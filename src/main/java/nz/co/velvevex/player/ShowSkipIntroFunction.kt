package nz.co.velvevex.player

import app.cast.VideoPlayInfo

/**
 * True only when not suppressed and positionMs lies between range.first and range.last, both
 * ends inclusive.
 */
internal class ShowSkipIntroFunction : suspend (Boolean, VideoPlayInfo?, Long) -> Boolean {

    override suspend operator fun invoke(suppressed: Boolean, playerState: VideoPlayInfo?, positionMs: Long): Boolean {
        // Falls back to an empty range when no skip-intro range is known
        val range = playerState?.skipIntroTimeRangeMs ?: LongRange.EMPTY
        return !suppressed && positionMs <= range.last && range.first <= positionMs
    }
}
