/*
 * Computes an auto-play position: once playback reaches a positive cue point, it adds the offset
 * to the position and caps the result at the duration.
 */
package nz.co.velvevex.player

import androidx.media3.common.C
import kotlin.time.Duration

internal class AutoPlayTimeFunction : suspend (Long, Long, Duration, Long) -> Long {

    override suspend operator fun invoke(positionMs: Long, cuePointMs: Long, offset: Duration, durationMs: Long): Long =
        if (cuePointMs > 0 && durationMs > 0 && positionMs >= cuePointMs)
            (positionMs + offset.inWholeMilliseconds).coerceAtMost(durationMs)
        // Unset time: no auto-play point applies
        else C.TIME_UNSET
}
