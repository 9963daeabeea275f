package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.NumberUtil;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.TimelineManager;

import androidx.annotation.NonNull;

/**
 * Rewrites progress, completion and duration-change events so the progress bar works on the
 * timeline's relative values, and re-emits progress as AD_PROGRESS while an ad plays.
 */
@ListensFor(events = {
        EventType.PROGRESS,
        EventType.COMPLETED,
        EventType.VIDEO_DURATION_CHANGED,
})
@Emits(events = {
        EventType.AD_PROGRESS,
})
class ProgressUIHandler extends AbstractComponent {

    @NonNull public final TimelineManager timelineManager;

    public ProgressUIHandler(@NonNull EventEmitter eventEmitter, @NonNull TimelineManager timelineManager) {
        super(eventEmitter);
        this.timelineManager = timelineManager;
        // Listeners are registered here and stay active until removeListeners is called.
        addListener(EventType.PROGRESS, new ProgressListener());
        addListener(EventType.COMPLETED, new CompletedListener());
        addListener(EventType.VIDEO_DURATION_CHANGED, new DurationChangedListener());
    }

    /**
     * Retrieve the total amount of time, in milliseconds,
     * that will be consumed by ad pods which have still to play
     * before a given time is reached.
     *
     * @return duration of ads, in milliseconds, positive or zero
     */
    public final long getAdDurationBefore(long relativePosition) {

        // Pods that end before the position add nothing. Example: pods [10000, 15000] and [30000,
        // 40000] at position 12000 give 15000 - 12000 = 3000 for the first pod plus the second
        // pod's full getDuration(), e.g. 10000, for 13000 in total. A position equal to a pod's
        // start counts the whole pod through the first branch, and a position equal to its end
        // adds 0.
        long sum = 0;
        final long playheadPositionLong = relativePosition;

        for (final AdPod adPod : timelineManager.getTimeline().getAdPods()) {

            final long startPosition = adPod.getAbsoluteStartPosition();
            final long endPosition = adPod.getAbsoluteEndPosition();

            if (playheadPositionLong >= startPosition && playheadPositionLong <= endPosition) {
                // add time remaining in the currently playing ad pod
                sum += endPosition - playheadPositionLong;
            } else if (playheadPositionLong <= startPosition) {
                // add full ad pod duration
                sum += adPod.getDuration();
            }
        }

        return sum;
    }

    public final void adjustMaxPosition(Event e) {
        long rawMaxPosition = 0L;
        long rawMinPosition = 0L;

        // The long key wins when present; the int key is only the fallback for events that carry
        // just the int form.
        if (e.properties.containsKey("maxPositionLong")) {
            rawMaxPosition = e.getLongProperty("maxPositionLong");
        } else {
            rawMaxPosition = e.getIntegerProperty("maxPosition");
        }

        if (e.properties.containsKey("minPositionLong")) {
            rawMinPosition = e.getLongProperty("minPositionLong");
        } else {
            rawMinPosition = e.getIntegerProperty("minPosition");
        }
        final long minPositionLong = rawMinPosition;
        final long maxPositionLong = rawMaxPosition;

        // A negative min or a non-positive max leaves the event untouched.
        if (minPositionLong < 0L || maxPositionLong <= 0L) {
            // min and max position are not defined yet,
            // no need to override the original event
            // (plus, in this case casting to int would just cause an overflow)
            return;
        }

        // Example: max 100000, min 0 and 20000 ms of pods still ahead give a relative max of
        // 80000.
        final int relativeMaxPosition = (int) (maxPositionLong - getAdDurationBefore(minPositionLong));
        e.properties.put(Event.MAX_POSITION, relativeMaxPosition);
        e.properties.put("maxPositionLong", relativeMaxPosition);
    }

    /**
     * Listener for progress events.
     * <p>
     * Puts the relative duration and playhead positions in the Event properties and,
     * while an ad is playing, adId and adTitle before re-emitting it as ad progress.
     * </p>
     */
    public class ProgressListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Read the original play head position.
            long rawPlayheadPosition = 0L;
            // Same long-first, int-fallback rule as for the min and max positions.
            if (event.properties.containsKey("playheadPositionLong")) {
                rawPlayheadPosition = event.getLongProperty("playheadPositionLong");
            } else {
                rawPlayheadPosition = event.getIntegerProperty(Event.PLAYHEAD_POSITION);
            }
            final long originalPlayheadPosition = rawPlayheadPosition;
            // Each value is written under both an int key and a Long key so readers of either form
            // see the same number.
            event.properties.put(Event.DURATION, NumberUtil.safeLongToInt(timelineManager.getCurrentRelativeDuration()));
            event.properties.put("durationLong", timelineManager.getCurrentRelativeDuration());

            // The incoming absolute position is kept under its own keys so later listeners can
            // still read it.
            event.properties.put("originalPlayheadPosition", NumberUtil.safeLongToInt(originalPlayheadPosition));
            event.properties.put("originalPlayheadPositionLong", originalPlayheadPosition);

            event.properties.put("progressBarPlayheadPosition", NumberUtil.safeLongToInt(timelineManager.getCurrentRelativePlayheadPosition()));
            event.properties.put("progressBarPlayheadPositionLong", timelineManager.getCurrentRelativePlayheadPosition());

            // Runs before the content check, so the max position is adjusted during content as
            // well as during ads.
            adjustMaxPosition(event);
            if (!timelineManager.isPlayingAd()) {
                // Not interested in acting on progress while content is playing.
                return;
            }

            // During an ad, normal progress handling must not see this event; the same property
            // map goes out as AD_PROGRESS instead.
            event.stopPropagation();
            event.preventDefault();

            final Ad ad = timelineManager.getPlayingAd();
            // An empty string stands in when no ad is reported, so both keys are always present.
            event.properties.put("adId", ad == null ? "" : ad.getId());
            event.properties.put("adTitle", ad == null ? "" : ad.getTitle());
            eventEmitter.emit(EventType.AD_PROGRESS, event.properties);
        }
    }

    /**
     * Listener checking for completed event when the video completes.
     * <p>
     * Puts content length as duration and progress bar playhead position.
     * </p>
     */
    public class CompletedListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // On completion both duration and playhead become the content length, leaving the bar
            // full.
            event.properties.put(Event.DURATION, NumberUtil.safeLongToInt(timelineManager.getContentLength()));
            event.properties.put("durationLong", timelineManager.getContentLength());
            event.properties.put("progressBarPlayheadPosition", NumberUtil.safeLongToInt(timelineManager.getContentLength()));
            event.properties.put("progressBarPlayheadPositionLong", timelineManager.getContentLength());
        }
    }

    public class DurationChangedListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            long rawDuration = 0L;
            if (event.properties.containsKey("durationLong")) {
                rawDuration = event.getLongProperty("durationLong");
            } else {
                rawDuration = event.getIntegerProperty(Event.DURATION);
            }
            // A duration of -1 leaves the duration as sent and only adjusts the max position.
            if (rawDuration == -1L) {
                adjustMaxPosition(event);
                return;
            }

            // Any other duration is replaced with the timeline's content length.
            final long realDuration = timelineManager.getContentLength();
            event.properties.put(Event.DURATION, NumberUtil.safeLongToInt(realDuration));
            event.properties.put("durationLong", realDuration);
        }
    }
}
