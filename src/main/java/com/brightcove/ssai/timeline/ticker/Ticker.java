package com.brightcove.ssai.timeline.ticker;

import androidx.annotation.NonNull;

/**
 * {@link Ticker} interface describes timer that reports time back with {@link TickerObserver}.
 */
public interface Ticker {

    /**
     * Position for the ticker to start from.
     */
    enum Position {
        /**
         * TICKER restarts from the ticker's own last position. PLAYER restarts from the player's
         * current position. start(long) does nothing by default, so implementations that rely on
         * it must override it.
         */
        TICKER, PLAYER
    }

    /**
     * Start ticking from the given position.
     * <p>
     * If there is ticker already running, cancel it and start with the new one.
     * </p>
     *
     * @param startPosition position in milliseconds.
     */
    default void start(long startPosition) {}

    /**
     * Start ticking from the give position.
     * <p>
     * If there is ticker already running, cancel it and start with the new one.
     * </p>
     *
     * @param startFrom Start position.
     */
    void start(@NonNull Position startFrom);

    /**
     * Check whether this ticker is running or not.
     *
     * @return <code>true</code> if ticker is running, <code>false</code> otherwise.
     */
    boolean isRunning();

    /**
     * Register new ticker observer listener.
     *
     * @param tickerObserver ticker observer listener.
     */
    void registerObserver(TickerObserver tickerObserver);

    /**
     * Unregister ticker observer listener.
     *
     * @param tickerObserver ticker observer listener.
     */
    void unregisterObserver(TickerObserver tickerObserver);

    /**
     * Reset the ticker to starting position.
     */
    void reset();

    /**
     * Stops the ticker and reports the latest time to {@link TickerObserver}.
     */
    void stop();

    /**
     * A tick caused between the previous and current position is reported to {@link TickerObserver}.
     */
    void tick();
}
