/*
 * Adapts a plain `Video` to the SSAI `Timeline` interface for content without server-side ads.
 */
package app.extensions

import com.brightcove.player.model.Video
import com.brightcove.ssai.ad.AdPod
import com.brightcove.ssai.timeline.Timeline
import com.brightcove.ssai.timeline.block.TimelineBlock

// Without a video the lengths are reported as unset (Long.MIN_VALUE + 1)
class StaticVideoTimeline(private val video: Video? = null) : Timeline {
    /**
     * Content and total length match because there is no ad time to add.
     */
    override fun getContentLength(): Long = video?.durationLong ?: -9223372036854775807L


    /**
     * With no ads, absolute, relative and content positions are the same value, so each mapping
     * returns its input.
     */
    override fun getAbsolutePlayheadPosition(position: Long): Long = position

    override fun getRelativePlayheadPosition(position: Long): Long = position

    override fun getContentPlayheadPosition(position: Long): Long = position

    /**
     * No position is ever inside an ad; block and ad pod lookups also return null.
     */
    override fun isPlayingAd(position: Long): Boolean = false

    override fun getTimelineBlockAt(position: Long): TimelineBlock? = null


    override fun getAdPodAt(position: Long): AdPod? = null

    override fun getAdMarkerPositions(): List<Long> = emptyList<Long>()
    override fun getAdPods(): List<AdPod> = emptyList()

    override fun getTotalLength(): Long = video?.durationLong ?: -9223372036854775807L

    /**
     * Reported as static so players treat it as a fixed, ad-free timeline.
     */
    override fun getType(): Timeline.Type = Timeline.Type.STATIC
}
