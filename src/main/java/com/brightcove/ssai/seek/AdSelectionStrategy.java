package com.brightcove.ssai.seek;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.Queue;

import androidx.annotation.NonNull;

/**
 * Strategy to determine which ad pods to play after a seek
 */
public interface AdSelectionStrategy {
    /**
     * Find out ads to play, in a specific order, when seeking from start to end
     * Ads might or might not start at the same position as where the seek ends.
     * But the way the seeking is performed ads should be determined by the beginning and end of the seek
     *
     * Also the ads are determined from the content timeline perspective. Meaning that ads that
     * start in the middle of the seek should be included
     *
     * @param timeline The SSAI timeline to get Ads from
     * @param fromAbsoluteTimelinePosition Where the seek starts
     * @param toAbsoluteTimelinePosition Where the seek ends
     *
     * @return Ads that should play after the seeking ends
     */
    @NonNull
    Queue<AdPod> selectAdPods(@NonNull Timeline timeline, long fromAbsoluteTimelinePosition, long toAbsoluteTimelinePosition);
}
