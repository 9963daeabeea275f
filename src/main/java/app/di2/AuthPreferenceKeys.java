package app.di2;

import Ak.NotNull;

import X2.Preferences;
import X2.PreferencesKeys;

public final class AuthPreferenceKeys {
    @NotNull
    public static final Preferences.Key<String> authTokenKey = PreferencesKeys.stringKey("authToken");

    // Getter for the key
    public static final Preferences.Key getAuthTokenKey() {
        return authTokenKey;
    }
}
