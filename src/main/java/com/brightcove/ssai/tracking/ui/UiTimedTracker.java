/*
 * Connects player UI events to ad tracking by registering one listener per UI event on the event
 * emitter. Tracking calls and the timeline are delegated to the wrapped timed tracker. adProgress
 * events update a shared PlayheadPositionTracker. The pause, resume and fullscreen triggers read
 * that position to find the ad on screen, while the seek, click and companion triggers are built
 * without it. Each trigger receives this component as its Tracker, so its track calls pass through
 * here to the wrapped tracker.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import com.brightcove.ssai.tracking.ui.ClickTrigger;
import com.brightcove.ssai.tracking.ui.DisplayCompanionsTrigger;
import com.brightcove.ssai.tracking.ui.SeekTrigger;

@ListensFor(events = { "adPaused",
        "adResumed",
        "didSeekTo",
        "didEnterFullScreen",
        "didExitFullScreen",
        "clickLinearCreative",
        "renderedCompanion",
        "adProgress" })
@Emits(events = {  })
public class UiTimedTracker<T extends TickerObserver & Tracker> extends
        AbstractComponent
        implements
            Tracker {
    // Returns the raw UiTimedTracker type, so callers lose the type parameter.
    public static <T extends TickerObserver & Tracker> UiTimedTracker create(@NonNull EventEmitter eventEmitter,
                                                                             @NonNull T tracker) {
        return new UiTimedTracker<>(eventEmitter, tracker);
    }

    // Must be a TickerObserver and a Tracker; this component only uses its Tracker side.
    public final T timedTracker;

    public class PlayheadPositionTracker implements EventListener, UiTrigger.PlayerPositionUpdater {
        /**
         * Stays the position until the first adProgress event. A UI event before then looks up the
         * timeline at -1.
         */
        public static final long NO_POSITION = -1;

        public long playheadPosition = NO_POSITION;

        @Override
        public long getPlayheadPosition() {
            return playheadPosition;
        }

        @Override
        public void processEvent(Event event) {
            // The long property is preferred when present, and the integer property is the
            // fallback. An event carrying both sets the position from the long one.
            playheadPosition = event.properties.containsKey("playheadPositionLong")
                    ? event.getLongProperty("playheadPositionLong")
                    : event.getIntegerProperty("playheadPosition");
        }
    }

    public UiTimedTracker(@NonNull EventEmitter eventEmitter,
                          @NonNull T tracker) {
        super(eventEmitter, UiTimedTracker.class);
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        // Assigned before any trigger is built, because getTimeline reads this field and would
        // throw a NullPointerException if called earlier.
        timedTracker = Objects.requireNonNull(tracker, "Tracker cannot be null");

        // One instance is shared by all four position-based triggers, so each reads the most
        // recent adProgress position.
        PlayheadPositionTracker localTracker = new PlayheadPositionTracker();
        addListener("adProgress", localTracker);

        // Add the event listeners for the UI triggers.
        addListener("adPaused", new PauseTrigger(this,
                getTimeline(),
                localTracker));
        addListener("adResumed", new ResumeTrigger(this,
                getTimeline(),
                localTracker));
        // SeekTrigger is built without the position tracker, so it does not read the shared
        // adProgress position.
        addListener("didSeekTo", new SeekTrigger(this,
                getTimeline()));
        addListener("clickLinearCreative", new ClickTrigger(this));
        addListener("renderedCompanion", new DisplayCompanionsTrigger(this));
        addListener("didEnterFullScreen", new FullScreenTrigger(this,
                getTimeline(),
                localTracker));
        addListener("didExitFullScreen", new ExitFullScreenTrigger(this,
                getTimeline(),
                localTracker));
    }

    @NonNull
    public Map<String, Integer> getListenerTokens() {
        // Read-only view of the inherited listenerTokens map; attempts to modify it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(listenerTokens);
    }

    public T getTimedTracker() {
        return timedTracker;
    }

    @NonNull
    @Override
    public Timeline getTimeline() {
        return timedTracker.getTimeline();
    }

    @Override
    public void track(@NonNull List<TrackingEvent> events) {
        // Every UI trigger's events end up in the wrapped tracker's track.
        timedTracker.track(events);
    }
}
