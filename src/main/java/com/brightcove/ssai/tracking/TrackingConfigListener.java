/*
 * A callback that receives an updated TrackingConfig.
 */
package com.brightcove.ssai.tracking;

import androidx.annotation.NonNull;

public interface TrackingConfigListener {
    void onTrackingConfigChanged(@NonNull TrackingConfig trackingConfig);
}
