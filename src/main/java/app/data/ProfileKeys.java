/*
 * Preference key for the current profile id, stored as a string, together with the profile data
 * store's name string.
 */
package app.data;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class ProfileKeys {
    @NotNull
    public static final String dataSourceName = "ProfileDataSource";
    @NotNull
    public static final Preferences.Key<String> currentProfileIdKey = PreferencesKeys.stringKey("currentProfileId");

    /**
     * Returns the same key object as the field, typed without its value parameter.
     */
    public static final Preferences.Key getCurrentProfileId() {
        return currentProfileIdKey;
    }
}
