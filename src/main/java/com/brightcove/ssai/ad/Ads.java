package com.brightcove.ssai.ad;

import com.brightcove.player.util.collection.Multimap;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class is a helper that provides basic functionality or commonly-used sub-interface
 * implementations for advertising.
 */
public class Ads {

    /**
     * An invalid ad reference.
     */
    public static final Ad INVALID_AD = new InvalidAd();

    /**
     * Creates a simple {@link Ad} implementation.
     *
     * @param title title for the ad.
     * @param adSystem ad system for the ad.
     * @param creativeId creative id for the ad.
     * @param adCreative for the ad.
     * @param trackingEvents for the ad.
     * @param adRawMedia for the ad.
     * @param creativeAdId for the ad
     * @param adId for the ad
     * @param <T> ad type
     * @param <U> creative type
     * @return the {@link Ad} implementation for a simple ad.
     */
    public static <T, U> Ad create(@NonNull String title, @NonNull String adSystem, @NonNull String creativeId, @NonNull AdCreative<? extends U> adCreative, @NonNull Multimap<Ad.TrackingType, TrackingEvent> trackingEvents, @NonNull T adRawMedia, String creativeAdId, String adId) {
        // All parameters pass to AdImpl unchanged. creativeAdId and adId are the only ones not
        // marked non-null.
        return new DelegatingAd<>(title, adSystem, creativeId, adCreative, trackingEvents, adRawMedia, creativeAdId, adId);
    }

    /**
     * Returns an invalid {@link Ad} reference.
     *
     * @return an invalid {@link Ad} reference.
     */
    public static Ad invalid() {
        // Always the same shared instance, which isValid depends on.
        return INVALID_AD;
    }

    public static boolean isValid(Ad ad) {
        // Compares by identity, so only the shared INVALID_AD counts as invalid. A separately
        // created InvalidAd would pass as valid.
        return ad != INVALID_AD;
    }

    /**
     * Position, duration, id, title, system and raw ad getters throw
     * UnsupportedOperationException. Callers must check Ads.isValid first, as AdBreakMapper does
     * before reading the duration.
     */
    public static final class InvalidAd implements Ad {

        @Override
        public long getAbsoluteEndPosition() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getAbsoluteStartPosition() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public String getAdSystem() {
            throw new UnsupportedOperationException();
        }

        /**
         * Getters that can answer without data return empty or neutral values instead of throwing.
         */
        @Override
        public int getCompanionCount() {
            return 0;
        }

        @Override
        public String getCreativeAdId() {
            return null;
        }

        @Nullable
        @Override
        public CreativeClicks getCreativeClicks() {
            return null;
        }

        @Override
        public String getCreativeId() {
            return null;
        }

        @NonNull
        @Override
        public Category getCategory() {
            // UNSUPPORTED, so a break holding this ad is never counted as a slate.
            return Category.UNSUPPORTED;
        }

        @NonNull
        @Override
        public List<TrackingEvent> getCreativeTrackingEvents(@NonNull com.brightcove.ssai.ad.TrackingType trackingType, @NonNull Type type) {
            return Collections.emptyList();
        }

        @Override
        public long getDuration() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public String getId() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public Object getRawAd() {
            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public Object getRawCompanion() {
            return null;
        }

        @NonNull
        @Override
        public Object getRawCreative() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getSkipOffset() {
            // Reports the ad as not skippable.
            return Ad.AD_NON_SKIPPABLE_OFFSET_VALUE;
        }

        @NonNull
        @Override
        public String getTitle() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public List<TrackingEvent> getTrackingEvents(TrackingType trackingType) {
            return Collections.emptyList();
        }

        @Override
        public boolean hasCompanions() {
            return false;
        }

        @Override
        public boolean isLinear() {
            return false;
        }
    }
}
