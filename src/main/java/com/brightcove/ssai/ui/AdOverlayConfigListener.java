package com.brightcove.ssai.ui;

import androidx.annotation.NonNull;

/**
 * Told when the parts of the ad overlay to show change.
 */
public interface AdOverlayConfigListener {
    void onAdOverlayConfigChanged(@NonNull AdOverlayConfig adOverlayConfig);
}
