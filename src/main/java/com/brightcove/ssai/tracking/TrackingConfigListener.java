package com.brightcove.ssai.tracking;

import l.O_2;

/**
 * Receives the new TrackingConfig when it changes.
 */
public interface TrackingConfigListener {
    void onTrackingConfigChanged(@O_2 TrackingConfig trackingConfig);
}
