/*
 * Preference keys for the account data store: a string for the current account id, a boolean
 * logged-in flag and a string set of dismissed service message ids. A store-name string sits
 * alongside them.
 */
package app.data;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class AccountKeys {
    @NotNull
    public static final String dataSourceName = "AccountDataSource";
    @NotNull
    public static final Preferences.Key<String> currentAccountIdKey = PreferencesKeys.stringKey("currentAccountId");
    @NotNull
    public static final Preferences.Key<Boolean> isLoggedInKey = PreferencesKeys.booleanKey("isLoggedIn");
    /**
     * Set-valued key: a write stores the whole set. Recording one more dismissed id therefore
     * means reading the set, adding to it and writing it back.
     */
    @NotNull
    public static final Preferences.Key<Set<String>> dismissedServiceMessageIdsKey = PreferencesKeys.stringSetKey("dismissed_service_message_ids");

    /**
     * These getters return the same key objects as the fields, typed only as Preferences.Key
     * without the value parameter.
     */
    public static final Preferences.Key getCurrentAccountId() {
        return currentAccountIdKey;
    }

    public static final Preferences.Key getDismissedServiceMessageIds() {
        return dismissedServiceMessageIdsKey;
    }

    public static final Preferences.Key getIsLoggedIn() {
        return isLoggedInKey;
    }
}
