/*
 * Stands in for the Brightcove player SDK's
 * com.brightcove.player.analytics.insights.AdInsightsUtil, which no registry here serves.
 */
package com.brightcove.player.analytics.insights;

import android.graphics.Rect;
import android.view.View;

public final class AdInsightsUtil {
    private AdInsightsUtil() {
    }

    public static double millisToSeconds(long millis) {
        return millis / 1000.0;
    }

    /** Whether the view is shown with at least half of its area on screen. */
    public static boolean isAdDisplayContainerShown(View view) {
        Rect visible = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && 2L * visible.width() * visible.height() >= area;
    }
}
