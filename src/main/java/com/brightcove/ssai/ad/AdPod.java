package com.brightcove.ssai.ad;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents a set of ads that will be place in the main video to show additional content to the user.
 */
public class AdPod {

    /**
     * Ordered set of {@link AdBreak adBreaks} that are part of this {@link AdPod}.
     *
     * @see Deque javadoc for further info about ordering.
     */
    public final Deque<AdBreak> adBreaks;

    /**
     * -1 for pods made by empty().
     */
    public long relativeStartPosition;

    /**
     * Builds an {@link AdPod} with no ads.
     *
     * @param relativeStartPosition the start position of the new {@link AdPod}.
     * @return {@link AdPod} with no ads and with the given start position.
     */
    public static AdPod create(long relativeStartPosition) {
        return new AdPod(relativeStartPosition, new ArrayDeque<>());
    }

    /**
     * Builds an {@link AdPod} with a list of ads.
     *
     * @param relativeStartPosition the start position of the new {@link AdPod}.
     * @param adBreaks the ordered set of ad breaks the new {@link AdPod} is based on.
     * @return {@link AdPod} with the given ad breaks and with the given start position.
     */
    public static AdPod create(long relativeStartPosition, @NonNull Deque<AdBreak> adBreaks) {
        // The deque is copied, unlike in the public constructor.
        return new AdPod(relativeStartPosition, new ArrayDeque<>(adBreaks));
    }

    /**
     * Keeps the given deque itself, so the caller's later changes to it show up in this pod.
     */
    public AdPod(long relativeStartPosition, Deque<AdBreak> adBreaks) {
        this.relativeStartPosition = relativeStartPosition;
        this.adBreaks = adBreaks;
    }

    /**
     * Builds an {@link AdPod} instance with no ads and a negative start position.
     *
     * @return an {@link AdPod} instance with no ads and a negative start position.
     */
    public static AdPod empty() {
        // The -1 start marks a pod that was never placed.
        return new AdPod(-1L, new ArrayDeque<>());
    }

    /**
     * Adds the given {@link AdBreak} at the end of this {@link AdPod} instance.
     *
     * @param adBreak the {@link AdBreak} object to be added at the end of this {@link AdPod}.
     */
    public void addAdBreak(AdBreak adBreak) {
        // Order is not checked. Start, end and duration all assume breaks are added in time order.
        this.adBreaks.addLast(adBreak);
    }


    /**
     * Returns the absolute end position of the ad pod.
     *
     * @return the absolute end position, {@code -1L} if there is no ad break in the ad pod.
     */
    public long getAbsoluteEndPosition() {
        if (adBreaks.isEmpty()) {
            return -1L;
        }
        // Returns the last added break's end, which is the latest only when breaks were added in
        // order.
        return adBreaks.peekLast().getAbsoluteEndPosition();
    }

    /**
     * Returns the absolute start position of the ad pod.
     *
     * @return the absolute start position, {@code -1L} if the ad pod is empty.
     */
    public long getAbsoluteStartPosition() {
        if (adBreaks.isEmpty()) {
            return -1L;
        }
        return adBreaks.peekFirst().getAbsoluteStartPosition();
    }

    /**
     * Returns the ad at the given position if any.
     *
     * @param position the position to be checked.
     * @return the ad at the given position if any, {@code null} otherwise.
     */
    @Nullable
    public Ad<?> getAdAt(long position) {
        // Null when no break covers the position, or when the break has no ad there.
        AdBreak adBreak = getAdBreakAt(position);

        return adBreak != null ? adBreak.getAdAt(position) : null;
    }
    /**
     * Returns the ad break at the given position if any.
     *
     * @param position the position to be checked.
     * @return the ad break at the given position if any, {@code null} otherwise.
     */
    @Nullable
    public AdBreak getAdBreakAt(long position) {
        AdBreak result = null;
        for (AdBreak adBreak : adBreaks) {
            // Both bounds are inclusive, and when breaks overlap or touch, the last added one
            // wins.
            if (position >= adBreak.getAbsoluteStartPosition() && position <= adBreak.getAbsoluteEndPosition()) {
                result = adBreak;
            }
        }
        return result;
    }

    /**
     * Returns the ordered ad break collection, in the order the ad breaks were added.
     *
     * @return the ordered ad break collection.
     * @see Deque javadoc for further info about ordering.
     */
    public Collection<AdBreak> getAdBreakList() {
        // A read-only view; later addAdBreak calls still show through it.
        return Collections.unmodifiableCollection(adBreaks);
    }

    /**
     * Gets the duration of the ad pod.
     *
     * @return the duration of the ad pod, {@code -1} in case this ad pod is empty.
     */
    public long getDuration() {
        if (!adBreaks.isEmpty()) {
            // Gaps between breaks are included. Breaks [0, 10000] and [60000, 70000] give 70000,
            // not 20000.
            return adBreaks.peekLast().getAbsoluteEndPosition() - adBreaks.peekFirst().getAbsoluteStartPosition();
        }
        return -1;
    }

    /**
     * Returns the relative start position for the ad pod.
     *
     * @return the relative start position for the ad pod.
     */
    public long getRelativeStartPosition() {
        return relativeStartPosition;
    }

    /**
     * Returns whether or not this ad pod is empty. An empty ad pod is one that has no ad breaks in it.
     *
     * @return {@code true} if and only if this {@link AdPod} has no ad breaks in it. Otherwise returns
     * {@code false}.
     */
    public boolean isEmpty() {
        return adBreaks.isEmpty();
    }
}
