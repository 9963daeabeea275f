/*
 * Dagger factory for the Boolean key-set entry of the Hilt view-model map. create hands out one
 * shared instance, and get boxes the value of ViewModelEnabledModule.isEnabled, which is always
 * true.
 */
package download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class KeySetProvider implements Factory<Boolean> {

    /**
     * Built on the first call to create.
     */
    public static final class Holder {
        public static final KeySetProvider INSTANCE = new KeySetProvider();
    }

    public static KeySetProvider create() {
        return Holder.INSTANCE;
    }

    public static boolean provideKeySetValue() {
        return ViewModelModule.ViewModelEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideKeySetValue());
    }
}
