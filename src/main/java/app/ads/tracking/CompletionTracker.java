package app.ads.tracking;

import android.util.Log;

import com.brightcove.player.event.EventEmitter;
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
 * Complete tracker
 */
@SuppressWarnings("WeakerAccess")
public class CompletionTracker
        implements TrackingStrategy {

    /**
     * Log tag, used only for the dynamic-timeline warning.
     */
    public static final String TAG = "a";
    public final EventEmitter emitter;

    public CompletionTracker(@NonNull EventEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Creates a {@link CompletionTracker}.
     *
     * @param emitter {@link EventEmitter}
     * @return {@link CompletionTracker}
     */
    public static CompletionTracker create(@NonNull EventEmitter emitter) {
        return new CompletionTracker(emitter);
    }

    @Override
    @NonNull
    public List<TrackingEvent> track(
            @NonNull Timeline timeline,
            long previousPlayheadPosition,
            long currentPlayheadPosition) {
        // If the playhead did not move, nothing can have completed, so the method returns an empty
        // list.
        boolean playheadHasMoved = currentPlayheadPosition != previousPlayheadPosition;


        // The lookup uses the previous position because, by the time an ad completes, the current
        // position may already be in content or in the next ad.
        if (playheadHasMoved) {
            // Get the timeline block at the previous playhead position
            TimelineBlock pastBlock = timeline.getTimelineBlockAt(previousPlayheadPosition);

            // Check if we have a Valid Ad break
            if (null != pastBlock && pastBlock.isAd()) {

                // Make sure we have a valid AD (tracking events might not be there)
                Ad<?> ad = pastBlock.getAdPod().getAdAt(previousPlayheadPosition);

                // The ad can be null if no ad covers the previous position inside the pod.
                if (null != ad) {

                    // Tracking points
                    long adEndTime = ad.getAbsoluteEndPosition();

                    // Completion happens if the ad end lies between the two positions, the
                    // playhead lands exactly on the end, or a static timeline has reached its
                    // total length.
                    if (Triggers.isValueInBetween(adEndTime,
                            previousPlayheadPosition,
                            currentPlayheadPosition) ||
                            isPlayheadAtEnd(adEndTime, currentPlayheadPosition) ||
                            isDynamicTimelineEnded(timeline, currentPlayheadPosition)) {
                        // Returns whatever COMPLETE events the ad has, which may be an empty list.
                        return emitCompletion(ad);
                    }
                }
            }
        }

        // Return an empty list
        return Collections.emptyList();
    }

    /**
     * Determines if the timeline is static and has reached its end.
     * Dynamic timelines are not treated as ended, as they may last indefinitely;
     * a dynamic timeline whose end has been reached is only logged.
     *
     * @param timeline the timeline.
     * @param currentPlayheadPosition the current position of the playhead.
     * @return true if it's a static timeline that's ended, false otherwise.
     */
    public final boolean isDynamicTimelineEnded(@NonNull Timeline timeline,
                                           long currentPlayheadPosition) {
        boolean isStatic =
                (timeline.getType() == Timeline.Type.STATIC);

        long totalTimelineLength = timeline.getTotalLength();
        // The >= also counts positions past the reported length. With a length of 30000, a
        // playhead at 30010 counts as at the end.
        boolean isCurrentPositionAtEnd = currentPlayheadPosition >= totalTimelineLength;

        if(!isStatic && isCurrentPositionAtEnd){
            // Only logs. The result for a non-static timeline stays false.
            Log.w(TAG, String.format("We entered in an odd dynamic timeline state." +
                    "Timeline total length is %s and the current playhead position is %s",
                            totalTimelineLength, currentPlayheadPosition));
        }

        return isStatic && isCurrentPositionAtEnd;
    }

    /**
     * Determines if the playhead position is in the end.
     *
     * @param tEnd the end time of the ad.
     * @param currentPlayheadPosition current playhead position.
     * @return true if it's at the end - false otherwise.
     */
    public final boolean isPlayheadAtEnd(long tEnd, long currentPlayheadPosition) {
        // Exact equality only, so being one unit short of tEnd gives false.
        return currentPlayheadPosition == tEnd;
    }

    /**
     * Sends completion tracking to tracking endpoint.
     *
     * @param ad the ad.
     * @return tracking events if any where emitted.
     */
    public final List<TrackingEvent> emitCompletion(Ad<?> ad) {
        List<TrackingEvent> events =
                ad.getCreativeTrackingEvents(TrackingType.COMPLETE, Ad.Type.LINEAR);
        // The list handed to the emitter is the same one that is returned.
        Triggers.emitTrackingEvent(emitter, events, ad, TrackingType.COMPLETE);
        return events;
    }
}
