/*
 * Describes a linear filler ad that occupies a fixed span of the absolute playback timeline and
 * carries nothing else: its id, title and ad system are empty strings, it has no creatives,
 * companions, clicks or tracking events, and its category is always SLATE. Only the start and end
 * positions passed to the constructor vary between instances, and the duration is derived from
 * them.
 */
package com.brightcove.ssai.ad;

import com.brightcove.player.data.Optional;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlateAd implements Ad {
    public final long startPosition;
    public final long endPosition;
    public final String adId;
    public final String adTitle;
    public final String adSystem;

    public SlateAd(long startPosition, long endPosition) {
        // Rejecting equal or inverted bounds keeps the duration strictly positive; for example,
        // (5000, 5000) throws.
        if (startPosition >= endPosition) {
            throw new IllegalArgumentException("The absolute start position cannot be greater or equal than the absolute end position");
        }
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // Empty strings rather than null keep the @NonNull contracts of getId, getTitle and
        // getAdSystem.
        adId = "";
        adTitle = "";
        adSystem = "";
    }

    @Override
    public long getAbsoluteEndPosition() {
        return endPosition;
    }

    @Override
    public long getAbsoluteStartPosition() {
        return startPosition;
    }

    @NonNull
    @Override
    public String getAdSystem() {
        return adSystem;
    }

    @NonNull
    @Override
    public Category getCategory() {
        return Category.SLATE;
    }

    @Override
    public int getCompanionCount() {
        return 0;
    }

    @Override
    public String getCreativeAdId() {
        return null;
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    @Override
    @NonNull
    public Object getRawAd() {
        // An empty Optional instead of null honours the @NonNull return for the raw ad.
        return Optional.empty();
    }

    @NonNull
    @Override
    public Object getRawCreative() {
        return Optional.empty();
    }

    @Nullable
    @Override
    public CreativeClicks getCreativeClicks() {
        return null;
    }

    @NonNull
    @Override
    public List<TrackingEvent> getCreativeTrackingEvents(@NonNull com.brightcove.ssai.ad.TrackingType trackingType, @NonNull Type adType) {
        return Collections.emptyList();
    }

    @Override
    public long getDuration() {
        // For example, start 10000 and end 25000 give 15000.
        return endPosition - startPosition;
    }

    @NonNull
    @Override
    public String getId() {
        return adId;
    }

    @Nullable
    @Override
    public Object getRawCompanion() {
        return Optional.empty();
    }

    @Override
    public long getSkipOffset() {
        // -1 marks that there is no skip offset.
        return -1;
    }

    @NonNull
    @Override
    public String getTitle() {
        return adTitle;
    }

    @NonNull
    @Override
    public List<TrackingEvent> getTrackingEvents(TrackingType type) {
        return Collections.emptyList();
    }

    @Override
    public boolean hasCompanions() {
        return false;
    }

    @Override
    public boolean isLinear() {
        return true;
    }
}
