package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

/**
 * The base component for tracking start and end positions of some marker.  The
 * marker can be an ad break or an ad.
 */
abstract class StartEndEmitter extends AbstractComponent {

    /**
     * Initializes instance of StartEndEmitter
     *
     * @param emitter The event emitter
     * @param clazz   The class extending this base.
     */
    public StartEndEmitter(EventEmitter emitter,
            Class<? extends StartEndEmitter> clazz) {
        super(emitter, clazz);
    }

    /**
     * @return true if the marker has started, false otherwise.
     */
    public abstract boolean isActive();

    /**
     * @return the observer for listen for the start of the marker.
     */
    public abstract StartObserver getStartObserver();

    /**
     * @return the observer for listen for the end of the marker.
     */
    public abstract EndObserver getEndObserver();

    /** observes the time for when the marker should start */
    public interface StartObserver extends TickerObserver {

        /** signals the start of the marker */
        void start(long previousPos, long currentPos);

        /** true if the marker should be started, false otherwise */
        boolean shouldStart(long previousPos, long currentPos);

        /** observe current time and trigger start when appropriate */
        @Override
        public default void onTick(long previousPos, long currentPos) {
            // onTick runs on every tick. start fires only when shouldStart holds, and the
            // implementations return false once the marker is active, so start does not repeat.
            if (shouldStart(previousPos, currentPos)) {
                start(previousPos, currentPos);
            }
        }
    }

    /** observe the time for when the marker should end */
    public interface EndObserver extends TickerObserver {

        /** signals the end of the marker */
        void end(long previousPos, long currentPos);

        /** true if the marker should be ended, false otherwise */
        boolean shouldEnd(long previousPos, long currentPos);

        /** observe current time and trigger end when appropriate */
        @Override
        public default void onTick(long previousPos, long currentPos) {
            // end fires only when shouldEnd holds, and the implementations require an active
            // marker, so end runs once per start.
            if (shouldEnd(previousPos, currentPos)) {
                end(previousPos, currentPos);
            }
        }
    }
}
