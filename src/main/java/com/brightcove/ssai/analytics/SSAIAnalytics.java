package com.brightcove.ssai.analytics;

import android.util.Log;
import android.view.View;

import com.brightcove.player.analytics.insights.AdInsight;
import com.brightcove.player.analytics.insights.AdInsightsUtil;
import com.brightcove.player.broadcasts.VolumeChangeMonitor;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Convert;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Ad;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import androidx.annotation.RestrictTo;

/**
 * A component responsible for emitting Ad Insight events.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Emits(events = {"adViewableImpression"})
@ListensFor(events = {
        "adPaused",
        "adResumed",
        "skipAd",
        "clickLinearCreative"
})
public class SSAIAnalytics extends AbstractComponent {
    public static final String LOG_TAG = "SSAIAnalytics";
    public static final String HOST = "ssai";
    public boolean interacted;
    public int viewableCount = 0;
    public View adView;
    public volatile boolean paused;
    public VolumeChangeMonitor volumeMonitor;
    public boolean skipped;
    public boolean viewableImpressionSent;
    public AdPod adPod;
    public Ad<?> ad;
    public boolean isLive;
    // Starts at 1 and is raised only when a mid-roll pod completes. resetAdInsightValues leaves it
    // alone, so it counts mid-rolls across the whole playback.
    public int podIndex = 1;
    public long totalTimelineLength;

    // Stream ad case specific: timer, play duration
    public Timer timer;
    // Whole seconds counted by timer ticks that ran while not paused.
    public double playDuration = 0;

    public SSAIAnalytics(EventEmitter eventEmitter) {
        super(eventEmitter, SSAIAnalytics.class);

        // These listeners only set flags. The flags are read when the ad_complete insight is
        // built.
        addListener("adPaused", event -> paused = true);
        addListener("adResumed", event -> paused = false);
        addListener("skipAd", event -> skipped = true);
        addListener("clickLinearCreative", event -> onClickLinearCreative(event));

        paused = false;
        skipped = false;
        interacted = false;
        viewableImpressionSent = false;
    }

    /**
     * Cancel and purge timer tasks.
     */
    public void finishAdInsightsTimerTasks() {
        // getVolumeMonitor builds the monitor from adView's context if none exists yet, so adView
        // must be set before this runs.
        getVolumeMonitor().stopMonitoring();
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, which is why startAdInsightTimerTasks
            // creates a new one.
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Get the AdInsight with all available values with an Ad
     *
     * @param eventName Insight event name.
     * @param adPod     The Ad's parent AdPod if this ad is part of one; null, otherwise.
     * @param ad        The ad whose insight we want to construct.
     * @return An ad insight object
     */
    public synchronized AdInsight getAdInsight(final String eventName, final AdPod adPod,
                                  final Ad<?> ad) {
        // Stored first because getPodIndex and getAdIndex read these fields while the builder
        // chain runs.
        this.adPod = adPod;
        this.ad = ad;

        final AdInsight.Builder builder = new AdInsight.Builder()
                .setEventName(eventName)
                .setAdsAdSystem(this.ad.getAdSystem())
                .setAdsPodIndex(getPodIndex())
                .setAdsAdIndex(getAdIndex())
                .setAdsAdIsci(this.ad.getCreativeAdId())
                .setAdsAdCreativeId(this.ad.getCreativeId())
                .setAdsAdDuration(AdInsightsUtil.millisToSeconds(this.ad.getDuration()))
                .setAdsAdTitle(this.ad.getTitle());

        // Audible duration, play duration, skip and interaction are only added to ad_complete.
        if (eventName.equals("ad_complete")) {
            // audible duration
            long audibleDuration = getAudibleDuration();
            // Left out when time at volume zero exceeds the ad's duration.
            if (audibleDuration >= 0) {
                builder.setAdsAdAudibleDuration(AdInsightsUtil.millisToSeconds(audibleDuration));
            }
            // play duration
            if (playDuration >= 0) {
                builder.setAdsAdPlayDuration(playDuration);
            }
            // skipped
            builder.setAdsAdSkipped(skipped);
            // interaction
            builder.setAdsAdInteraction(interacted);
        }
        // skip time offset
        long skipOffset = Convert.toLong(Double.valueOf(AdInsightsUtil.millisToSeconds(this.ad.getSkipOffset())), -1);
        // Offsets that convert to zero or below, including the -1 fallback of Convert.toLong, are
        // not reported.
        if (skipOffset > 0) {
            builder.setAdsAdSkipTimeOffset(skipOffset);
        }
        return builder.build();
    }

    /**
     * Get the AdInsight with all available values with an AdPod
     *
     * @param eventName Insight event name.
     * @param adPod     The ad pod whose insight we want to construct.
     * @return An ad pod insight object
     */
    public AdInsight getAdPodInsight(final String eventName,
                                     final AdPod adPod) {
        this.adPod = adPod;
        final AdInsight.Builder builder = new AdInsight.Builder()
                .setEventName(eventName)
                .setAdsPodIndex(getPodIndex())
                .setAdsPodAdCount(getAdBreakCount())
                .setAdsPodDuration(AdInsightsUtil.millisToSeconds(this.adPod.getDuration()))
                .setAdsPodHost(HOST)
                .setAdPodType(getAdPodType())
                .setAdsPodRequestMode(AdInsight.AdsPodRequestMode.ON_LOAD)
                .setAdsPodTimeOffset(getAdBreakStartPosition());

        // The builder has already read the old index, so this pod keeps its own number. Pre- and
        // post-rolls report fixed 0 and -1 and do not use up an index.
        if (eventName.equals("ad_mode_complete") && isMidPod()) {
            podIndex++;
        }
        return builder.build();
    }

    /**
     * Emit ad viewable impression once the ad view has been found shown at least twice.
     */
    public final void emitAdViewableImpressionIfNeeded(AdPod adPod, Ad<?> ad) {
        // viewableCount counts ticks that found the container shown, not necessarily in a row.
        // With ticks at 0 ms and then every 1000 ms, the earliest emit is on the second tick. The
        // impression is emitted once until reset.
        if (!viewableImpressionSent && adView != null) {
            if (AdInsightsUtil.isAdDisplayContainerShown(adView)) {
                viewableCount++;
            }
            if (viewableCount >= 2) {
                Map<String, Object> eventProperties = new HashMap<>();
                AdInsight adInsight = getAdInsight("ad_viewable_impression", adPod, ad);
                eventProperties.put("adInsights", adInsight);
                getEventEmitter().emit("adViewableImpression", eventProperties);
                viewableImpressionSent = true;
            }
        } else if (!viewableImpressionSent && adView == null) {
            // Logged on every tick while adView is null.
            Log.e(LOG_TAG, "emitAdViewableImpressionIfNeeded: AdOverlayView is null");
        }

    }

    /**
     * Get the index of an ad
     *
     * @return index of the ad break in the parent AdPod that contains the ad
     */
    public final int getAdIndex() {
        return indexOfAd(adPod, ad);
    }

    /**
     * The index of the ad break in the parent AdPod that contains the specified ad
     *
     * @param adPod The parent AdPod
     * @param ad    The ad being asked
     * @return the index of the ad break containing the ad, or -1 if none does
     */
    public final int indexOfAd(AdPod adPod, Ad<?> ad) {
        // Matching uses contains, so it relies on the ads' equals.
        AdBreak[] adBreaks = adPod.getAdBreakList().toArray(new AdBreak[0]);
        for (int i = 0; i < adBreaks.length; i++) {
            if (adBreaks[i].getAds().contains(ad)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Get the total number of ad breaks.
     *
     * @return the total number of ad breaks.
     */
    public final int getAdBreakCount() {
        return adPod.getAdBreakList().size();
    }

    /**
     * SSAI, the index of the pod. It is 0 for a pre-roll, -1 for a post-roll, and otherwise
     * a counter that starts at 1.
     *
     * @return the index of the pod, or null when live or when there is no current ad break.
     */
    public final Integer getPodIndex() {
        final AdBreak currentAdBreak = getCurrentAdBreak();
        // A null index means the insight carries no pod index.
        if (currentAdBreak == null || isLive) {
            return null;
        }
        // The pre-roll test runs first, so a break covering the whole timeline counts as pre-roll.
        // totalTimelineLength is 0 until set, so until then any break not starting at or before 0
        // counts as post-roll.
        if (currentAdBreak.getAbsoluteStartPosition() <= 0) {
            return 0;
        }
        if (currentAdBreak.getAbsoluteEndPosition() >= totalTimelineLength) {
            return -1;
        }
        return podIndex;
    }

    /**
     * The Insight Events only get sent once per ad, so these parameters need to be reset
     * for the next ad.
     */
    public synchronized void resetAdInsightValues() {
        // podIndex, isLive, totalTimelineLength, adPod and ad are not reset here.
        this.viewableImpressionSent = false;
        this.paused = false;
        this.interacted = false;
        this.skipped = false;
        this.playDuration = 0;
        this.viewableCount = 0;
    }

    /**
     * Get the start position of the ad break that the current ad resides in.
     *
     * @return the start position of the ad break that the current ad resides in.
     */
    public final Long getAdBreakStartPosition() {
        final AdBreak currentAdBreak = getCurrentAdBreak();
        return currentAdBreak != null ? currentAdBreak.getAbsoluteStartPosition() : null;
    }

    public void setAdView(final View adView) {
        this.adView = adView;
    }

    /**
     * Set the value whether it is live or not.
     *
     * @param isLive whether it is live or not.
     */
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Set the total timeline duration of the current playback.
     *
     * @param totalTimelineLength the total timeline duration of the current playback.
     */
    public void setTotalTimelineLength(long totalTimelineLength) {
        this.totalTimelineLength = totalTimelineLength;
    }

    /**
     * This method monitors the volume so that we can determine if, for instance, the ad played at
     * volume zero. This also sets timer tasks to send Viewable Ad Insights and the playing time.
     */
    public void startAdInsightTimerTasks(final AdPod adPod, final Ad<?> ad) {
        getVolumeMonitor().startMonitoring();
        // Each call makes a new Timer. An earlier one keeps ticking unless
        // finishAdInsightTimerTasks cancelled it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. Paused ticks do nothing. The count stops at the
                // ad's length in seconds; for example, a 15000 ms ad stops at 15.
                synchronized (SSAIAnalytics.this) {
                    if (!paused) {
                        emitAdViewableImpressionIfNeeded(adPod, ad);
                        // Play timer that will send a duration for play time. We will skip
                        // this timer if we reach the end of the ad duration.
                        if (playDuration < AdInsightsUtil.millisToSeconds(ad.getDuration())) {
                            playDuration++;
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Get the time duration of the ad that was audible (not at volume 0).
     *
     * @return A value that represents the duration of the time that the ad was played with volume
     * setting greater than 0.
     */
    public final long getAudibleDuration() {
        // For example, a 30000 ms ad with 5000 ms at volume zero gives 25000.
        return ad.getDuration() - getVolumeMonitor().getVolumeZeroDuration();
    }

    public final AdBreak getCurrentAdBreak() {
        // Looked up at the pod's start position, so this is the break at the pod's start, not the
        // one currently playing.
        return this.adPod.getAdBreakAt(this.adPod.getAbsoluteStartPosition());
    }

    public final AdInsight.AdPodType getAdPodType() {
        if (isLive) {
            // Live is always reported as MID, whatever the position.
            return AdInsight.AdPodType.MID;
        }
        AdBreak adBreak = getCurrentAdBreak();
        if (adBreak == null) {
            return null;
        }
        if (adBreak.getAbsoluteStartPosition() <= 0) {
            return AdInsight.AdPodType.PRE;
        }
        if (adBreak.getAbsoluteEndPosition() >= totalTimelineLength) {
            return AdInsight.AdPodType.POST;
        }
        return AdInsight.AdPodType.MID;
    }

    public final VolumeChangeMonitor getVolumeMonitor() {
        if (volumeMonitor == null) {
            // Created lazily, so adView must already be set.
            volumeMonitor = new VolumeChangeMonitor(adView.getContext());
        }
        return volumeMonitor;
    }

    /**
     * Is the current ad break mid roll in terms of position within the overall timeline.
     *
     * @return true if the current ad pod is actually mid-roll; otherwise, false
     */
    public final boolean isMidPod() {
        AdBreak adBreak = getCurrentAdBreak();
        if (adBreak == null) {
            return false;
        }
        // Same pre/post tests as getPodIndex and getAdPodType, in the same order.
        if (adBreak.getAbsoluteStartPosition() <= 0) {
            return false;
        }
        if (adBreak.getAbsoluteEndPosition() >= totalTimelineLength) {
            return false;
        }
        return true;
    }

    public final void onClickLinearCreative(Event event) {
        this.interacted = true;
    }
}
