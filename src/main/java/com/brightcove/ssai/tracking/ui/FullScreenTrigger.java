/*
 * Reports the linear creative's fullscreen tracking events when didEnterFullScreen fires during an
 * ad. The ad is looked up by UiTrigger at the last adProgress position.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;

public class FullScreenTrigger extends UiTrigger {

    public FullScreenTrigger(@NonNull Tracker tracker,
                             @NonNull Timeline timeline,
                             @NonNull PlayerPositionUpdater positionUpdater) {
        super("didEnterFullScreen", tracker, timeline, positionUpdater);
    }

    @Override
    public List<TrackingEvent> getTrackingEvents(@NonNull Ad<?> ssaiAd) {
        // Returns FULLSCREEN events of the LINEAR creative type; an empty list means nothing is
        // tracked.
        return ssaiAd.getCreativeTrackingEvents(TrackingType.FULLSCREEN, Ad.Type.LINEAR);
    }
}
