/*
 * Exposes the Boolean key-set entry for ParentalControlsViewModel as a stateless singleton
 * factory. Both get() and isEnabled() forward to the module's provider method, which always
 * returns true.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ParentalControlsEnabledProvider implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, when this nested class is
     * initialized.
     */
    public static final class Holder {
        public static final ParentalControlsEnabledProvider INSTANCE = new ParentalControlsEnabledProvider();
    }

    public static ParentalControlsEnabledProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ParentalControlsModule.ParentalControlsEnabledBinding.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
