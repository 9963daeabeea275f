/*
 * Preference keys for app settings, plus one name string. They cover device and network
 * identifiers, download and push options, a notification-permission timestamp, a cast receiver id,
 * and parental-rating and age-group strings. Each key's stored type is fixed by its
 * PreferencesKeys factory call, so one name must not be reused with a different type.
 */
package app.data;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class SettingsKeys {
    @NotNull
    public static final String stopAppName = "StopApp";
    /**
     * The string passed to each factory is the name values are saved under. Changing it leaves
     * data stored under the old name unread.
     */
    @NotNull
    public static final Preferences.Key<String> uuidKey = PreferencesKeys.stringKey("UUID");
    @NotNull
    public static final Preferences.Key<String> mobileIdKey = PreferencesKeys.stringKey("mobileId");
    @NotNull
    public static final Preferences.Key<String> wifiIdKey = PreferencesKeys.stringKey("wifiId");
    @NotNull
    public static final Preferences.Key<Boolean> downloadOverCellularKey = PreferencesKeys.booleanKey("downloadOverCellular");
    @NotNull
    public static final Preferences.Key<Boolean> isDownloadQualityHdKey = PreferencesKeys.booleanKey("isDownloadQualityHd");
    @NotNull
    public static final Preferences.Key<Boolean> pushEnabledKey = PreferencesKeys.booleanKey("pushEnabled");
    /**
     * Long-valued key. This class does not set the unit of the stored number; that comes from
     * whatever callers write.
     */
    @NotNull
    public static final Preferences.Key<Long> lastTimeNotificationPermissionShownKey = PreferencesKeys.longKey("lastTimeNotificationPermissionShown");
    @NotNull
    public static final Preferences.Key<String> customCastReceiverIdKey = PreferencesKeys.stringKey("customCastReceiverId");
    /**
     * These two names use underscores while most others use camelCase. Reads and writes must use
     * these exact strings.
     */
    @NotNull
    public static final Preferences.Key<String> parentalRatingsKey = PreferencesKeys.stringKey("parental_ratings");
    @NotNull
    public static final Preferences.Key<String> ageGroupsKey = PreferencesKeys.stringKey("age_groups");

    /**
     * Each getter returns the matching key object from its field, typed only as Preferences.Key,
     * so callers get no value type from it.
     */
    public static final Preferences.Key getAgeGroups() {
        return ageGroupsKey;
    }

    public static final Preferences.Key getCustomCastReceiverId() {
        return customCastReceiverIdKey;
    }

    public static final Preferences.Key getUuid() {
        return uuidKey;
    }

    public static final Preferences.Key getDownloadOverCellular() {
        return downloadOverCellularKey;
    }

    public static final Preferences.Key getIsDownloadQualityHd() {
        return isDownloadQualityHdKey;
    }

    public static final Preferences.Key getLastTimeNotificationPermissionShown() {
        return lastTimeNotificationPermissionShownKey;
    }

    public static final Preferences.Key getMobileId() {
        return mobileIdKey;
    }

    public static final Preferences.Key getParentalRatings() {
        return parentalRatingsKey;
    }

    public static final Preferences.Key getPushEnabled() {
        return pushEnabledKey;
    }

    public static final Preferences.Key getWifiId() {
        return wifiIdKey;
    }
}
