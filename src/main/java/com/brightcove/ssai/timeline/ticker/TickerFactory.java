package com.brightcove.ssai.timeline.ticker;

import com.brightcove.player.view.BaseVideoView;

import androidx.annotation.NonNull;

/**
 * {@link TickerFactory} creates tickers.
 */
public final class TickerFactory {

    /**
     * Creates platform dependent ticker.
     *
     * @return ticker.
     */
    @NonNull
    public static Ticker createTicker(@NonNull BaseVideoView videoView) {
        // Always a HandlerTicker, reading positions from the view's video display.
        return new HandlerTicker(videoView.getVideoDisplay());
    }
}
