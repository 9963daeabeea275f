package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibinding.ClassKey;

import nz.co.velvevex.main.DeepLinkLoadingViewModel;

@processing.OriginatingElement(topLevelClass = DeepLinkLoadingViewModel.class)
public final class DeepLinkModule {

    /**
     * Adds the DeepLinkLoadingViewModel class to the key set in RetainedScope; provideEnabled
     * always returns true.
     */
    @wiring.Module
    @installation.InstallIn(lifetimes.RetainedScope.class)
    public static final class DeepLinkProvidesModule {
        @wiring.Provides
        @multibinding.IntoMap
        @ClassKey(DeepLinkLoadingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    /**
     * Binds the view model into the ViewModelScope map; its class key must match the key set
     * entry.
     */
    @wiring.Module
    @installation.InstallIn(lifetimes.ViewModelScope.class)
    public abstract static class DeepLinkBindsModule {
        @wiring.Binds
        @multibinding.IntoMap
        @ClassKey(DeepLinkLoadingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DeepLinkLoadingViewModel deepLinkLoadingViewModel);
    }
}
