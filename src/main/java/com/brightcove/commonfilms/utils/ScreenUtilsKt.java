/*
 * Reads the screen width and height in dp from the context's current Configuration and converts
 * them to pixels using the display metrics.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

public final class ScreenUtilsKt {
    public static final int convertDpToPixel(Context $this$convertDpToPixel, int dp) {
        Resources resources = $this$convertDpToPixel.getResources();
        // The int cast truncates the result, so 10 dp at a density of 2.625 gives 26.25 and
        // returns 26.
        float px = TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
        return (int) px;
    }

    public static final int getScreenHeightPixel(Context $this$screenHeightPixel) {
        Configuration configuration = $this$screenHeightPixel.getResources().getConfiguration();
        int dp = configuration.screenHeightDp;
        // The pixel height is derived from the dp value in Configuration, so it carries the same
        // truncation as convertDpToPixel.
        return convertDpToPixel($this$screenHeightPixel, dp);
    }

    public static final int getScreenWidthPixel(Context $this$screenWidthPixel) {
        Configuration configuration = $this$screenWidthPixel.getResources().getConfiguration();
        int dp = configuration.screenWidthDp;
        return convertDpToPixel($this$screenWidthPixel, dp);
    }

    public static final int getScreenWidthDp(Context $this$screenWidthDp) {
        Configuration configuration = $this$screenWidthDp.getResources().getConfiguration();
        int dp = configuration.screenWidthDp;
        return dp;
    }

    public static final int getScreenHeightDp(Context $this$screenHeightDp) {
        Configuration configuration = $this$screenHeightDp.getResources().getConfiguration();
        int dp = configuration.screenHeightDp;
        return dp;
    }
}
