/*
 * Turns playhead ticks into ad-break start and end events. The start and end observers are handed
 * out through getStartObserver and getEndObserver. On each tick, their onTick calls shouldStart or
 * shouldEnd with the previous and current positions and, when that returns true, calls start or
 * end. Both observers read the shared Timeline and the adBreakActive flag: start emits
 * startAdBreak and sets the flag, end emits endAdBreak and clears it, so starts and ends
 * alternate. An extra adBreakStarted event carrying pod details goes out when the break being
 * entered is the first of its pod.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;

/**
 * This class is responsible for tracking the start and end of ad breaks, and
 * emitting events related to the status changes.
 */
@Emits(events = { "startAdBreak", "endAdBreak", "adBreakStarted" })
@ListensFor(events = {})
class StartEndAdBreakEmitter extends StartEndEmitter {

    // Shared by both observers: shouldStart requires it false and shouldEnd requires it true, so a
    // start cannot repeat while a break is open and an end cannot fire when none is.
    public final AtomicBoolean adBreakActive = new AtomicBoolean(false);
    public final StartEndAdBreakEmitter.AdBreakStartObserver breakStartObserver = new StartEndAdBreakEmitter.AdBreakStartObserver();
    public final StartEndAdBreakEmitter.AdBreakEndObserver breakEndObserver = new StartEndAdBreakEmitter.AdBreakEndObserver();
    public final Timeline timeline;
    // Read by emitAdBreakStarted with no null check, so withAnalytics must be called before the
    // first break of any pod starts.
    public SSAIAnalytics analytics;

    /**
     * Initializes an instance of tracking the start and end of ad breaks.
     *
     * @param emitter the event emitter.
     * @param timeline the current timeline being observed.
     */
    public StartEndAdBreakEmitter(@NonNull EventEmitter emitter, @NonNull Timeline timeline) {
        super(emitter, StartEndAdBreakEmitter.class);
        this.timeline = timeline;
    }

    /**
     * Creates a new instance of StartEndAdBreakEmitter
     */
    public static StartEndAdBreakEmitter create(@NonNull EventEmitter emitter, @NonNull Timeline timeline) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        return new StartEndAdBreakEmitter(emitter, timeline);
    }

    public StartEndAdBreakEmitter withAnalytics(SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     * @return the end observer for tracking ad breaks.
     */
    @Override
    public StartEndEmitter.EndObserver getEndObserver() {
        return breakEndObserver;
    }

    /**
     * @return the start observer for tracking ad breaks.
     */
    @Override
    public StartEndEmitter.StartObserver getStartObserver() {
        return breakStartObserver;
    }

    /**
     * @return true if there is an active ad break.
     */
    @Override
    public boolean isActive() {
        return adBreakActive.get();
    }


    /** Listens for the start of ad breaks */
    public class AdBreakStartObserver implements StartEndEmitter.StartObserver {

        @Override
        public void start(long previousMillis, long currentMillis) {
            // The pod event goes out before startAdBreak, and only when entering the pod's first
            // break; a pod with breaks A and B emits it on entering A but not on entering B.
            if (isFirstAdBreak(currentMillis)) {
                emitAdBreakStarted(currentMillis);
            }
            getEventEmitter().emit("startAdBreak");
            // Marks the break open, so shouldStart returns false until end clears the flag.
            adBreakActive.set(true);
        }

        @Override
        public boolean shouldStart(long previousMillis, long currentMillis) {
            // Starts when the break's start position lies between the two positions (for example
            // previous 9000, current 10250, with a start at 10000). It also starts when the
            // timeline reports ad playback at the current position, which covers landing in the
            // middle of a break without crossing its start.
            return (isAdBreakStartingBetween(previousMillis, currentMillis)
                    || isPlayingAd(currentMillis)) && !isActive();
        }

        public final boolean isFirstAdBreak(long millis) {
            AdPod adPod = timeline.getAdPodAt(millis);
            if (adPod != null) {
                // Compares by reference against the first element of the pod's break list, so the
                // check depends on getAdBreakAt returning the same object that is held in that
                // list.
                AdBreak[] adBreaks = adPod.getAdBreakList().toArray(new AdBreak[0]);
                AdBreak currAdBreak = adPod.getAdBreakAt(millis);
                return adBreaks.length > 0 && adBreaks[0] == currAdBreak;
            }
            return false;
        }

        public final boolean isAdBreakStartingBetween(long previousMillis, long currentMillis) {
            AdPod adPod = timeline.getAdPodAt(currentMillis);
            if (adPod != null) {
                AdBreak adBreak = adPod.getAdBreakAt(currentMillis);
                if (adBreak != null) {
                    return Triggers.isValueInBetween(adBreak.getAbsoluteStartPosition(), previousMillis, currentMillis);
                }
            }
            return false;
        }

        public final boolean isPlayingAd(long currentMillis) {
            return StartEndAdBreakEmitter.this.timeline.isPlayingAd(currentMillis);
        }

        public final void emitAdBreakStarted(long millis) {
            AdPod adPod = timeline.getAdPodAt(millis);
            Map<String, Object> properties = new HashMap<>();
            // Duration and start position are sent both as int and as long, and the int casts
            // truncate values beyond the int range. The playhead is fixed at zero because the
            // event marks the beginning of the pod.
            properties.put("duration", (int) adPod.getDuration());
            properties.put("durationLong", adPod.getDuration());
            properties.put("playheadPosition", 0);
            properties.put("playheadPositionLong", 0L);
            properties.put("stitchedPosition", (int) adPod.getAbsoluteStartPosition());
            properties.put("adPod", adPod);
            properties.put("adInsights", analytics.getAdPodInsight("ad_mode_begin", adPod));
            getEventEmitter().emit("adBreakStarted", properties);
        }
    }

    /** Used to listen for the end of an ad break */
    public class AdBreakEndObserver implements StartEndEmitter.EndObserver {

        @Override
        public void end(long previousMillis, long currentMillis) {
            getEventEmitter().emit("endAdBreak");
            adBreakActive.set(false);
        }

        @Override
        public boolean shouldEnd(long previousMillis, long currentMillis) {
            // Any of three cases ends the break: its end position was crossed since the previous
            // tick, the position moved into a different break, or the current position is already
            // at or past the end of the break found there.
            boolean shouldEnd = isAdBreakEndingBetween(previousMillis, currentMillis)
                    || isAdBreakChangedBetween(previousMillis, currentMillis)
                    || isAtAdBreakEnd(currentMillis);
            // Gated on isActive, so end runs only for a break that start opened.
            return shouldEnd && isActive();
        }

        public final boolean isAtAdBreakEnd(long currentMillis) {
            AdPod adPod = timeline.getAdPodAt(currentMillis);
            if (adPod != null) {
                AdBreak adBreak = adPod.getAdBreakAt(currentMillis);
                return adBreak != null && currentMillis >= adBreak.getAbsoluteEndPosition();
            }
            return false;
        }

        public final boolean isAdBreakChangedBetween(long previousMillis, long currentMillis) {
            AdPod previousAdPod = timeline.getAdPodAt(previousMillis);
            AdPod currentAdPod = timeline.getAdPodAt(currentMillis);
            if (previousAdPod != null && currentAdPod != null) {
                AdBreak previousAdBreak = previousAdPod.getAdBreakAt(previousMillis);
                AdBreak currentAdBreak = currentAdPod.getAdBreakAt(currentMillis);
                if (previousAdBreak != null && currentAdBreak != null) {
                    // Breaks are told apart by absolute start position rather than identity, so a
                    // seek from one break straight into another ends the first.
                    return previousAdBreak.getAbsoluteStartPosition() != currentAdBreak.getAbsoluteStartPosition();
                }
            }
            return false;
        }

        public final boolean isAdBreakEndingBetween(long previousMillis, long currentMillis) {
            AdPod adPod = timeline.getAdPodAt(previousMillis);
            if (adPod != null) {
                AdBreak adBreak = adPod.getAdBreakAt(previousMillis);
                if (adBreak != null) {
                    // The break is looked up at the previous position, because the current
                    // position may already be past it. Ad playback stopping between the two
                    // positions also counts, which covers a jump out of the break into content.
                    return Triggers.isValueInBetween(adBreak.getAbsoluteEndPosition(), previousMillis, currentMillis)
                            || StartEndAdBreakEmitter.this.timeline.isPlayingAd(previousMillis)
                                    && !StartEndAdBreakEmitter.this.timeline.isPlayingAd(currentMillis);
                }
            }
            return false;
        }
    }
}
