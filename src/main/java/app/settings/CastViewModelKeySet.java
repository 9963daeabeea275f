/*
 * Exposes the key-set entry from CastViewModelKeyModule as a Factory<Boolean>, shared through one
 * instance that the holder class creates on first access.
 */
package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CastViewModelKeySet implements Factory<Boolean> {
    public static final class CastViewModelKeySetHolder {
        public static final CastViewModelKeySet INSTANCE = new CastViewModelKeySet();
    }

    public static CastViewModelKeySet instance() {
        return CastViewModelKeySetHolder.INSTANCE;
    }

    public static boolean isCastKeyEnabled() {
        return CastViewModelHiltModule.CastViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the module's constant true.
        return Boolean.valueOf(isCastKeyEnabled());
    }
}
