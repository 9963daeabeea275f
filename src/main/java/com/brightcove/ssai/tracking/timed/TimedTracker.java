/*
 * Turns playback ticks into ad tracking requests. Each tick's position and duration go to every
 * TrackingStrategy in list order, and each strategy is asked for the TrackingEvents due on the
 * timeline. Non-empty results go to track, which hands them to the datasource. The enabled flag
 * starts true and is replaced whenever a TrackingConfig arrives. It gates only that forwarding,
 * not the strategy calls. Failed requests are logged only when the error is a TrackingException.
 */
package com.brightcove.ssai.tracking.timed;

import android.util.Log;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackerDatasource;
import com.brightcove.ssai.tracking.TrackingConfig;
import com.brightcove.ssai.tracking.TrackingConfigListener;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import app.ads.tracking.TrackingStrategy;

import androidx.annotation.NonNull;

public class TimedTracker
        implements
            Tracker,
            TickerObserver,
            TrackingConfigListener {

    public static final String TAG = TimedTracker.class.getSimpleName();

    public final Timeline timeline;
    public final TrackerDatasource datasource;
    public final List<TrackingStrategy> triggers;
    /**
     * Written by onTrackingConfigChanged and read in fireTriggers; it is a plain field with no
     * synchronization.
     */
    public boolean enabled;

    public TimedTracker(@NonNull Timeline timeline,
                        @NonNull TrackerDatasource datasource,
                        @NonNull List<TrackingStrategy> triggers) {
        this.timeline = Objects.requireNonNull(timeline,
                "Timeline cannot be null");
        this.datasource = Objects.requireNonNull(datasource,
                "TrackerDatasource cannot be null");
        // The list is stored as given, so its order is the order in which strategies are asked on
        // each tick.
        this.triggers = Objects.requireNonNull(triggers,
                "TimedTrackingTrigger cannot be null");
        this.enabled = true;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Create an instance of TimedTracker.
     *
     * @param timeline the Timeline.
     * @param datasource the TrackerDatasource.
     * @param triggers the List of timed triggers.
     * @return new instance of TimedTracker.
     */
    public static TimedTracker create(@NonNull Timeline timeline,
                                      @NonNull TrackerDatasource datasource,
                                      @NonNull List<TrackingStrategy> triggers) {
        return new TimedTracker(timeline, datasource,
                triggers);
    }

    /*
     * Loop through all the timed triggers and fire them if they return tracking
     * events.
     */
    public final void fireTriggers(long position, long duration) {
        // Every strategy's track runs on every tick even while enabled is false. Each strategy
        // must return a non-null list, or isEmpty throws a NullPointerException.
        for (TrackingStrategy trigger : triggers) {
            List<TrackingEvent> trackingEvents = trigger.track(timeline, position,
                    duration);
            // Example: with enabled false, a strategy that returns two events still ran, but
            // nothing reaches the datasource.
            if (!trackingEvents.isEmpty() && enabled) {
                track(trackingEvents);
            }
        }
    }

    @NonNull
    @Override
    public Timeline getTimeline() {
        return timeline;
    }

    @Override
    public void onTick(long position, long duration) {
        // We got a tick so fire the triggers.
        fireTriggers(position, duration);
    }

    @Override
    public void onTrackingConfigChanged(@NonNull TrackingConfig config) {
        // A config with timed tracking switched off stops forwarding from the next tick onward.
        enabled = config.isTimedTrackingEventsEnabled();
    }

    @Override
    public void track(@NonNull List<TrackingEvent> events) {
        Objects.requireNonNull(events,
                "TrackingEvents cannot be null");
        // A successful result needs no follow-up, so only the error path does any work.
        datasource.track(events, new SSAICallback<List<TrackingEvent>>() {
            @Override
            public void onSuccess(List<TrackingEvent> data) {
                // Ignore.
            }

            @Override
            public void onError(Throwable throwable) {
                // Throwables other than TrackingException are dropped without a log entry.
                if (throwable instanceof TrackingException) {
                    TrackingException trackingException = (TrackingException) throwable;
                    // Logs the events that failed, with the exception attached for its stack
                    // trace.
                    Log.e(getTag(), "Error uris: " + trackingException.getFailedTrackingEvents(),
                            trackingException);
                }
            }
        });
    }
}
