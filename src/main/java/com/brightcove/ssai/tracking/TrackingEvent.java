package com.brightcove.ssai.tracking;

import java.net.URI;
import java.util.Objects;

import androidx.annotation.NonNull;

public class TrackingEvent<T> {

    /**
     * Marks an event with no offset, so a real offset cannot use this value.
     */
    public static final long INVALID_OFFSET = Long.MIN_VALUE;

    public final long offset;
    public final URI uri;
    public final T rawEvent;

    /**
     * Creates a tracking event without an offset.
     *
     * @param uri        event URI.
     * @param rawWrapper an object that contains raw event.
     * @return the tracking event.
     */
    public static <T> TrackingEvent create(@NonNull URI uri, @NonNull T rawWrapper) {
        // Uses the same value as INVALID_OFFSET.
        return new TrackingEvent<>(uri, Long.MIN_VALUE, rawWrapper);
    }

    /**
     * Creates a tracking event.
     *
     * @param uri   event URI.
     * @param time  offset in milliseconds.
     * @param rawWrapper an object that contains raw event.
     * @return the tracking event.
     */
    public static <T> TrackingEvent create(@NonNull URI uri, long time, @NonNull T rawWrapper) {
        return new TrackingEvent<>(uri, time, rawWrapper);
    }

    public TrackingEvent(URI uri, long offset, T rawWrapper) {
        this.uri = uri;
        this.offset = offset;
        this.rawEvent = rawWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to an instance of
        // this class.
        if ((obj == null || getClass() != obj.getClass())) {
            return false;
        }

        TrackingEvent<?> that = (TrackingEvent<?>) obj;
        if (offset != that.offset) {
            return false;
        }
        if (!Objects.equals(uri, that.uri)) {
            return false;
        }
        return Objects.equals(rawEvent, that.rawEvent);
    }

    /**
     * @return the offset in milliseconds, or {@link #INVALID_OFFSET} if none was given.
     */
    public long getOffset() {
        return offset;
    }

    /**
     * @return a raw event wrapper.
     */
    public T getRawEvent() {
        return rawEvent;
    }

    /**
     * @return the event URI object.
     */
    @NonNull
    public URI getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        int hashCode = uri != null ? uri.hashCode() : 0;

        // Folds the 64-bit offset into an int the same way Long.hashCode does, so events that are
        // equal also get equal hash codes.
        hashCode = 31 * hashCode + (int) (offset ^ (offset >>> 32));
        return 31 * hashCode + (rawEvent != null ? rawEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrackingEvent{" +
                "mUri=" + uri +
                ", mOffset=" + offset +
                ", mRawTracking=" + rawEvent +
                '}';
    }
}
