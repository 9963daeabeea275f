package com.brightcove.ssai.seek;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.ArrayDeque;
import java.util.Queue;

import androidx.annotation.NonNull;

/**
 * Never play any ads after seek
 */
public class NoAdSeekStrategy implements AdSelectionStrategy {
    /**
     * Always returns a new empty queue, so a caller polling it gets null.
     */
    @Override
    public @NonNull Queue<AdPod> selectAdPods(@NonNull Timeline timeline, long fromAbsoluteTimelinePosition, long toAbsoluteTimelinePosition) {
        // Ok no ads to be played after seek!
        return new ArrayDeque<>();
    }
}
