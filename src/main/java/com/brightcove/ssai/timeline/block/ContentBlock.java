/*
 * Holds a span of content as plain fields: duration, absolute offset in the full timeline and
 * relative offset in the content alone. Blocks built by create are static, so the update methods
 * leave them unchanged. createDynamicBlock starts with all values at zero, and they can be filled
 * in later through updateAbsoluteOffset, updateDuration and updateRelativeOffset, which take
 * effect only when dynamic is true.
 */
package com.brightcove.ssai.timeline.block;

import com.brightcove.ssai.ad.AdPod;

import androidx.annotation.NonNull;

/**
 * Represents a content block in the timeline.
 */
public class ContentBlock implements TimelineBlock {

    public long absoluteOffset;
    public AdPod adPod;
    public boolean dynamic;
    public long duration;
    public long relativeOffset;

    public static ContentBlock create(long duration,
                                      long absoluteOffset,
                                      long relativeOffset) {
        // It uses AdPod.create(-1L) as the pod, because getAdPod is declared non-null even for
        // content blocks.
        return new ContentBlock(duration,
                absoluteOffset,
                relativeOffset,
                AdPod.create(-1L),
                false);
    }

    public static ContentBlock create(long duration,
                                      long absoluteOffset,
                                      long relativeOffset,
                                      @NonNull AdPod adPod) {
        return new ContentBlock(duration,
                absoluteOffset,
                relativeOffset,
                adPod,
                false);
    }

    public static ContentBlock createDynamicBlock() {
        // This starts with zero duration and zero offsets, and callers set the real values through
        // the update methods.
        return new ContentBlock(0, 0, 0, AdPod.create(-1L), true);
    }

    public ContentBlock(long duration,
                        long absoluteOffset,
                        long relativeOffset,
                        @NonNull AdPod adPod,
                        boolean dynamic) {

        this.duration = duration;
        this.absoluteOffset = absoluteOffset;
        this.relativeOffset = relativeOffset;
        this.dynamic = dynamic;
        this.adPod = adPod;
    }

    @Override
    public long getAbsoluteOffset() {
        return absoluteOffset;
    }

    @Override
    @NonNull
    public AdPod getAdPod() {
        return adPod;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getRelativeOffset() {
        return relativeOffset;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public boolean isDynamic() {
        return dynamic;
    }

    @Override
    public String toString() {
        return "ContentBlock{" +
                "mAdPod=" + adPod +
                ", mDurationMs=" + duration +
                ", mAbsoluteOffsetMs=" + absoluteOffset +
                ", mRelativeOffsetMs=" + relativeOffset +
                ", mIsDynamic=" + dynamic +
                ", isAd=" + isAd() +
                '}';
    }

    @Override
    public void updateAbsoluteOffset(long absoluteOffset) {
        // The dynamic check lets a static block keep the values it was created with. The fields
        // are public, though, so direct assignment bypasses this check.
        if (dynamic) {
            this.absoluteOffset = absoluteOffset;
        }
    }

    @Override
    public void updateDuration(long duration) {
        if (dynamic) {
            this.duration = duration;
        }
    }

    @Override
    public void updateRelativeOffset(long relativeOffset) {
        if (dynamic) {
            this.relativeOffset = relativeOffset;
        }
    }
}
