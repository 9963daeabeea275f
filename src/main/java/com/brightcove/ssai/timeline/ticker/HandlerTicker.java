/*
 * Polls the player's current position on the main looper every 20 ms while running and reports
 * forward movement to registered observers as (previous, current) pairs. start cancels any pending
 * loop, sets the stored position and posts the runnable, which reschedules itself only while
 * running is true. Positions only move forward: a negative player position, or one at or below the
 * stored position, is ignored until playback passes the stored value or start resets it.
 */
package com.brightcove.ssai.timeline.ticker;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.VideoDisplayComponent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.annotation.NonNull;

/**
 * {@link HandlerTicker} is timer based on {@link Handler}.
 */
public class HandlerTicker implements Ticker {

    public static final int TICK_INTERVAL_MS = 20;

    /**
     * The copy-on-write set lets an observer unregister from inside onTick without breaking the
     * iteration, and it ignores duplicate registrations.
     */
    public final Set<TickerObserver> observers = new CopyOnWriteArraySet<>();
    public VideoDisplayComponent displayComponent;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // A run that fires after stopTicking sees false here, so it neither ticks nor reposts
            // itself.
            if (running) {
                tick();

                handler.postDelayed(this, TICK_INTERVAL_MS);
            }
        }
    };

    public boolean running;
    public long position;

    @Override
    public void start(@NonNull Position startFrom) {
        switch (startFrom) {
            case TICKER:
                start(position);
                break;

            case PLAYER:
                start(displayComponent.getPlayerCurrentPosition());
                break;
        }
    }

    @Override
    public void start(long startPosition) {
        // Cancelling first keeps two loops from posting the same runnable and ticking twice per
        // interval.
        stopTicking();

        this.position = startPosition;
        // running records whether the post was queued, since Handler.post returns false if the
        // looper is exiting.
        running = handler.post(tickRunnable);
    }

    public HandlerTicker(@NonNull VideoDisplayComponent displayComponent) {
        this.displayComponent = displayComponent;
    }

    public final void stopTicking() {
        running = false;
        handler.removeCallbacks(tickRunnable);
    }

    public final void tickAndStop() {
        tick();
        stopTicking();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void registerObserver(@NonNull TickerObserver observer) {
        observers.add(observer);
    }

    @Override
    public void reset() {
        stopTicking();
        position = 0L;
        // This also drops every observer, so callers must register again after reset.
        observers.clear();
    }

    @Override
    public void stop() {
        tickAndStop();
    }

    @Override
    public void tick() {
        long playerPosition = displayComponent.getPlayerCurrentPosition();
        // For example, with a stored position of 1000 and a player position of 1020, observers get
        // onTick(1000, 1020); a player position of 1000 or -1 notifies no one.
        if ((playerPosition >= 0) && (playerPosition > position)) {
            long previousPosition = position;
            position = playerPosition;

            for (TickerObserver observer : observers) {
                observer.onTick(previousPosition, position);
            }
        }
    }

    @Override
    public void unregisterObserver(@NonNull TickerObserver observer) {
        observers.remove(observer);
    }
}
