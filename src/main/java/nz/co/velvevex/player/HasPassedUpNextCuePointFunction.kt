/*
 * True when a positive cue point lies at or before positionMs.
 */
package nz.co.velvevex.player

internal class HasPassedUpNextCuePointFunction : suspend (Long, Long) -> Boolean {

    override suspend operator fun invoke(positionMs: Long, cuePointMs: Long): Boolean =
        1L <= cuePointMs && cuePointMs <= positionMs
}
