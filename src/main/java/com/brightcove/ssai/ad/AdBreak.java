package com.brightcove.ssai.ad;

import com.brightcove.player.util.functional.Function2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class represents an ad break object which can contain one or more ads.
 */
public class AdBreak {

    /**
     * Empty for breaks created without an id, including every slate break.
     */
    public String id;

    public long absoluteStartPosition;

    public long absoluteEndPosition;

    /**
     * The ads in the ad break.
     */
    @NonNull
    public Deque<Ad> ads;

    /**
     * Conversion is delegated to adBreakFunction, for example an AdBreakMapper. Its exceptions
     * propagate unchanged.
     */
    public static <T> AdBreak create(Long absoluteStartPosition, @NonNull T adBreak, @NonNull Function2<T, Long, AdBreak> adBreakFunction) throws Exception {
        return adBreakFunction.apply(adBreak, absoluteStartPosition);
    }

    public AdBreak(@NonNull String id, long absoluteStartPosition, long absoluteEndPosition, @NonNull Deque<Ad> ads) {
        this.id = id;
        this.absoluteStartPosition = absoluteStartPosition;
        this.absoluteEndPosition = absoluteEndPosition;
        this.ads = ads;
    }

    public static AdBreak create(long startPosition, long endPosition, @NonNull Collection<Ad> ads) {
        // The ads are copied into a new deque, so later changes to the caller's collection don't
        // reach this break.
        return new AdBreak("", startPosition, endPosition, new ArrayDeque<>(ads));
    }

    public static AdBreak create(@NonNull String id, long startPosition, long endPosition, @NonNull Collection<Ad> ads) {
        return new AdBreak(id, startPosition, endPosition, new ArrayDeque<>(ads));
    }

    /**
     * Builds an {@link AdBreak} with a slate ad.
     *
     * @param startPosition the start position of the desired ad break.
     * @param endPosition the end position of the desired ad break.
     * @return a {@link AdBreak} object with the given start/end positions and with a slate ad.
     */
    public static AdBreak createSlate(long startPosition, long endPosition) {
        // The single slate ad covers the whole break span.
        Ad slateAd = new SlateAd(startPosition, endPosition);
        Deque<Ad> ads = new ArrayDeque<>();
        ads.add(slateAd);
        return new AdBreak("", startPosition, endPosition, ads);
    }

    /**
     * Returns the absolute end position of the ad break.
     *
     * @return the absolute end position of the ad break.
     */
    public long getAbsoluteEndPosition() {
        return absoluteEndPosition;
    }
    /**
     * Returns the absolute start position of the ad break.
     *
     * @return the absolute start position of the ad break.
     */
    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    /**
     * Returns the ad at the given position if any.
     *
     * @param position the position to be checked.
     * @return the ad at the given position if any, {@code null} otherwise.
     */
    @Nullable
    public Ad<?> getAdAt(long position) {
        // Both bounds are inclusive, and when ads overlap or touch, the last match wins. With ads
        // [0, 5000] and [5000, 9000], position 5000 returns the second ad.
        Ad<?> result = null;
        for (Ad ad : ads) {
            if (position >= ad.getAbsoluteStartPosition() && position <= ad.getAbsoluteEndPosition()) {
                result = ad;
            }
        }
        return result;
    }

    /**
     * Returns the list of ads in the ad break.
     *
     * @return the list of ads in the ad break.
     */
    @NonNull
    public Collection<Ad> getAds() {
        // A read-only view; later changes to the deque still show through it.
        return Collections.unmodifiableCollection(ads);
    }

    /**
     * Gets the duration of the ad break.
     *
     * @return the duration of the ad break.
     */
    public long getDuration() {
        return absoluteEndPosition - absoluteStartPosition;
    }

    /**
     * Returns the identifier of this ad break.
     *
     * @return the identifier of this ad break.
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @return {@code true} if this {@link AdBreak} contains an ad with category equal to {@link Ad.Category#SLATE}, otherwise {@code false}.
     */
    public boolean isSlate() {
        for (Ad ad : getAds()) {
            if (ad.getCategory() == Ad.Category.SLATE) {
                return true;
            }
        }

        return false;
    }
}
