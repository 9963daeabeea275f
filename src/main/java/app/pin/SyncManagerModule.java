/*
 * Registers AddPinViewModel with Hilt. One nested module binds it into the ViewModel map of the
 * ViewModelComponent. The other adds a key set entry in the ActivityRetainedComponent, so the
 * class is recognised as a Hilt view model. Both bindings are keyed lazily by the AddPinViewModel
 * class.
 */
package app.pin;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;


import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;


/**
 * Records AddPinViewModel as the class these modules were produced for.
 */
@OriginatingElement(
    topLevelClass = AddPinViewModel.class
)
public final class SyncManagerModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SyncManagerBinds {
    /**
     * Abstract binding with no body: the AddPinViewModel argument is exposed as a ViewModel under
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddPinViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SyncManagerKeys {
    @Provides
    @IntoMap
    @LazyClassKey(AddPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Constant true, so SyncManagerKeySet always reports this entry as enabled.
      return true;
    }
  }
}
