package com.brightcove.ssai.tracking;

import com.brightcove.ssai.timeline.Timeline;

import java.util.List;

import l.O_2;

/**
 * Ties event sending to the timeline it returns.
 */
public interface Tracker {

    /**
     * @return the underlying timeline.
     */
    @O_2
    Timeline getTimeline();

    /**
     * Tracks events.
     *
     * @param event event object.
     */
    void track(@O_2 List<TrackingEvent> event);
}
