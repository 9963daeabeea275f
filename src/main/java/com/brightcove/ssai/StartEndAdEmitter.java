/*
 * Turns playhead ticks into per-ad start and end events, plus companion events for ads that have
 * companions. The start and end observers share the Timeline, the adActive flag and currentAd. On
 * a tick, onTick calls shouldStart or shouldEnd and then start or end with the same two positions.
 * Start finds the ad whose start was crossed or that is playing now, remembers it in currentAd,
 * emits startAd and then startCompanion, and sets the flag. End finds the ad that was left, emits
 * endCompanion and then endAd, and clears both the flag and currentAd.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.NonNull;

/**
 * This class is responsible for tracking the start and end of advertisement, and
 * emitting events related to the status changes.
 */
@Emits(events = { "startAd", "endAd", "startCompanion", "endCompanion" })
@ListensFor(events = {})
class StartEndAdEmitter extends StartEndEmitter {

    public final StartEndAdEmitter.AdStartObserver startObserver = new StartEndAdEmitter.AdStartObserver();
    public final StartEndAdEmitter.AdEndObserver endObserver = new StartEndAdEmitter.AdEndObserver();
    // Checked by both observers so that starts and ends alternate; each successful start sets it
    // and each successful end clears it.
    public final AtomicBoolean adActive = new AtomicBoolean(false);
    public final Timeline timeline;
    // Written by findStartingAd whenever it finds an ad and cleared by end; end falls back to it
    // when no ending ad can be found.
    public Ad<?> currentAd;

    /**
     * Initializes an instance of tracking the start and end of ads.
     *
     * @param emitter the event emitter.
     * @param timeline the current timeline being observed.
     */
    public StartEndAdEmitter(EventEmitter emitter, Timeline timeline) {
        super(emitter, StartEndAdEmitter.class);
        this.timeline = timeline;
    }

    /**
     * Creates a new instance of StartEndAdEmitter
     */
    public static StartEndAdEmitter create(@NonNull EventEmitter emitter, @NonNull Timeline timeline) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        return new StartEndAdEmitter(emitter, timeline);
    }

    /**
     * @return the end observer for tracking ads.
     */
    @Override
    public StartEndEmitter.EndObserver getEndObserver() {
        return endObserver;
    }

    /**
     * @return the start observer for tracking ads.
     */
    @Override
    public StartEndEmitter.StartObserver getStartObserver() {
        return startObserver;
    }

    /**
     * @return true if there is an active ad.
     */
    @Override
    public boolean isActive() {
        return adActive.get();
    }

    /** Listens for the start of ads */
    public class AdStartObserver implements StartEndEmitter.StartObserver {

        @Override
        public void start(long previousMillis, long currentMillis) {
            // Looked up again rather than reused from shouldStart; this lookup also stores
            // currentAd.
            Ad<?> ad = findStartingAd(previousMillis, currentMillis);
            if (ad != null) {
                HashMap<String, Object> adProperties = new HashMap<>();
                adProperties.put("vastAd", ad.getRawAd());
                getEventEmitter().emit("startAd", adProperties);
                if (ad.hasCompanions()) {
                    HashMap<String, Object> adCompanionProperties = new HashMap<>();
                    adCompanionProperties.put("vastCompanion", ad.getRawCompanion());
                    adCompanionProperties.put("ssaiAd", ad);
                    getEventEmitter().emit("startCompanion", adCompanionProperties);
                }
                // Set only when an ad was found, so a start that finds no ad emits nothing and
                // leaves the emitter inactive.
                adActive.set(true);
            }
        }

        @Override
        public boolean shouldStart(long previousMillis, long currentMillis) {
            // isActive is checked first, so while an ad is active findStartingAd is never reached
            // and currentAd is not overwritten.
            return !isActive() && findStartingAd(previousMillis, currentMillis) != null;
        }

        /** Finds the ad that starts now and remembers it as the current ad. */
        public final Ad<?> findStartingAd(long previousMillis, long currentMillis) {
            // Prefers the ad whose start position lies between the two positions; otherwise it
            // takes the ad the timeline reports as playing now, for example after a seek into the
            // middle of an ad.
            Ad<?> ad = Objects.firstNonNull(findStartingAdInRange(previousMillis, currentMillis),
                    findPlayingAd(currentMillis));
            if (ad != null) {
                // This is a side effect of the lookup, so calling shouldStart alone can update
                // currentAd.
                currentAd = ad;
            }
            return ad;
        }

        public final Ad<?> findStartingAdInRange(long previousMillis, long currentMillis) {
            AdPod adPod = timeline.getAdPodAt(currentMillis);
            if (adPod != null) {
                Ad<?> ad = adPod.getAdAt(currentMillis);
                // Returns only an ad found at the current position whose start lies between
                // previous and current, for example a start of 30000 with previous 29800 and
                // current 30050.
                if (ad != null && Triggers.isValueInBetween(ad.getAbsoluteStartPosition(), previousMillis, currentMillis)) {
                    return ad;
                }
            }
            return null;
        }

        public final Ad<?> findPlayingAd(long currentMillis) {
            if (timeline.isPlayingAd(currentMillis)) {
                AdPod adPod = timeline.getAdPodAt(currentMillis);
                if (adPod != null) {
                    return adPod.getAdAt(currentMillis);
                }
            }
            return null;
        }
    }

    /** Used to listen for the end of an ad */
    public class AdEndObserver implements StartEndEmitter.EndObserver {

        @Override
        public void end(long previousMillis, long currentMillis) {
            // Recomputes the ending ad from the same positions that shouldEnd used; currentAd is
            // the fallback if this returns null.
            Ad<?> ad = findEndingAd(previousMillis, currentMillis);
            if (ad == null) {
                ad = currentAd;
            }
            if (ad != null) {
                // The companion end is emitted before endAd, the reverse of the order used at
                // start.
                if (ad.hasCompanions()) {
                    HashMap<String, Object> adCompanionProperties = new HashMap<>();
                    adCompanionProperties.put("vastCompanion", ad.getRawCompanion());
                    adCompanionProperties.put("ssaiAd", ad);
                    getEventEmitter().emit("endCompanion", adCompanionProperties);
                }
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("vastAd", ad.getRawAd());
                getEventEmitter().emit("endAd", properties);
                adActive.set(false);
                // Cleared so that a later end which finds no ending ad does not reuse this ad.
                currentAd = null;
            }
        }

        @Override
        public boolean shouldEnd(long previousMillis, long currentMillis) {
            return isActive() && findEndingAd(previousMillis, currentMillis) != null;
        }

        public final Ad<?> findEndingAd(long previousMillis, long currentMillis) {
            // Tries three cases in order: the ad's end was crossed, the position moved to a
            // different ad, or the current position is at or past the current ad's end.
            return Objects.firstNonNull(
                    findAdEndingBetween(previousMillis, currentMillis),
                    findChangedAd(previousMillis, currentMillis),
                    findEndedAd(previousMillis, currentMillis));
        }

        public final Ad<?> findAdEndingBetween(long previousMillis, long currentMillis) {
            AdPod adPod = timeline.getAdPodAt(previousMillis);
            if (adPod != null) {
                Ad<?> ad = adPod.getAdAt(previousMillis);
                if (ad != null) {
                    // Uses the ad at the previous position, since the current position may be past
                    // it. Ad playback stopping between the two positions also counts, such as a
                    // seek out of the ad into content.
                    boolean adEndingBetween = Triggers.isValueInBetween(ad.getAbsoluteEndPosition(), previousMillis, currentMillis)
                            || timeline.isPlayingAd(previousMillis) && !timeline.isPlayingAd(currentMillis);
                    if (adEndingBetween) {
                        return ad;
                    }
                }
            }
            return null;
        }

        public final Ad<?> findChangedAd(long previousMillis, long currentMillis) {
            AdPod previousAdPod = timeline.getAdPodAt(previousMillis);
            AdPod currentAdPod = timeline.getAdPodAt(currentMillis);
            if (previousAdPod != null && currentAdPod != null) {
                Ad<?> previousAd = previousAdPod.getAdAt(previousMillis);
                // This local variable shadows the currentAd field and leaves the field unchanged.
                Ad<?> currentAd = currentAdPod.getAdAt(currentMillis);
                if (previousAd != null && currentAd != null) {
                    if (previousAd.getAbsoluteStartPosition() != currentAd.getAbsoluteStartPosition()) {
                        // The previous ad is the one that ended. Ads are compared by absolute
                        // start position, so moving from an ad starting at 30000 to one starting
                        // at 45000 ends the first.
                        return previousAd;
                    }
                }
            }
            return null;
        }

        public final Ad<?> findEndedAd(long previousMillis, long currentMillis) {
            AdPod previousAdPod = timeline.getAdPodAt(previousMillis);
            AdPod currentAdPod = timeline.getAdPodAt(currentMillis);
            if (previousAdPod != null && currentAdPod != null) {
                Ad<?> previousAd = previousAdPod.getAdAt(previousMillis);
                Ad<?> currentAd = currentAdPod.getAdAt(currentMillis);
                if (previousAd != null && currentAd != null) {
                    // Checks against the end of the ad at the current position but returns the ad
                    // at the previous position; for example, an ad ending at 45000 is ended once
                    // the current position reaches 45000.
                    if (currentMillis >= currentAd.getAbsoluteEndPosition()) {
                        return previousAd;
                    }
                }
            }
            return null;
        }
    }
}
