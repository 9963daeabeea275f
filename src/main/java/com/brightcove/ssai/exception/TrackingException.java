/*
 * Exception that carries the tracking events that failed. Equality and the hash code depend only
 * on that list, so two instances holding equal lists are equal whatever their messages or stack
 * traces.
 */
package com.brightcove.ssai.exception;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public class TrackingException extends Exception {

    public final List<TrackingEvent> failedTrackingEvents;

    public TrackingException(List<TrackingEvent> failedTrackingEvents) {
        this.failedTrackingEvents = failedTrackingEvents;
    }

    public List<TrackingEvent> getFailedTrackingEvents() {
        return failedTrackingEvents;
    }

    public boolean hasFailedUris() {
        // False for both a null list and an empty one.
        return failedTrackingEvents != null && !failedTrackingEvents.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackingException that = (TrackingException) o;
        return Objects.equals(failedTrackingEvents, that.failedTrackingEvents);
    }

    @Override
    public int hashCode() {
        return failedTrackingEvents != null ? failedTrackingEvents.hashCode() : 0;
    }
}
