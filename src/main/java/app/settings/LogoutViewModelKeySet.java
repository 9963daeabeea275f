/*
 * Exposes the key-set entry from LogoutViewModelKeyModule as a Factory<Boolean>, shared through
 * one instance that the holder class creates on first access.
 */
package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LogoutViewModelKeySet implements Factory<Boolean> {
    public static final class LogoutViewModelKeySetHolder {
        public static final LogoutViewModelKeySet INSTANCE = new LogoutViewModelKeySet();
    }

    public static LogoutViewModelKeySet instance() {
        return LogoutViewModelKeySetHolder.INSTANCE;
    }

    public static boolean isLogoutKeyEnabled() {
        return LogoutViewModelHiltModule.LogoutViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the module's constant true.
        return Boolean.valueOf(isLogoutKeyEnabled());
    }
}
