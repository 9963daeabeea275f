package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Get the ad information for a given content position on the timeline
 */
public interface Timeline {

    /**
     * Ratio of 1000 between microseconds and milliseconds.
     */
    long MILLISECONDS_IN_MICROS = 1000L;

    /**
     * Returns the SSAI VAST ad markers in MP4 relative time.
     *
     * @return list of ad marker positions in milliseconds
     */
    @NonNull
    List<Long> getAdMarkerPositions();

    /**
     * Get the SSAI ad pod at the given position
     * @param position position in MP4 relative time in milliseconds.
     * @return Ad playing at the given `position`
     */
    @Nullable AdPod getAdPodAt(long position);

    /**
     * Get the total length of the timeline, including ads
     *
     * @return the total duration in milliseconds
     */
    long getTotalLength();

    /**
     * Get the length of the content
     *
     * @return the duration of the content
     */
    long getContentLength();

    /**
     * Get the absolute playhead position in VAST time, including ads.
     * This method is used to perform a seek, in VAST time
     *
     * @param contentPosition the seek time to convert to a VAST absolute time
     * @return the absolute VAST time from the given content seek time
     */
    long getAbsolutePlayheadPosition(long contentPosition);

    /**
     * Get the content relative playhead position, excluding ads.
     * This method is used to restore the position in VAST time
     *
     * @param absolutePosition the absolute time to convert to a content relative time
     * @return the content relative time from the given absolute time
     */
    long getContentPlayheadPosition(long absolutePosition);

    /**
     * Get the content relative position
     *
     * @param position the position to convert to a relative one
     * @return the relative position
     */
    long getRelativePlayheadPosition(long position);

    /**
     * Without looking too close into av time, a timeline position
     * indicates whether the
     * position belongs to an ad or not
     *
     * @param position position in VAST time
     * @return true if the position given is inside of as ad, false otherwise, false if the position
     * is before or after all of the ads of the timeline
     */
    boolean isPlayingAd(long position);

    /**
     * Notifies when a new ad pod is found when parsing it
     *
     * @param adPod The new found ad pod
     */
    default void notifyTimedAdPodFound(AdPod adPod) {}

    /**
     * Sets the boundaries in time of an allowed playback range.
     * Should be used to uncheck the availability of content in time.
     *
     * @param fromPosition Where the playback starts
     * @param toPosition Where it ends
     */
    default void updatePlayableWindow(long fromPosition, long toPosition){}

    /**
     * Reset the timeline data
     */
    default void reset(){}

    /**
     * Seeks for full ad break in timeline at the given position
     *
     * @param position the timeline position
     * @return the full ad break at the given position
     */
    @Nullable TimelineBlock getTimelineBlockAt(long position);

    /**
     * Return a list on the ad breaks within the timeline
     */
    List<AdPod> getAdPods();

    /**
     * TimelineFactory uses this type to choose the implementation.
     */
    Timeline.Type getType();

    enum Type {
        STATIC,
        DYNAMIC
    }
}
