/*
 * Delegates to the timeline's getAdMarkerPositions and returns that list unchanged.
 */
package nz.co.velvevex.player

import com.brightcove.ssai.timeline.Timeline

internal class AdMarkerPositionsFunction : suspend (Timeline) -> List<Long> {

    override suspend operator fun invoke(timeline: Timeline): List<Long> =
        timeline.getAdMarkerPositions()
}
