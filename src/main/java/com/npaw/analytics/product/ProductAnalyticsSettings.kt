package com.npaw.analytics.product

import com.npaw.analytics.utils.Log.getAnalytics
import com.npaw.shared.extensions.Log

public class ProductAnalyticsSettings {
    public companion object {
        private const val HIGHLIGHT_CONTENT_AFTER_MINIMUM = 1000L
    }

    /**
     * Delay to highlight content.
     * If provided a value less than 1000 a default value of 1000 will be applied.
     */
    public var highlightContentAfter: Long = HIGHLIGHT_CONTENT_AFTER_MINIMUM

    /**
     * Values below 1000 are reset to 1000 with a warning, e.g. 500 becomes 1000. Values of 1000 or
     * more stay unchanged.
     */
    public fun validate() {
        if (highlightContentAfter < HIGHLIGHT_CONTENT_AFTER_MINIMUM) {
            Log.getAnalytics().warn("Invalid highlightContentAfter value. Using default value instead.")
            highlightContentAfter = HIGHLIGHT_CONTENT_AFTER_MINIMUM
        }
    }
}
