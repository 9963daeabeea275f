package com.brightcove.ssai.ad;

import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A factory for supported creative.
 */
public class MediaCreativeFactory {


    /**
     * Create a creative with the necessary properties.
     *
     * @param start the absolute start of the creative.
     * @param end the absolute end of the creative.
     * @param uri the remote uri.
     * @param trackingEvents the tracking events.
     * @param creativeClicks Defines a variety of interactions that the viewer can have with the creative.
     * @return a new instance with given configuration.
     */
    public static <T> MediaCreative createCompanion(final long start, final long end, final long skipOffset,
                                             @NonNull final URI uri,
                                             @NonNull final Multimap<TrackingType, TrackingEvent> trackingEvents,
                                             @Nullable final CreativeClicks creativeClicks,
                                             @NonNull final T raw) {
        // Builds a COMPANION creative with the media URI it was given. Start, end and skip offset
        // are not checked and are stored as passed.
        return new CreativeImpl<>(Ad.Type.COMPANION, start, end, skipOffset, uri, trackingEvents, creativeClicks, raw);
    }

    /**
     * Create a creative with the necessary properties.
     *
     * @param start the absolute start of the creative.
     * @param end the absolute end of the creative.
     * @param trackingEvents the tracking events.
     * @param creativeClicks Defines a variety of interactions that the viewer can have with the creative.
     * @return a new instance with given configuration.
     */
    public static <T> MediaCreative createLinear(final long start, final long end, final long skipOffset,
                                          @NonNull final Multimap<TrackingType, TrackingEvent> trackingEvents,
                                          @Nullable final CreativeClicks creativeClicks,
                                          @NonNull final T raw) {
        // Linear creatives are always built without a media URI; the raw Linear is kept instead,
        // and the type is always LINEAR.
        return new CreativeImpl<>(Ad.Type.LINEAR, start, end, skipOffset, null, trackingEvents, creativeClicks, raw);
    }

}
