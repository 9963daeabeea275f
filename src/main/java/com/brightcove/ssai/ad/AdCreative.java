package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An ad's primary creative together with its companions. Positions, duration, skip offset and type
 * describe the primary media file.
 */
public interface AdCreative<T> {

    /**
     * Get the click through, click trackings, and custom clicks for this ad.
     *
     * @return the creative clicks.
     */
    @Nullable
    CreativeClicks getCreativeClicks();

    /**
     * Get the companion external representation of the object.
     *
     * @return null or an instance of representation.
     */
    @Nullable
    T getRawCompanion();

    /**
     * Get the linear tracking events for the media file of this object.
     *
     * @return a valid or empty list.
     */
    @NonNull
    List<TrackingEvent> getLinearTrackingEvents(@NonNull TrackingType category);

    /**
     * Get the compaion tracking events for the media file of this object.
     */
    @NonNull
    List<TrackingEvent> getCompanionTrackingEvents(@NonNull TrackingType category);


    /**
     * Get the external representation of the object.
     *
     * @return the representation.
     */
    @NonNull
    T getRawCreative();

    //------------------ Methods from the wrapped media file ------------------//

    long getAbsoluteEndPosition();

    long getAbsoluteStartPosition();

    /**
     * Counts only the companions that were kept; this can be zero even for a linear creative.
     */
    int getCompanionCount();

    /**
     * Length in milliseconds, taken from the primary media file.
     */
    long getDuration();

    long getSkipOffset();

    Ad.Type getType();

    boolean hasCompanions();

    boolean isLinear();
}
