package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import app.ads.tracking.CompletionTracker;
import app.ads.tracking.ImpressionTracker;
import app.ads.tracking.TimedEventTracker;
import app.ads.tracking.ProgressTracker;
import app.ads.tracking.TrackingStrategy;

/**
 * Builds the timed trigger list and holds helpers shared by the triggers.
 */
public class Triggers {
    /**
     * Create a List of timed triggers (UI ones are separate).
     *
     * @param eventEmitter the EventEmitter.
     * @return List of timed triggers.
     */
    public static List<TrackingStrategy> create(@NonNull EventEmitter eventEmitter) {
        EventEmitter emitter = Objects.requireNonNull(eventEmitter,
                "EventEmitter cannot be null");
        // This order is the order fireTriggers runs them in on every tick. Reordering changes the
        // order of beacons sent within a single tick.
        List<TrackingStrategy> triggers = new ArrayList<>();
        triggers.add(CompletionTracker.create(emitter));
        triggers.add(ImpressionTracker.create(emitter));
        triggers.add(TimedEventTracker.createCreativeView(emitter));
        triggers.add(TimedEventTracker.createStart(emitter));
        triggers.add(TimedEventTracker.createFirstQuartile(emitter));
        triggers.add(TimedEventTracker.createMidpoint(emitter));
        triggers.add(TimedEventTracker.createThirdQuartile(emitter));
        triggers.add(ProgressTracker.create(emitter));
        return triggers;
    }

    /**
     * Emit a sendTrackingBeacon event.
     *
     * @param emitter the EventEmitter.
     * @param events the TrackingEvents.
     * @param ssaiAd the Ad associated with tracking events.
     * @param trackingType the TrackingType.
     */
    public static void emitTrackingEvent(@NonNull EventEmitter emitter,
                                         @NonNull List<TrackingEvent> events,
                                         @NonNull Ad<?> ssaiAd,
                                         @NonNull TrackingType trackingType) {
        // The event type and these three keys are what sendTrackingBeacon listeners receive.
        // Renaming any of them changes that payload.
        Map<String, Object> trackingEvent = new HashMap<>();
        trackingEvent.put("vastTrackingEvents", events);
        trackingEvent.put("vastTrackingType", trackingType);
        trackingEvent.put("ssaiAd", ssaiAd);
        emitter.emit("sendTrackingBeacon", trackingEvent);
    }

    /**
     * Determines if the position is within the start and end positions.
     *
     * @param position of block to view.
     * @param start starting position for the block.
     * @param end ending position for the block.
     * @return true if the position is within the start and end positions, false
     * otherwise.
     */
    public static boolean isValueInBetween(long position,
                                           long start,
                                           long end) {
        // Half-open range: start is included and end is not. With start 10000 and end 15000, 10000
        // matches and 15000 does not. Adjacent blocks sharing a boundary therefore never both
        // match. If end <= start, nothing matches.
        return (position >= start && position < end);
    }
}
