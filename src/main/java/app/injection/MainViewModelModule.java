/*
 * Marks MainViewModel as a Hilt view model with two map bindings that share one lazy class key. In
 * ActivityRetainedComponent, the key-set map receives true for MainViewModel. In
 * ViewModelComponent, the view model map binds that same key to the injected MainViewModel, typed
 * as ViewModel.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MainViewModelProvidesModule {
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MainViewModelBindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainViewModel main);
    }
}
