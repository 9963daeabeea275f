/*
 * Registers LogoutViewModel with Hilt through two nested modules. One, in the activity-retained
 * component, adds the class to the Hilt view-model key set. The other, in the view-model
 * component, binds the injected instance into the ViewModel map under the same class key.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = LogoutViewModel.class)
public final class LogoutViewModelHiltModule {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class LogoutViewModelKeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(LogoutViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // Only the map key matters here; the value is always true.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class LogoutViewModelBinds {
        @Binds
        @IntoMap
        @LazyClassKey(LogoutViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LogoutViewModel logoutViewModel);
    }
}
