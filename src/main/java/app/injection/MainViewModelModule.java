package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibinding.ClassKey;

@processing.OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelModule {

    /**
     * Puts the MainViewModel class into the key set in RetainedScope; the value is always true.
     */
    @wiring.Module
    @installation.InstallIn(lifetimes.RetainedScope.class)
    public static final class MainViewModelProvidesModule {
        @wiring.Provides
        @multibinding.IntoMap
        @ClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    /**
     * Binds MainViewModel into the view model map in ViewModelScope under the same class key.
     */
    @wiring.Module
    @installation.InstallIn(lifetimes.ViewModelScope.class)
    public abstract static class MainViewModelBindsModule {
        @wiring.Binds
        @multibinding.IntoMap
        @ClassKey(MainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainViewModel main);
    }
}
