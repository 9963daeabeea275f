/*
 * Wraps one AdPod as a timeline block and reads its absolute offset, relative offset and duration
 * from the pod on every call instead of storing them. A static block keeps its pod for life. A
 * dynamic block accepts a replacement pod through updateAdPod, and the new pod changes the offsets
 * and duration together.
 */
package com.brightcove.ssai.timeline.block;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdPod;

import androidx.annotation.NonNull;

/**
 * Represents an ad in the timeline.
 */
public class AdBlock implements TimelineBlock {

    public final boolean dynamic;
    @NonNull
    public AdPod adPod;

    /**
     * Creates an instance holding a static ad pod.
     *
     * @param adPod an ad pod.
     */
    public AdBlock(@NonNull AdPod adPod) {
        // This defaults to static, so updateAdPod will ignore later pods.
        this(adPod, false);
    }

    public AdBlock(@NonNull AdPod adPod, boolean dynamic) {
        this.dynamic = dynamic;
        // A null pod fails here at construction, so getAdPod can keep its non-null contract.
        this.adPod = Objects.requireNonNull(adPod, "AdPod must not be null");
    }

    @Override
    public long getAbsoluteOffset() {
        return adPod.getAbsoluteStartPosition();
    }

    @Override
    @NonNull
    public AdPod getAdPod() {
        return adPod;
    }

    @Override
    public long getDuration() {
        return adPod.getDuration();
    }

    @Override
    public long getRelativeOffset() {
        return adPod.getRelativeStartPosition();
    }

    @Override
    public boolean isAd() {
        return true;
    }

    @Override
    public boolean isDynamic() {
        return dynamic;
    }

    @Override
    public String toString() {
        return "AdBlock{" +
                "mAdPod=" + adPod +
                ", mDurationMs=" + getDuration() +
                ", mAbsoluteOffsetMs=" + getAbsoluteOffset() +
                ", mRelativeOffsetMs=" + getRelativeOffset() +
                ", mIsDynamic=" + isDynamic() +
                ", isAd=" + isAd() +
                '}';
    }

    @Override
    public void updateAdPod(@NonNull AdPod adPod) {
        // A non-dynamic block ignores the new pod without any signal, and a null pod is rejected
        // only when the update would be applied.
        if (dynamic) {
            this.adPod = Objects.requireNonNull(adPod, "AdPod must not be null");
        }
    }
}
