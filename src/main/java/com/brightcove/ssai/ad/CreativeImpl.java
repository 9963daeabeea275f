package com.brightcove.ssai.ad;

import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A media creative with its positions, tracking events and clicks.
 */
public class CreativeImpl<T> implements MediaCreative<T> {

    /**
     * Defines the type.
     */
    public final Ad.Type type;

    /**
     * Media file absolute start position.
     */
    public final long absoluteStartPosition;

    /**
     * Media file absolute end position.
     */
    public final long absoluteEndPosition;

    /**
     * Skip offset.
     */
    public final long skipOffset;

    /**
     * The media file uri.
     */
    public final URI uri;

    /**
     * Defines a collection of tracking events by category.
     */
    public final Multimap<TrackingType, TrackingEvent> trackingEvents;

    /**
     * Defines a variety of interactions that the viewer can have with the creative.
     */
    public final CreativeClicks creativeClicks;

    /**
     * The raw value used to complete this object.
     */
    public final T raw;


    /**
     * Construct an instance.
     *
     * @param type the type.
     * @param absoluteStartPosition the absolute start position.
     * @param absoluteEndPosition the absolute end position.
     * @param skipOffset the skip offset.
     * @param uri the uri to the media file.
     * @param trackingEvents the tracking events for this object.
     * @param creativeClicks the {@link CreativeClicks creative clicks}.
     * @param raw the raw reference.
     */
    public CreativeImpl(@NonNull Ad.Type type,
                 final long absoluteStartPosition,
                 final long absoluteEndPosition,
                 final long skipOffset,
                 @Nullable URI uri,
                 @NonNull Multimap<TrackingType, TrackingEvent> trackingEvents,
                 @Nullable CreativeClicks creativeClicks,
                 @NonNull final T raw) {
        // Values are stored as given, with no check that the start is before the end; the tracking
        // map is shared, not copied.
        this.type = type;
        this.absoluteStartPosition = absoluteStartPosition;
        this.absoluteEndPosition = absoluteEndPosition;
        this.skipOffset = skipOffset;
        // Always null for linear creatives made by MediaCreativeFactory; only companions carry a
        // media URI.
        this.uri = uri;
        this.trackingEvents = trackingEvents;
        // Null when the source had no click-through.
        this.creativeClicks = creativeClicks;
        this.raw = raw;
    }

    @Override
    public long getAbsoluteEndPosition() {
        return absoluteEndPosition;
    }

    @Override
    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    @Override
    @Nullable
    public CreativeClicks getCreativeClicks() {
        return creativeClicks;
    }

    @Override
    public long getDuration() {
        // Derived from the two positions rather than stored: a start of 10,000 and an end of
        // 25,000 give 15,000. If the end was clamped to the maximum duration, this is the
        // shortened length.
        return absoluteEndPosition - absoluteStartPosition;
    }

    @Override
    public long getSkipOffset() {
        return skipOffset;
    }

    @Override
    @NonNull
    public Ad.Type getType() {
        return type;
    }

    @Override
    @Nullable
    public URI getUri() {
        return uri;
    }
    @Override
    @NonNull
    public List<TrackingEvent> getTrackingEvents(@NonNull final TrackingType category) {
        return trackingEvents.get(category);
    }

    @Override
    public T getRawValue() {
        return raw;
    }
}
