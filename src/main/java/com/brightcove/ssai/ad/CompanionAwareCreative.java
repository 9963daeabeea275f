/*
 * Combines one primary media creative with an ordered list of companion creatives so they can be
 * read as a single ad creative. Timing, skip offset, type, clicks and linear tracking events all
 * come from the primary. The raw companion value and companion tracking events come from the first
 * companion only. The companion count and hasCompanions reflect the whole list.
 */
package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Defines an entity that initally had compaions.
 */
public class CompanionAwareCreative<T> implements AdCreative<T> {

    /**
     * The creative.
     */
    public final MediaCreative<? extends T> primaryCreative;

    /**
     * The companions for this media.
     */
    public final List<MediaCreative<? extends T>> companions;

    /**
     * Construct an instance.
     *
     * @param primaryCreative the primary creative.
     * @param companions the bound companions.
     */
    public CompanionAwareCreative(@NonNull final MediaCreative<? extends T> primaryCreative, @NonNull final List<MediaCreative<? extends T>> companions) {
        // The given companion list is stored as is, so changes the caller makes to it later show
        // through getCompanionCount and the companion getters.
        this.primaryCreative = primaryCreative;
        this.companions = companions;
    }

    @Override
    @Nullable
    public CreativeClicks getCreativeClicks() {
        return primaryCreative.getCreativeClicks();
    }

    /**
     * Get the companion external representation of the object.
     *
     * @return null or an instance of representation.
     */
    @Override
    @Nullable
    public T getRawCompanion() {
        // The emptiness check keeps get(0) from throwing on an ad without companions; such an ad
        // yields null.
        if (hasCompanions()) {
            return companions.get(0).getRawValue();
        }

        return null;
    }

    @Override
    @NonNull
    public List<TrackingEvent> getLinearTrackingEvents(@NonNull TrackingType category) {
        return primaryCreative.getTrackingEvents(category);
    }

    @Override
    @NonNull
    public List<TrackingEvent> getCompanionTrackingEvents(@NonNull TrackingType category) {
        // Index 0 selects the first companion; with no companions the scan below finds no match
        // and returns an empty list.
        return getTrackingEventsAt(0, category);
    }

    /**
     * Get the external representation of the object.
     *
     * @return the representation.
     */
    @Override
    @NonNull
    public T getRawCreative() {
        return primaryCreative.getRawValue();
    }

    @NonNull
    public final List<TrackingEvent> getTrackingEventsAt(final int index, @NonNull final TrackingType category) {
        // The scan returns the tracking of the companion at index only when 0 <= index < size;
        // with two companions, index 3 or -1 matches nothing and falls through to the empty list
        // instead of throwing.
        for (int pos = 0; pos < companions.size(); ++pos) {
            if (pos == index) {
                return companions.get(pos).getTrackingEvents(category);
            }
        }
        return Collections.emptyList();
    }

    //------------------ Methods from primary creative ------------------//

    @Override
    public long getAbsoluteEndPosition() {
        return primaryCreative.getAbsoluteEndPosition();
    }

    @Override
    public long getAbsoluteStartPosition() {
        return primaryCreative.getAbsoluteStartPosition();
    }

    @Override
    public int getCompanionCount() {
        return companions.size();
    }

    @Override
    public long getDuration() {
        return primaryCreative.getDuration();
    }

    @Override
    public long getSkipOffset() {
        return primaryCreative.getSkipOffset();
    }

    @Override
    public Ad.Type getType() {
        return primaryCreative.getType();
    }

    @Override
    public boolean hasCompanions() {
        return !companions.isEmpty();
    }

    @Override
    public boolean isLinear() {
        // Only a primary whose type equals LINEAR counts as linear; any other type yields false.
        return primaryCreative.getType().equals(Ad.Type.LINEAR);
    }

}
