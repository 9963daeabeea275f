/*
 * Registers CharacterDetailsViewModel with Hilt in two maps keyed by its class. A key-set entry
 * installed in the activity-retained component marks the class as a Hilt ViewModel, and a binding
 * in the ViewModel component lets the instance be found as a plain ViewModel when one is created.
 */
package app.characterdetails;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CharacterDetailsViewModel.class
)
public final class DetailsViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DetailsViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoMap
    @LazyClassKey(CharacterDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean providesKeySetEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DetailsViewModelBinder {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @LazyClassKey(CharacterDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CharacterDetailsViewModel vm);
  }
}
