/*
 * Maps theme choices to style resource ids and stores either the kids theme or the dark theme
 * through UserPreferences.
 */
package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;

public final class ThemeUtils {
    private static final int[] themeIds = new int[]{R.style.AppThemeDark_Lightbox, R.style.AppThemeLight_Lightbox_Kids};
    private static final CharSequence[] themeNames = new CharSequence[]{"Lightbox Theme Dark", "Lightbox Theme Light (Kids)"};
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    private ThemeUtils() {
    }

    private final boolean isKnownTheme(int theme) {
        for (int item : themeIds) {
            if (item == theme) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unknown ids fall back to the first entry, the dark theme, so callers always get an id listed
     * in themeIds.
     */
    public final int sanitiseTheme(int theme) {
        return !this.isKnownTheme(theme) ? themeIds[0] : theme;
    }

    public static final boolean isKidsTheme() {
        return UserPreferences.INSTANCE.isKids();
    }

    /**
     * Stores the kids light style when enabled and the dark style otherwise.
     */
    public static final void setKidsTheme(boolean enable) {
        UserPreferences.INSTANCE.setCurrentTheme(enable ? R.style.AppThemeLight_Lightbox_Kids : R.style.AppThemeDark_Lightbox);
    }

    public static void isKidsTheme$annotations() {
    }
}
