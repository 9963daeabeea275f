/*
 * Exposes the Boolean key-set entry for PlaybackSettingsViewModel as a stateless singleton
 * factory. get() calls isEnabled(), which forwards to the module's provider method and so always
 * yields true.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PlaybackSettingsEnabledProvider implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is created only when getInstance() first initializes this nested
     * class.
     */
    public static final class Holder {
        public static final PlaybackSettingsEnabledProvider INSTANCE = new PlaybackSettingsEnabledProvider();
    }

    public static PlaybackSettingsEnabledProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean isEnabled() {
        return PlaybackSettingsViewModelModule.PlaybackSettingsEnabledBinding.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
