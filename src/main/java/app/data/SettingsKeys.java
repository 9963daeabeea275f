package app.data;

import X2.f_2;
import X2.i_2;

import Ak.l_2;

/**
 * The getters hand back the static key fields themselves and never create new instances.
 */
public final class SettingsKeys {
    @l_2
    public static final String stopAppName = "StopApp";
    @l_2
    public static final f_2.a_2<String> uuidKey = i_2.g("UUID");
    @l_2
    public static final f_2.a_2<String> mobileIdKey = i_2.g("mobileId");
    @l_2
    public static final f_2.a_2<String> wifiIdKey = i_2.g("wifiId");
    @l_2
    public static final f_2.a_2<Boolean> downloadOverCellularKey = i_2.a("downloadOverCellular");
    @l_2
    public static final f_2.a_2<Boolean> isDownloadQualityHdKey = i_2.a("isDownloadQualityHd");
    @l_2
    public static final f_2.a_2<Boolean> pushEnabledKey = i_2.a("pushEnabled");
    /**
     * The field is typed Long, but getLastTimeNotificationPermissionShown returns the raw type.
     * Callers must supply the Long type themselves.
     */
    @l_2
    public static final f_2.a_2<Long> lastTimeNotificationPermissionShownKey = i_2.f("lastTimeNotificationPermissionShown");
    @l_2
    public static final f_2.a_2<String> customCastReceiverIdKey = i_2.g("customCastReceiverId");
    /**
     * Key names mix camelCase and snake_case. Each literal is used exactly as written.
     */
    @l_2
    public static final f_2.a_2<String> parentalRatingsKey = i_2.g("parental_ratings");
    @l_2
    public static final f_2.a_2<String> ageGroupsKey = i_2.g("age_groups");

    public static final f_2.a_2 getAgeGroups() {
        return ageGroupsKey;
    }

    public static final f_2.a_2 getCustomCastReceiverId() {
        return customCastReceiverIdKey;
    }

    public static final f_2.a_2 getUuid() {
        return uuidKey;
    }

    public static final f_2.a_2 getDownloadOverCellular() {
        return downloadOverCellularKey;
    }

    public static final f_2.a_2 getIsDownloadQualityHd() {
        return isDownloadQualityHdKey;
    }

    public static final f_2.a_2 getLastTimeNotificationPermissionShown() {
        return lastTimeNotificationPermissionShownKey;
    }

    public static final f_2.a_2 getMobileId() {
        return mobileIdKey;
    }

    public static final f_2.a_2 getParentalRatings() {
        return parentalRatingsKey;
    }

    public static final f_2.a_2 getPushEnabled() {
        return pushEnabledKey;
    }

    public static final f_2.a_2 getWifiId() {
        return wifiIdKey;
    }
}
