/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.view.BrightcoveExoPlayerVideoView
 * (the SDK's video view backed by ExoPlayer), which no registry here serves. Like BaseVideoView it
 * decodes nothing; it only adds the peak bitrate that the app caps playback quality with, which an
 * ExoPlayer track selector would apply to the renditions.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    private int peakBitrate;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Bits per second; 0 leaves the renditions uncapped. */
    public void setPeakBitrate(int bitrate) {
        peakBitrate = Math.max(0, bitrate);
    }

    public int getPeakBitrate() {
        return peakBitrate;
    }
}
