package app.ads.tracking;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Tracks the 0%, 25%, 50%, 75% events for SSAI.
 */
@SuppressWarnings("WeakerAccess")
public class TimedEventTracker
        implements TrackingStrategy {

    /**
     * Passed in without a null check here; only the factory methods check it.
     */
    public final EventEmitter emitter;
    public final TrackingType trackingType;
    /**
     * The fraction of the ad duration at which the event fires. 0 means the ad start and 0.75
     * means three quarters of the way through.
     */
    public final double offsetFraction;

    /**
     * Constructor for {@link TimedEventTracker}.
     *
     * @param emitter bus used to emit events.
     * @param trackingType the tracking type to be used.
     * @param offsetFraction the fraction of the ad duration at which the event fires.
     */
    public TimedEventTracker(EventEmitter emitter,
                              TrackingType trackingType,
                              double offsetFraction) {
        this.emitter = emitter;
        this.trackingType = trackingType;
        this.offsetFraction = offsetFraction;
    }

    /**
     * Creates a {@link TimedEventTracker} that tracks {@link TrackingType#CREATIVE_VIEW} events.
     *
     * @param emitter {@link EventEmitter}
     * @return {@link TimedEventTracker}
     */
    public static TimedEventTracker createCreativeView(@NonNull EventEmitter emitter) {
        // Throws immediately if emitter is null, rather than failing later on the first emit.
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        // CREATIVE_VIEW and START both use offset 0, so they fire on the same crossing of the ad
        // start.
        return new TimedEventTracker(emitter, TrackingType.CREATIVE_VIEW, 0);
    }

    /**
     * Creates a {@link TimedEventTracker} that tracks {@link TrackingType#FIRST_QUARTILE} events.
     *
     * @param emitter {@link EventEmitter}
     * @return {@link TimedEventTracker}
     */
    public static TimedEventTracker createFirstQuartile(@NonNull EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new TimedEventTracker(emitter, TrackingType.FIRST_QUARTILE, 0.25);
    }

    /**
     * Creates a {@link TimedEventTracker} that tracks {@link TrackingType#MIDPOINT} events.
     *
     * @param emitter {@link EventEmitter}
     * @return {@link TimedEventTracker}
     */
    public static TimedEventTracker createMidpoint(@NonNull EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new TimedEventTracker(emitter, TrackingType.MIDPOINT, 0.5);
    }

    /**
     * Creates a {@link TimedEventTracker} that tracks {@link TrackingType#START} events.
     *
     * @param emitter {@link EventEmitter}
     * @return {@link TimedEventTracker}
     */
    public static TimedEventTracker createStart(@NonNull EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new TimedEventTracker(emitter, TrackingType.START, 0);
    }

    /**
     * Creates a {@link TimedEventTracker} that tracks {@link TrackingType#THIRD_QUARTILE} events.
     *
     * @param emitter {@link EventEmitter}
     * @return {@link TimedEventTracker}
     */
    public static TimedEventTracker createThirdQuartile(@NonNull EventEmitter emitter) {
        Objects.requireNonNull(emitter, "EventEmitter cannot be null");
        return new TimedEventTracker(emitter, TrackingType.THIRD_QUARTILE, 0.75);
    }

    /**
     * Emits the events of this tracker's tracking type for the ad.
     *
     * @param ad the ad for which to trigger the events.
     * @return tracking events if any where emitted.
     */
    private List<TrackingEvent> emitEvents(Ad<?> ad) {
        // Only this tracker's type is requested, and only for LINEAR creatives.
        List<TrackingEvent> events =
                ad.getCreativeTrackingEvents(trackingType, Ad.Type.LINEAR);
        Triggers.emitTrackingEvent(emitter, events, ad, trackingType);
        return events;
    }

    @Override
    @NonNull
    public List<TrackingEvent> track(
            @NonNull Timeline timeline,
            long previousPlayheadPosition,
            long currentPlayheadPosition) {

        // Unlike completion, this looks at the current position, because these events fire once
        // the playhead is inside the ad.
        TimelineBlock currentBlock = timeline.getTimelineBlockAt(currentPlayheadPosition);

        if (currentBlock != null && currentBlock.isAd()) {
            Ad<?> ad = currentBlock.getAdPod().getAdAt(currentPlayheadPosition);
            // Tracking strategy is bound to CREATIVE, therefore only LINEAR ads will be processed.
            if (ad != null && ad.isLinear()) {
                // Relative percents to the ABSOLUTE_START position.
                long tStart = 0;
                // With a duration of 30001 and a fraction of 0.25, 7500.25 rounds to 7500.
                long tFracRelToStart = Math.round(ad.getDuration() * offsetFraction);
                // The previous position can be negative here if the playhead came from before the
                // ad.
                long positionInTimeRelativeToAdStart = previousPlayheadPosition - ad.getAbsoluteStartPosition();
                // Both positions are measured from the ad start so they share a frame with the
                // threshold.
                long positionNowRelativeToAdStart = currentPlayheadPosition - ad.getAbsoluteStartPosition();

                // tStart is 0, so the threshold is just tFracRelToStart. With an ad start of
                // 100000, a previous position of 107000 and a current position of 108000, the
                // threshold 7500 lies between 7000 and 8000, so the event fires.
                if (Triggers.isValueInBetween(tStart + tFracRelToStart,
                        positionInTimeRelativeToAdStart,
                        positionNowRelativeToAdStart)) {
                    // The events fire at most once per step. Whether they repeat across steps
                    // depends only on whether the threshold is crossed again.
                    return emitEvents(ad);
                }
            }
        }

        // Return an empty list
        return Collections.emptyList();
    }
}
