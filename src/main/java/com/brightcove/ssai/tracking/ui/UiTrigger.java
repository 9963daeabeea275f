/*
 * Base listener for UI-driven ad tracking. When an event of its type arrives, it reads the
 * playhead from the PlayerPositionUpdater and finds the timeline block there. If the block is an
 * ad, it takes the ad at that position. If that ad is linear, it asks the subclass for tracking
 * events and passes a non-empty list to the Tracker. Events that fail any of these checks are
 * dropped without tracking.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;

public abstract class UiTrigger implements EventListener {

    /**
     * Matched exactly against event.getType; other event types that reach this listener are
     * ignored.
     */
    public final String eventType;
    public final Tracker tracker;
    public final Timeline timeline;
    public final PlayerPositionUpdater positionUpdater;

    /**
     * Used by the {@link UiTrigger#processEvent(Event)} to get the player's current
     * playhead position.
     */
    public interface PlayerPositionUpdater {
        /**
         * Get the current playhead position.
         *
         * @return the current playhead position.
         */
        long getPlayheadPosition();
    }

    /**
     * Constructor.
     *
     * @param eventType the event type string.
     * @param tracker the tracker.
     * @param timeline the content timeline.
     * @param positionUpdater the playhead position updater.
     */
    public UiTrigger(@NonNull String eventType,
                     @NonNull Tracker tracker,
                     @NonNull Timeline timeline,
                     @NonNull PlayerPositionUpdater positionUpdater) {
        this.eventType = Objects.requireNonNull(eventType,
                "Event type string cannot be null");
        this.tracker = Objects.requireNonNull(tracker,
                "Tracker cannot be null");
        this.timeline = Objects.requireNonNull(timeline,
                "Timeline cannot be null");
        this.positionUpdater = Objects.requireNonNull(positionUpdater,
                "PlayerPositionUpdater cannot be null");
    }

    public abstract List<TrackingEvent> getTrackingEvents(@NonNull Ad<?> ssaiAd);

    @Override
    public void processEvent(Event event) {
        // A null event is ignored rather than throwing.
        if (event != null && event.getType().equals(eventType)) {
            long playheadPosition = positionUpdater.getPlayheadPosition();
            // A position outside every block, such as -1 before the first adProgress, yields null
            // and stops here.
            TimelineBlock timelineBlock = timeline.getTimelineBlockAt(playheadPosition);
            if (timelineBlock != null && timelineBlock.isAd()) {
                // Ad blocks are expected to carry an ad pod; getAdAt may still return null for a
                // position with no ad.
                Ad<?> ssaiAd = timelineBlock.getAdPod().getAdAt(playheadPosition);
                // Non-linear ads are skipped, so subclasses only see linear ads.
                if (ssaiAd != null && ssaiAd.isLinear()) {
                    List<TrackingEvent> trackingEvents = getTrackingEvents(ssaiAd);
                    // Subclasses must return a non-null list, because an empty one is checked but
                    // a null one would throw.
                    if (!trackingEvents.isEmpty()) {
                        tracker.track(trackingEvents);
                    }
                }
            }
        }
    }
}
