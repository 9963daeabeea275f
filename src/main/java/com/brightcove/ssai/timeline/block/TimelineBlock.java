package com.brightcove.ssai.timeline.block;

import com.brightcove.ssai.ad.AdPod;

import androidx.annotation.NonNull;

/**
 * Describes a block of timeline media.
 */
public interface TimelineBlock {

    /**
     * @return the absolute offset in milliseconds of this block in the overall timeline.
     */
    long getAbsoluteOffset();

    /**
     * @return the ad pod object for this timeline block.
     */
    @NonNull
    AdPod getAdPod();

    /**
     * @return the duration in milliseconds of this block.
     */
    long getDuration();

    /**
     * @return the relative offset in milliseconds of this block overall timeline.
     */
    long getRelativeOffset();

    /**
     * @return whether this block is an ad.
     */
    boolean isAd();

    /**
     * @return whether this block can be changed in runtime.
     */
    default boolean isDynamic() {
        // Blocks are static unless this is overridden. The update methods below are empty by
        // default, so a block that doesn't override them ignores every update. AdBlock and
        // ContentBlock apply updates only when they were built dynamic.
        return false;
    }

    /**
     * Update the absolute offset of this block in the overall timeline.
     *
     * @param absoluteOffset the absolute offset in milliseconds of this block.
     */
    default void updateAbsoluteOffset(long absoluteOffset) {
    }

    /**
     * Updates the AdPod object.
     *
     * @param adPod the ad pod object for this block.
     */
    default void updateAdPod(@NonNull AdPod adPod) {
    }

    /**
     * Update the duration of this block.
     *
     * @param duration the duration in milliseconds of this block.
     */
    default void updateDuration(long duration) {
    }

    /**
     * Update the relative offset of this block overall timeline.
     *
     * @param relativeOffset the relative offset in milliseconds of this block.
     */
    default void updateRelativeOffset(long relativeOffset) {
    }
}
