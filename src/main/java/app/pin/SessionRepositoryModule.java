/*
 * Registers ResetPinEntryViewModel with Hilt. One nested module binds the instance into the
 * ViewModel map of the ViewModelComponent. The other puts a key set entry into the
 * ActivityRetainedComponent, so Hilt treats the class as one of its view models. Both bindings use
 * a lazy key on the ResetPinEntryViewModel class.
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
 * Marks ResetPinEntryViewModel as the class these modules belong to.
 */
@OriginatingElement(
    topLevelClass = ResetPinEntryViewModel.class
)
public final class SessionRepositoryModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SessionRepositoryBinds {
    /**
     * Abstract binding with no body: the ResetPinEntryViewModel argument is exposed as a ViewModel under
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResetPinEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ResetPinEntryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SessionRepositoryKeys {
    @Provides
    @IntoMap
    @LazyClassKey(ResetPinEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Always true, so SessionRepositoryKeySet reports this view model as enabled on every call.
      return true;
    }
  }
}
