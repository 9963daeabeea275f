/*
 * Drives a Ticker from player events. didPlay starts it from its own position, and pause,
 * completed and seekTo stop it. didSeekTo restarts it from the seek position or from the player
 * position. After a stop, progress events are cancelled until the ticker ticks again. Only the
 * observer from getTickerObserver clears that suppression, so it has to be registered on the
 * ticker. restoreOnSeek carries a restore request from a stopping event to the next didSeekTo.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.Map;

import androidx.annotation.NonNull;

/**
 * Invokes the ticker.
 */
@Emits(events = {
})
@ListensFor(events = {
        "seekTo",
        "didSeekTo",
        "didPlay",
        "didPause",
        "completed",
        "progress"})
/* package */ class TickerEventHandler extends AbstractComponent {

    // Sentinel meaning the didSeekTo event carried no seek position.
    private static final long NO_POSITION = -1;

    @SuppressWarnings("FieldCanBeLocal")
    private final ClearSuppressObserver tickerObserver;

    private Ticker ticker;

    /**
     * A flag indicating that the ticker is restarted from the player position
     * when the next didSeekTo event is processed.
     */
    private boolean restoreOnSeek;
    // Set when the ticker stops and cleared on its next tick. While set, ProgressListener cancels
    // progress events.
    private boolean suppressProgress;

    /* package */ TickerEventHandler(@NonNull EventEmitter eventEmitter,
                                     @NonNull Ticker ticker) {
        super(eventEmitter, TickerEventHandler.class);
        this.ticker = ticker;

        // A single PauseListener handles didPause, completed and seekTo, so all three stop the
        // ticker the same way.
        tickerObserver = new ClearSuppressObserver();
        addListener("didPlay", new PlayListener());
        addListener("didSeekTo", new DidSeekToListener());
        PauseListener pauseListener = new PauseListener();
        addListener("didPause", pauseListener);
        addListener("completed", pauseListener);
        addListener("seekTo", pauseListener);
        addListener("progress", new ProgressListener());
    }

    public TickerObserver getTickerObserver() {
        return tickerObserver;
    }

    private class ClearSuppressObserver implements TickerObserver {

        @Override
        public void onTick(long previousPosition, long currentPosition) {
            suppressProgress = false;
        }
    }

    private class PlayListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Playback resumes from the ticker's own position (Ticker.Position.TICKER), not from
            // the player's.
            ticker.start(Ticker.Position.TICKER);
        }
    }

    private class DidSeekToListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Restart from the player position when the pause listener asked for it.
            if (restoreOnSeek) {
                ticker.start(Ticker.Position.PLAYER);
                restoreOnSeek = false;
            } else {
                // For the case of a normal seek operation.
                long seekPosition = NO_POSITION;
                // seekPositionLong wins over the deprecated integer seekPosition. For example,
                // {seekPosition: 5000} leads to ticker.start(5000), and with neither key the
                // player position is used.
                Map<String, Object> properties = event.getProperties();
                if (properties.containsKey("seekPositionLong") || properties.containsKey("seekPosition")) {
                    if (properties.containsKey("seekPositionLong"))
                        seekPosition = event.getLongProperty("seekPositionLong");
                    else //noinspection deprecation
                        seekPosition = event.getIntegerProperty("seekPosition");
                }
                // A seek position equal to -1 is treated the same as a missing one.
                if (seekPosition != NO_POSITION) {
                    ticker.start(seekPosition);
                } else {
                    ticker.start(Ticker.Position.PLAYER);
                }
            }
        }
    }

    private class PauseListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // restoreOnSeek is recomputed on every stopping event, so a later stop without a
            // restore key cancels an earlier pending restore.
            ticker.stop();
            suppressProgress = true;
            restoreOnSeek = event.getProperties().containsKey("restoreSeekPositionLong") ||
                    event.getProperties().containsKey("restoreSeekPosition");
        }
    }

    private class ProgressListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            if (suppressProgress) {
                // Both calls cancel the progress event while the ticker is stopped and has not
                // ticked since.
                event.stopPropagation();
                event.preventDefault();
            }
        }
    }
}
