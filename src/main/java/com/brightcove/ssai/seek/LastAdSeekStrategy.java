package com.brightcove.ssai.seek;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Queue;

import androidx.annotation.NonNull;

/**
 * Play the last ad pod found by seeking, if there is any
 */
public class LastAdSeekStrategy implements AdSelectionStrategy {

    /**
     *  Find ad pods starting within the seek window
     * @param timeline The SSAI timeline to get Ads from
     * @param fromAbsoluteTimelinePosition Where the seek starts
     * @param toAbsoluteTimelinePosition Where the seek ends
     * @return all ad pods starting within the seek window
     */
    public final Deque<AdPod> findAdPods(@NonNull Timeline timeline, long fromAbsoluteTimelinePosition, long toAbsoluteTimelinePosition) {
        // Pods are kept in getAdPods() order, so a caller reading the last element gets the last
        // match in that order.
        Deque<AdPod> adsViewed = new ArrayDeque<>();
        final long totalLength = timeline.getTotalLength();
        // Returns an empty deque when either end lies outside [0, totalLength] or both ends are
        // equal.
        boolean withinLimits = fromAbsoluteTimelinePosition >= 0 && fromAbsoluteTimelinePosition <= totalLength
                && toAbsoluteTimelinePosition >= 0 && toAbsoluteTimelinePosition <= totalLength;
        if(withinLimits && fromAbsoluteTimelinePosition != toAbsoluteTimelinePosition){
            // Swapping the ends makes a backward seek from 500 to 100 scan the same inclusive
            // window [100, 500] as a forward seek.
            if(fromAbsoluteTimelinePosition > toAbsoluteTimelinePosition){ //handle reverse seeking
                long aux = fromAbsoluteTimelinePosition;
                fromAbsoluteTimelinePosition = toAbsoluteTimelinePosition;
                toAbsoluteTimelinePosition = aux;
            }
            List<AdPod> adPods = timeline.getAdPods();
            for (AdPod adPod : adPods) {
                final long adPodStart = adPod.getAbsoluteStartPosition();
                // Only the pod's start is tested, inclusive at both ends; a pod that started
                // before the window is not selected.
                if (adPodStart >= fromAbsoluteTimelinePosition && adPodStart <= toAbsoluteTimelinePosition) {
                    adsViewed.add(adPod);
                }
            }
        }
        return adsViewed;
    }

    @Override
    public @NonNull
    Queue<AdPod> selectAdPods(@NonNull Timeline timeline, long fromAbsoluteTimelinePosition, long toAbsoluteTimelinePosition) {
        Deque<AdPod> viewedAds = findAdPods(timeline, fromAbsoluteTimelinePosition, toAbsoluteTimelinePosition);
        Deque<AdPod> adsToPlay = new ArrayDeque<>();
        if (!viewedAds.isEmpty()) {
            // With pods starting at 100 and 300 and a seek over [0, 400], only the pod at 300 is
            // queued.
            final AdPod adPodToPlay = viewedAds.getLast();
            adsToPlay.add(adPodToPlay);
        }
        return adsToPlay;
    }
}
