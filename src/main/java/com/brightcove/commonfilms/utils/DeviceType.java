/*
 * Answers tablet questions by reading the boolean resources isTablet and isTabletLand. The result
 * therefore comes from whichever resource qualifier set matches the current configuration, not
 * from measuring the screen.
 */
package com.brightcove.commonfilms.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.brightcove.commonfilms.R;

public final class DeviceType {
    public static final boolean isTablet(Context $this$isTablet) {
        return $this$isTablet.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Goes through the fragment's own resources, which requires the fragment to be attached to a
     * context.
     */
    public static final boolean isTablet(Fragment $this$isTablet) {
        Resources resources = $this$isTablet.getResources();
        return resources.getBoolean(R.bool.isTablet);
    }

    public static final boolean isTabletLand(Context $this$isTabletLand) {
        return $this$isTabletLand.getResources().getBoolean(R.bool.isTabletLand);
    }
}
