package com.brightcove.ssai.tracking;

import com.brightcove.ssai.timeline.Timeline;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Ties event sending to the timeline it returns.
 */
public interface Tracker {

    /**
     * @return the underlying timeline.
     */
    @NonNull
    Timeline getTimeline();

    /**
     * Tracks events.
     *
     * @param event event object.
     */
    void track(@NonNull List<TrackingEvent> event);
}
