/*
 * Holds the one DataStore preferences key under which an auth token string is stored, reachable
 * both as a static field and through a getter.
 */
package app.di2;

import org.jetbrains.annotations.NotNull;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class AuthPreferenceKeys {
    @NotNull
    public static final Preferences.Key<String> authTokenKey = PreferencesKeys.stringKey("authToken");

    // Getter for the key
    public static final Preferences.Key getAuthTokenKey() {
        return authTokenKey;
    }
}
