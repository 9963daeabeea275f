package app.ads.tracking;

import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Used to emit the tracking beacons for a given timeline and playhead position.
 */
public interface TrackingStrategy {

    /**
     * Returns a list containing all the {@link TrackingEvent}s that should be sent to the tracking server at a
     * given point in time.
     * <p>
     * The list can be empty if no events should be sent.
     *
     * @param timeline the timeline to check.
     * @param previousPlayheadPosition the previous playhead position.
     * @param currentPlayheadPosition the current playhead position.
     * @return a list containing all the {@link TrackingEvent}s that were sent.
     */
    @NonNull
    List<TrackingEvent> track(@NonNull Timeline timeline,
                              long previousPlayheadPosition, long currentPlayheadPosition);
}
