package com.brightcove.ssai.timeline.ticker;

/**
 * Told by a {@link Ticker} of each stretch of playback between two playhead positions.
 */
public interface TickerObserver {
    void onTick(long previousPosition, long currentPosition);
}
