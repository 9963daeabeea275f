/*
 * Registers PinEntryViewModel with Hilt through two nested modules. The first binds the instance
 * into the ViewModel map of the ViewModelComponent. The second puts an entry into the key set of
 * the ActivityRetainedComponent, so the class is listed as a Hilt view model. Both use a lazy
 * class key on PinEntryViewModel.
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
 * Ties these generated modules to PinEntryViewModel as the class they were produced for.
 */
@OriginatingElement(
    topLevelClass = PinEntryViewModel.class
)
public final class AccountSessionModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AccountSessionBinds {
    /**
     * Abstract binding with no body: the PinEntryViewModel argument is exposed as a ViewModel under
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PinEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PinEntryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AccountSessionKeys {
    @Provides
    @IntoMap
    @LazyClassKey(PinEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Always true, so every lookup through AccountSessionKeySet reports the entry as enabled.
      return true;
    }
  }
}
