package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Defines an entity that has a media file.
 */
public interface MediaCreative<T> {

    /**
     * Empty media creative.
     */
    MediaCreative EMPTY = new MediaCreative() {

        // The EMPTY sentinel returns an empty list rather than null, keeping the NonNull contract.
        @NonNull
        @Override
        public List<TrackingEvent> getTrackingEvents(@NonNull TrackingType category) {
            return Collections.emptyList();
        }

        @Override
        public Object getRawValue() {
            return null;
        }

        // For EMPTY, -1 marks positions, duration and skip offset as absent; callers should not do
        // arithmetic on them.
        @Override
        public long getAbsoluteEndPosition() {
            return -1;
        }

        @Override
        public long getAbsoluteStartPosition() {
            return -1;
        }

        @Nullable
        @Override
        public CreativeClicks getCreativeClicks() {
            return null;
        }

        @Override
        public long getDuration() {
            return -1;
        }

        @Override
        public long getSkipOffset() {
            return -1;
        }

        // The UNSUPPORTED type is what makes a creative without a Linear report as not linear.
        @NonNull
        @Override
        public Ad.Type getType() {
            return Ad.Type.UNSUPPORTED;
        }

        @Nullable
        @Override
        public URI getUri() {
            return null;
        }
    };

    /**
     * Gets the absolute end position.
     *
     * @return the absolute end position.
     */
    long getAbsoluteEndPosition();

    /**
     * Gets the absolute start position.
     *
     * @return the absolute start position.
     */
    long getAbsoluteStartPosition();

    /**
     * Defines a variety of interactions that the viewer can have with the creative.
     *
     * @return null or the creative clicks.
     */
    @Nullable
    CreativeClicks getCreativeClicks();

    /**
     * Gets the duration in milliseconds.
     */
    long getDuration();

    /**
     * Gets the skip offset.
     *
     * @return the offset position.
     */
    long getSkipOffset();

    /**
     * Gets the type.
     */
    @NonNull
    Ad.Type getType();

    /**
     * Gets the media file uri.
     */
    @Nullable
    URI getUri();


    /**
     * Get the list of all tracking events for this media file.
     *
     * @return a list that is valid or empty but never null.
     */
    @NonNull
    List<TrackingEvent> getTrackingEvents(@NonNull TrackingType category);


    /**
     * The parsed object this creative was built from; null for EMPTY.
     */
    T getRawValue();
}
