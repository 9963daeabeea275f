package com.brightcove.ssai.timeline.ticker;

import com.brightcove.player.view.BaseVideoView;

import l.O_2;

/**
 * {@link TickerFactory} creates tickers.
 */
public final class TickerFactory {

    /**
     * Creates platform dependent ticker.
     *
     * @return ticker.
     */
    @O_2
    public static Ticker createTicker(@O_2 BaseVideoView videoView) {
        // Always a HandlerTicker, reading positions from the view's video display.
        return new HandlerTicker(videoView.getVideoDisplay());
    }
}
