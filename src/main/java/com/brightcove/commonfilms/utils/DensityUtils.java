package com.brightcove.commonfilms.utils;

import android.content.res.Resources;

public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    private DensityUtils() {}

    /**
     * Returns width in pixels of search view for the the screen size
     */
    public static final int getSearchViewWidth(Resources resources) {
        int width = resources.getConfiguration().screenWidthDp;
        if (width >= 480) {
            return (int) ((width - 144) * resources.getDisplayMetrics().density);
        } else {
            return (int) ((width - 120) * resources.getDisplayMetrics().density);
        }
    }

    /**
     * @param resources
     * @return width for the filter popup based on the screen width.
     */
    public final int getFilterPopupWidth(Resources resources) {
        // Example: 900 gives 758, 500 gives 380, and 350 gives 350 unchanged.
        if (resources.getConfiguration().screenWidthDp >= 820) {
            return 758;
        } else if (resources.getConfiguration().screenWidthDp >= 380) {
            return 380;
        } else {
            return resources.getConfiguration().screenWidthDp;
        }
    }

    /**
     * Returns number of columns of series that should appear on the page
     */
    public static final int getColumnCount(Resources resources) {
        double width = resources.getConfiguration().screenWidthDp;
        double base = 256.0;
        // Example: 600 / 256 = 2.34, which rounds up to 3 columns.
        return (int) Math.ceil(width / base); // round up
    }
}
