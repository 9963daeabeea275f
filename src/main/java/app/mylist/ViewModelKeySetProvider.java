/*
 * Stateless Factory that reports X0ViewModelModule.FlagModule's flag; a single instance lives in
 * the nested Holder class.
 */
package app.mylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the HiltViewModelMap.KeySet entry of MyNeonViewModel.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {
    public static final class Holder {
        /**
         * Class initialization of Holder creates this on the first instance() call.
         */
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }

    public static ViewModelKeySetProvider instance() {
        return Holder.INSTANCE;
    }

    public static boolean enabled() {
        return X0ViewModelModule.FlagModule.provideFlag();
    }

    @Override
    public Boolean get() {
        // Boxes the true returned by provideFlag into Boolean.TRUE.
        return enabled();
    }
}
