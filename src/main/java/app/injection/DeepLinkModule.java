/*
 * Registers the deep-link loading view model with Hilt through two map bindings that both use the
 * same lazy class key. The provides module, installed in ActivityRetainedComponent, puts true into
 * the key-set map to mark the class as a Hilt view model. The binds module, installed in
 * ViewModelComponent, maps that same key to the injected view model instance, typed as ViewModel.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.LazyClassKey;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DeepLinkLoadingViewModel.class)
public final class DeepLinkModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class DeepLinkProvidesModule {
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @LazyClassKey(DeepLinkLoadingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class DeepLinkBindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @LazyClassKey(DeepLinkLoadingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DeepLinkLoadingViewModel deepLinkLoadingViewModel);
    }
}
