/*
 * Tracks playback of linear ads on a stitched timeline. It emits adStarted and startLinear when
 * the position reaches or enters a linear ad, and endLinear and adCompleted when the position
 * leaves it. The start and end observers it hands out each receive a previous and a current
 * position. They share the adPlaying flag: a start is allowed only while it is false and an end
 * only while it is true, so each start is paired with one completion. withAnalytics must be called
 * before any linear ad starts or completes, because both paths call the analytics object directly.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;

@Emits(events = {
        "adStarted",
        "adCompleted",
        "startLinear",
        "endLinear"})
@ListensFor(events = {
        "skipAd",
        "seekTo"})
@SuppressWarnings({"WeakerAccess", "unused"})
/* package */ class StartEndLinearEmitter extends StartEndEmitter {

    @SuppressWarnings("FieldCanBeLocal")
    private final StartEndLinearEmitter.EndHandler endHandler = new StartEndLinearEmitter.EndHandler();
    private final StartEndLinearEmitter.StartHandler startHandler = new StartEndLinearEmitter.StartHandler();
    private final Timeline timeline;

    // True from start() until completeAd(); isActive reads it, and it gates both observers.
    @NonNull
    private final AtomicBoolean adPlaying = new AtomicBoolean(false);
    // Holds the previous position of the latest end-observer tick. completeAd looks up the ad here
    // because the current position may already be past the ad.
    @SuppressWarnings("FieldCanBeLocal")
    private long lastPosition;

    private SSAIAnalytics analytics;
    // Pod remembered at start. completeAd falls back to it when lastPosition maps to no pod, and
    // every completion clears it.
    private AdPod currentAdPod;

    private StartEndLinearEmitter(@NonNull EventEmitter eventEmitter,
                                  @NonNull Timeline timeline) {
        super(eventEmitter, StartEndLinearEmitter.class);
        this.timeline = timeline;

        // A skip does not complete the ad at once: it arms a one-shot seekTo listener, so
        // completion happens on the seek that follows. The ad is then taken from lastPosition.
        addListener("skipAd", event -> addOnceListener("seekTo", event12 -> {
            adPlaying.set(false);
            endHandler.completeAd();
        }));
    }

    // Returns this so it can be chained after create().
    public StartEndLinearEmitter withAnalytics(SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    @NonNull
    public static StartEndLinearEmitter create(@NonNull EventEmitter eventEmitter,
                                               @NonNull Timeline timeline) {
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        return new StartEndLinearEmitter(eventEmitter, timeline);
    }

    @Override
    public StartEndLinearEmitter.EndObserver getEndObserver() {
        return endHandler;
    }

    @Override
    public StartEndLinearEmitter.StartObserver getStartObserver() {
        return startHandler;
    }

    @Override
    public boolean isActive() {
        return adPlaying.get();
    }

    /**
     * Builds the event properties shared by the start and end events of an ad.
     */
    private Map<String, Object> buildAdMap(Ad<?> ad) {
        // A new map is built on each call, so the start and end events do not share one mutable
        // map; each caller then adds its own adInsights and stitchedPosition.
        Map<String, Object> adMap = new HashMap<>();
        adMap.put("adId", ad.getId());
        adMap.put("adTitle", ad.getTitle());
        adMap.put("vastLinear", ad.getRawCreative());
        return adMap;
    }

    private class StartHandler implements StartEndEmitter.StartObserver {

        /**
         * isActive is tested first, so no timeline lookup happens while an ad is active. Crossing
         * a start covers normal playback; for example, previous 9000 and current 10500 with an ad
         * starting at 10000 counts as crossed. The second test covers landing inside a linear ad,
         * for example after a seek, when no start was crossed.
         */
        @Override
        public boolean shouldStart(long previousPosition, long currentPosition) {
            // The order of these expressions is important for short circuiting logic.
            return !isActive() && (isAdStartBetween(previousPosition, currentPosition) || isPlayingLinearAdAt(currentPosition));
        }

        @Override
        public void start(long previousPosition, long currentPosition) {
            // adPlaying is set to true below even when no pod or linear ad is found here, so
            // clearing it is then left to the end observer.
            AdPod adPod = timeline.getAdPodAt(currentPosition);

            if (adPod != null) {
                currentAdPod = adPod;

                final Ad<?> ad = adPod.getAdAt(currentPosition);
                if (ad != null && ad.isLinear()) {
                    analytics.startAdInsightTimerTasks(adPod, ad);
                    Map<String, Object> adStartMap = buildAdMap(ad);
                    adStartMap.put("adInsights", analytics.getAdInsight("ad_begin", adPod, ad));
                    // The long start position is narrowed to int for the event property.
                    adStartMap.put("stitchedPosition", (int) ad.getAbsoluteStartPosition());
                    // The same map goes out as adStarted and then as startLinear.
                    getEventEmitter().emit("adStarted", adStartMap);
                    getEventEmitter().emit("startLinear", adStartMap);
                }
            }
            adPlaying.set(true);
        }

        private boolean isAdStartBetween(long previousPosition, long currentPosition) {
            AdPod currentAdPod = timeline.getAdPodAt(currentPosition);
            if (currentAdPod == null)
                return false;
            final Ad<?> ad = currentAdPod.getAdAt(currentPosition);
            // The range check on the ad's absolute start is delegated to
            // Triggers.isValueInBetween.
            return ad != null && ad.isLinear() && Triggers.isValueInBetween(ad.getAbsoluteStartPosition(), previousPosition, currentPosition);
        }

        private boolean isPlayingLinearAdAt(long currentPosition) {
            final AdPod adPod = timeline.getAdPodAt(currentPosition);
            if (adPod != null) {
                final Ad<?> ad = adPod.getAdAt(currentPosition);
                // True only when the timeline reports ad playback at this position and the ad
                // there is linear.
                return timeline.isPlayingAd(currentPosition) &&
                        ad != null && ad.isLinear();
            } else {
                return false;
            }
        }
    }

    private class EndHandler implements StartEndEmitter.EndObserver {

        /**
         * Any one of three exits triggers an end: the end was crossed, a different linear ad is
         * now playing, or the position is at or past the ad's end.
         */
        @Override
        public boolean shouldEnd(long previousPosition, long currentPosition) {
            // The order of these expressions is important for short circuiting logic.
            return (isAdEndCrossed(previousPosition, currentPosition) ||
                    isAdChanged(previousPosition, currentPosition) ||
                    isLinearAdEndedAt(currentPosition)) && isActive();
        }

        @Override
        public void end(long previousPosition, long currentPosition) {
            completeAd();
        }

        /**
         * The previous position is stored before the check, so completeAd looks up an ad the
         * playhead was still inside. For example, a tick from 29800 to 30200 over an ad ending at
         * 30000 records 29800.
         */
        @Override
        public void onTick(long previousPosition, long currentPosition) {
            lastPosition = previousPosition;
            if (shouldEnd(previousPosition, currentPosition))
                end(previousPosition, currentPosition);
        }

        /**
         * The ad is looked up at previousPosition. This is true if its absolute end lies between
         * the two positions, or if the timeline goes from ad playback to content.
         */
        private boolean isAdEndCrossed(long previousPosition, long currentPosition) {
            AdPod adPod = timeline.getAdPodAt(previousPosition);
            if (adPod == null)
                return false;
            final Ad<?> ad = adPod.getAdAt(previousPosition);
            return (ad != null && ad.isLinear()) &&
                    (Triggers.isValueInBetween(ad.getAbsoluteEndPosition(), previousPosition, currentPosition) ||
                            (timeline.isPlayingAd(previousPosition) && !timeline.isPlayingAd(currentPosition)));
        }

        private boolean isLinearAdEndedAt(long currentPosition) {
            AdPod adPod = timeline.getAdPodAt(currentPosition);
            if (adPod == null)
                return false;
            final Ad<?> ad = adPod.getAdAt(currentPosition);
            // True when the linear ad found at currentPosition has an absolute end at or before
            // currentPosition.
            return (ad != null && ad.isLinear()) && currentPosition >= ad.getAbsoluteEndPosition();
        }

        /**
         * Detects back-to-back linear ads by comparing their start positions. Example: ad A from 0
         * to 15000 and ad B from 15000 on; a tick from 14900 to 15100 ends A. B then starts on a
         * later tick once adPlaying is false.
         */
        private boolean isAdChanged(long previousPosition, long currentPosition) {
            AdPod pod = timeline.getAdPodAt(previousPosition);
            AdPod nextPod = timeline.getAdPodAt(currentPosition);
            if (pod == null || nextPod == null)
                return false;

            Ad<?> ad = pod.getAdAt(previousPosition);
            Ad<?> nextAd = nextPod.getAdAt(currentPosition);
            return (ad != null && nextAd != null) &&
                    (ad.isLinear() && nextAd.isLinear()) &&
                    ad.getAbsoluteStartPosition() != nextAd.getAbsoluteStartPosition();
        }

        /**
         * The pod at lastPosition is preferred, with currentAdPod as the fallback. Events go only
         * for a linear ad, but currentAdPod and adPlaying are cleared in every case.
         */
        private void completeAd() {
            AdPod adPod = timeline.getAdPodAt(lastPosition);
            adPod = adPod != null ? adPod : currentAdPod;
            if (adPod != null) {
                final Ad<?> ad = adPod.getAdAt(lastPosition);
                if (ad != null && ad.isLinear()) {
                    analytics.finishAdInsightsTimerTasks();

                    Map<String, Object> adCompleteMap = buildAdMap(ad);
                    // sendVideoResumed is added only for mid-roll breaks; see hasVideoResumed.
                    if (hasVideoResumed(lastPosition)) {
                        adCompleteMap.put("sendVideoResumed", true);
                    }
                    adCompleteMap.put("adInsights", analytics.getAdInsight("ad_complete", adPod, ad));
                    // For completion, stitchedPosition is the ad's absolute end, not its start.
                    adCompleteMap.put("stitchedPosition", (int) ad.getAbsoluteEndPosition());

                    // endLinear goes out before adCompleted. Insight values are reset only after
                    // both events carry the snapshot.
                    getEventEmitter().emit("endLinear", adCompleteMap);
                    getEventEmitter().emit("adCompleted", adCompleteMap);
                    analytics.resetAdInsightValues();
                }
            }
            currentAdPod = null;
            adPlaying.set(false);
        }

        private boolean hasVideoResumed(long lastPosition) {
            AdPod adPod = timeline.getAdPodAt(lastPosition);
            if (adPod == null)
                return false;
            AdBreak adBreak = adPod.getAdBreakAt(adPod.getAbsoluteStartPosition());
            if (adBreak == null)
                return false;
            // True only when the break starts strictly after 0 and before the content length.
            // Example: with content of 600000, a break at 120000 gives true, while breaks at 0 or
            // at 600000 give false.
            return (adBreak.getAbsoluteStartPosition() > 0 && (adBreak.getAbsoluteStartPosition() < timeline.getContentLength()));
        }
    }
}
