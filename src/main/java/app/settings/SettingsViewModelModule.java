/*
 * Registers SettingsScreenViewModel, rather than SettingsViewModel, with Hilt's view model map
 * through two modules keyed by its class. A key-set entry goes into the activity-retained
 * component. A ViewModel binding goes into the view model component.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(topLevelClass = SettingsScreenViewModel.class)
public final class SettingsViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SettingsEnabledBinding {
        @Provides
        @IntoMap
        @ClassKey(SettingsScreenViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // Always true; SettingsEnabledProvider calls this method directly for its value.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class SettingsViewModelBinding {
        /**
         * Dagger implements this binding, mapping the injected SettingsScreenViewModel to
         * ViewModel under its class key.
         */
        @Binds
        @IntoMap
        @ClassKey(SettingsScreenViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SettingsScreenViewModel viewModel);
    }

}
