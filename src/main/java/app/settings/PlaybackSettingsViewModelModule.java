package app.settings;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.RetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.Binds;
import inject.Module;
import inject.Provides;

import install.InstallIn;

import multibindings.ClassKey;
import multibindings.IntoMap;

@OriginatingElement(topLevelClass = PlaybackSettingsViewModel.class)
public final class PlaybackSettingsViewModelModule {

    /**
     * Adds this class to the Hilt ViewModel key set; the returned value is always true.
     */
    @Module
    @InstallIn(RetainedComponent.class)
    public static final class PlaybackSettingsEnabledBinding {
        @Provides
        @IntoMap
        @ClassKey(PlaybackSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    /**
     * Binds the view model into the per-ViewModel map; its class key must match the key set entry
     * above.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class PlaybackSettingsViewModelBinding {
        @Binds
        @IntoMap
        @ClassKey(PlaybackSettingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PlaybackSettingsViewModel viewModel);
    }

}
