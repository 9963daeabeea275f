package com.brightcove.commonfilms.utils;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.data.model.QualitySelection;

import lightbox.graphql.SplashConfigQuery;

/**
 * Helpers around getting data saver setting or data or any of that data saver related stuff
 */
public final class DataSaverPrefUtil {

    public static final String HD = "HD";
    public static final String SD = "SD";
    public static final DataSaverPrefUtil INSTANCE = new DataSaverPrefUtil();

    private DataSaverPrefUtil() {}

    /**
     * Gets the data saver setting for the user's current connection type
     */
    public static final QualitySelection getDataSaverSettingForCurrentConnection() {
        QualitySelection settings = new QualitySelection();
        ConnectivityUtil.ConnectionType type = ConnectivityUtil.INSTANCE.getConnectionType();
        if (ConnectivityUtil.ConnectionType.WIFI == type) {
            settings = new QualitySelection(UserPreferences.INSTANCE.getDataSaverWifiSettings());
        } else if (ConnectivityUtil.ConnectionType.MOBILE == type) {
            settings = new QualitySelection(UserPreferences.INSTANCE.getDataSaverMobileSettings());
        }
        return settings;
    }

    /**
     * Chooses a particular data saver selection icon based on the user's preferences /
     * network connection type.
     */
    public static final int getIconForCurrentQuality(boolean isExpiredExpiring) {
        // An expired or expiring item always shows the SD icon, whatever the connection.
        if (isExpiredExpiring) {
            return R.drawable.data_saver_sd;
        } else {
            QualitySelection setting = getDataSaverSettingForCurrentConnection();
            String label = setting.label;
            // HD is checked first, so a label containing both "HD" and "SD" gets the HD icon. A
            // null label gets the saver icon.
            if (label != null && label.contains(HD)) {
                return R.drawable.data_saver_hd;
            } else if (label != null && label.contains(SD)) {
                return R.drawable.data_saver_sd;
            } else {
                return R.drawable.data_saver_saver;
            }
        }
    }

    /**
     * Takes in a response from the splash screen API and makes a call to
     * store the data saver profile for mobile / wifi
     */
    public static final void saveDataSaverProfilePreferences(SplashConfigQuery.PlaybackQualityOptions playbackQualityOptions) {
        UserPreferences.INSTANCE.saveDataSaverSettings(playbackQualityOptions);
    }
}
