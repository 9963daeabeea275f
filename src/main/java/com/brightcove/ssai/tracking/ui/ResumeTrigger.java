/*
 * Reports the linear creative's resume tracking events when adResumed fires. UiTrigger finds the
 * ad at the current playhead position.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;

public class ResumeTrigger extends UiTrigger {

    public ResumeTrigger(@NonNull Tracker tracker,
                         @NonNull Timeline timeline,
                         @NonNull PlayerPositionUpdater positionUpdater) {
        super("adResumed", tracker, timeline, positionUpdater);
    }

    @Override
    public List<TrackingEvent> getTrackingEvents(@NonNull Ad<?> ssaiAd) {
        // Returns RESUME events of the LINEAR creative type; UiTrigger ignores an empty result.
        return ssaiAd.getCreativeTrackingEvents(TrackingType.RESUME, Ad.Type.LINEAR);
    }
}
