/*
 * Registers MyDownloadsViewModel with Hilt through two modules keyed by the same class. The module
 * in the activity-retained component puts a true entry in the key set. The module in the
 * view-model component binds the instance into the view-model map. The shared class key links the
 * two entries.
 */
package download;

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

@OriginatingElement(topLevelClass = MyDownloadsViewModel.class)
public final class ViewModelModule {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ViewModelEnabledModule {
        @Provides
        @IntoMap
        @LazyClassKey(MyDownloadsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(MyDownloadsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MyDownloadsViewModel myDownloadsViewModel);
    }
}
