/*
 * Exposes the Boolean key-set entry registered under SettingsScreenViewModel as a singleton
 * factory. get() goes through isEnabled() to the module's provider method, which always returns
 * true.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SettingsEnabledProvider implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is built when getInstance() first touches this class.
     */
    public static final class Holder {
        public static final SettingsEnabledProvider INSTANCE = new SettingsEnabledProvider();
    }

    public static SettingsEnabledProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean isEnabled() {
        return SettingsViewModelModule.SettingsEnabledBinding.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
