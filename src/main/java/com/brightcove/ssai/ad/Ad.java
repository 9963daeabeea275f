package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This interface represents an ad instance.
 */
public interface Ad<T> {

    /**
     * Returned by getSkipOffset when the ad cannot be skipped at all.
     */
    long AD_NON_SKIPPABLE_OFFSET_VALUE = -1L;

    /**
     * Returns the absolute end position of the ad.
     *
     * @return the absolute end position of the ad.
     */
    long getAbsoluteEndPosition();

    /**
     * Returns the absolute start position of the ad.
     *
     * @return the absolute start position of the ad.
     */
    long getAbsoluteStartPosition();

    /**
     * Returns this ad's ad system. Corresponds to the AdSystem VAST element.
     *
     * @return this ad's ad system.
     */
    @NonNull
    String getAdSystem();

    /**
     * Returns the category for the ad. It can be one of:
     * {@link Category#UNSUPPORTED}, {@link Category#STANDARD}, {@link Category#SLATE}
     *
     * @return the category for the ad.
     */
    @NonNull
    default Category getCategory() {
        // Implementations must override this to report UNSUPPORTED or SLATE. AdBreak.isSlate
        // depends on this value.
        return Category.STANDARD;
    }

    /**
     * Returns the number of companion creatives for this ad.
     *
     * @return the number of companion creatives for this ad.
     */
    int getCompanionCount();

    /**
     * Returns this ad's creative ad id. Corresponds to the adId attribute in the Creative VAST
     * element.
     *
     * @return this ad's creative ad id.
     */
    String getCreativeAdId();

    /**
     * Returns this ad's creative clicks or {@code null} if none.
     *
     * @return this ad's creative clicks or {@code null} if none.
     */
    @Nullable
    CreativeClicks getCreativeClicks();

    /**
     * Returns this ad's creative id. Corresponds to the id attribute in the Creative VAST element.
     *
     * @return this ad's creative id.
     */
    String getCreativeId();

    /**
     * Returns the list of creative tracking events for this ad that match the given parameters.
     *
     * @param trackingType the tracking type. Cannot be {@code null}.
     * @param type the ad type. Cannot be {@code null}.
     * @return the list of creative tracking events for this ad that match the given parameters.
     */
    @NonNull
    List<TrackingEvent> getCreativeTrackingEvents(@NonNull com.brightcove.ssai.ad.TrackingType trackingType, @NonNull Type
            type);

    /**
     * Returns the duration of the ad.
     *
     * @return the duration of the ad.
     */
    long getDuration();

    /**
     * Returns this ad's id.
     *
     * @return this ad's id.
     */
    @NonNull
    String getId();

    /**
     * Returns a reference to the object that contains a pristine version of this {@link Ad}.
     *
     * @return a reference to the object that contains a pristine version of this {@link Ad}.
     */
    @NonNull
    T getRawAd();

    /**
     * Returns a reference to the object that contains a pristine version of a selected companion
     * creative if any. Otherwise this method returns {@code null}.
     *
     * @return a reference to the object that contains a pristine version of a selected companion
     * creative if any. Otherwise {@code null}.
     */
    @Nullable
    T getRawCompanion();

    /**
     * Returns a reference to the object that represent the media of a selected creative if any.
     *
     * @return a reference to the object that represent the media of a selected creative if any.
     */
    @NonNull
    T getRawCreative();

    /**
     * Returns the skip offset value of this ad. It can be {@code -1L}, which means that this ad
     * doesn't allow to be skipped, or any other value meaning that the ad's playback can be
     * skipped after the position represented by the returned value has elapsed.
     *
     * @return the skip offset value of this ad.
     */
    long getSkipOffset();

    /**
     * Returns the ad title.
     *
     * @return the ad title.
     */
    @NonNull
    String getTitle();

    /**
     * Returns the list of tracking events for this ad that match the given parameters.
     *
     * @param trackingType the tracking type. Cannot be {@code null}.
     * @return the list of tracking events for this ad that match the given parameters.
     */
    @NonNull
    List<TrackingEvent> getTrackingEvents(TrackingType trackingType);

    /**
     * Returns whether or not this ad has companions.
     *
     * @return {@code true} if and only if this ad has one or more companions. Otherwise returns
     * {@code false}.
     */
    boolean hasCompanions();

    /**
     * Returns whether this ad is linear or not. If it is not linear may have companions.
     *
     * @return {@code true} if and only if this ad is linear. Otherwise returns {@code false}.
     */
    boolean isLinear();

    /**
     * Ads.InvalidAd reports UNSUPPORTED. SlateAd is what AdBreak.isSlate looks for.
     */
    enum Category {
        UNSUPPORTED,STANDARD,SLATE;

        /**
         * Builds a new array on each call, in declaration order, so callers may change it freely.
         */
        public static Category[] all() {
            return new Category[] {UNSUPPORTED, STANDARD, SLATE};
        }
    }

    /**
     * The kinds of tracking event an ad can be asked for in getTrackingEvents.
     */
    enum TrackingType {
        UNSUPPORTED,IMPRESSION,ERROR;
        /**
         * Builds a new array on each call, in declaration order.
         */
        public static TrackingType[] all() {
            return new TrackingType[] {UNSUPPORTED, IMPRESSION, ERROR};
        }
    }

    /**
     * Passed to getCreativeTrackingEvents to choose linear or companion creatives.
     */
    enum Type {
        LINEAR,COMPANION,UNSUPPORTED;
        /**
         * Builds a new array on each call, in declaration order.
         */
        public static Type[] all() {
            return new Type[] {LINEAR, COMPANION, UNSUPPORTED};
        }
    }
}
