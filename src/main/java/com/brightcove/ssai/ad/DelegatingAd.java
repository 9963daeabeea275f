package com.brightcove.ssai.ad;

import com.brightcove.player.logging.Log;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Defines a Brightcove ad that wraps an external model ad.
 */
public class DelegatingAd<T> implements Ad<T> {

    /**
     * Used for logging.
     */
    public static final String TAG = "b";

    /**
     * Computed id.
     */
    public final String id;

    /**
     * Computed title.
     */
    public final String title;

    /**
     * The Ad system.
     */
    public final String adSystem;

    /**
     * The creative identifier, also referred to as creative id.
     */
    public final String creativeId;

    /**
     * The creative ad id.
     */
    public final String creativeAdId;

    /**
     * Defines the primary media file for the ad.
     */
    public final AdCreative<? extends T> creative;

    /**
     * Defines a collection of tracking events by category.
     */
    public final Multimap<TrackingType, TrackingEvent> trackingEvents;

    /**
     * The remote item used to complete this instance.
     */
    public final T rawAd;

    /**
     * Construct an instance.
     *
     * @param id the Video identifier.
     * @param title the title of the video withing this playlist.
     * @param adSystem the ad system.
     * @param creative the media file reference.
     * @param trackingEvents the tracking events for this object.
     * @param rawAd the raw object used to complete properties.
     * @param creativeId the creative id.
     * @param creativeAdId the creative ad id.
     */
    public DelegatingAd(@NonNull final String id,
                 @NonNull final String title,
                 @NonNull final String adSystem,
                 @NonNull final AdCreative<? extends T> creative,
                 @NonNull final Multimap<TrackingType, TrackingEvent> trackingEvents,
                 @NonNull final T rawAd,
                 final String creativeId,
                 final String creativeAdId) {
        // The tracking map and creative are stored as passed in, not copied; creativeId and
        // creativeAdId get no default and may be null.
        this.id = id;
        this.title = title;
        this.adSystem = adSystem;
        this.creativeId = creativeId;
        this.creativeAdId = creativeAdId;
        this.creative = creative;
        this.trackingEvents = trackingEvents;
        this.rawAd = rawAd;
    }

    @Override
    public long getAbsoluteEndPosition() {
        // Positions, duration, skip offset and companion data all come from the wrapped creative.
        return creative.getAbsoluteEndPosition();
    }

    @Override
    public long getAbsoluteStartPosition() {
        return creative.getAbsoluteStartPosition();
    }

    @Override
    @NonNull
    public String getAdSystem() {
        return adSystem;
    }

    @Override
    @NonNull
    public Category getCategory() {
        // Every ad built from this class reports the STANDARD category.
        return Category.STANDARD;
    }

    @Override
    public int getCompanionCount() {
        return creative.getCompanionCount();
    }

    @Override
    public String getCreativeAdId() {
        return creativeAdId;
    }

    @Override
    @Nullable
    public CreativeClicks getCreativeClicks() {
        return creative.getCreativeClicks();
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    @NonNull
    public List<TrackingEvent> getCreativeTrackingEvents(@NonNull final com.brightcove.ssai.ad.TrackingType trackingType, @NonNull final Type adType) {
        // Linear and companion events come from different sources. Any other type is logged and
        // gets an empty list. A null type throws NullPointerException from the switch.
        switch (adType) {
            case LINEAR:
                return creative.getLinearTrackingEvents(trackingType);
            case COMPANION:
                return creative.getCompanionTrackingEvents(trackingType);
        }

        Log.e(TAG, "Type not supported: " + adType);

        return Collections.emptyList();
    }

    @Override
    public long getDuration() {
        return creative.getDuration();
    }

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    @Override
    @NonNull
    public T getRawAd() {
        return rawAd;
    }

    @Nullable
    @Override
    public T getRawCompanion() {
        return creative.getRawCompanion();
    }

    @Override
    @NonNull
    public T getRawCreative() {
        return creative.getRawCreative();
    }

    @Override
    public long getSkipOffset() {
        return creative.getSkipOffset();
    }

    @Override
    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public List<TrackingEvent> getTrackingEvents(TrackingType category) {
        return trackingEvents.get(category);
    }

    @Override
    public boolean hasCompanions() {
        return creative.hasCompanions();
    }

    @Override
    public boolean isLinear() {
        return creative.isLinear();
    }

    @Override
    @NonNull
    public String toString() {
        // The title is empty when the VAST ad had none, so this can print as an empty string.
        return title;
    }
}
