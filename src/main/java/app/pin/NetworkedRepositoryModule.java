/*
 * Registers ForgotPinViewModel with Hilt. One nested module binds the instance into the ViewModel
 * map inside the ViewModelComponent. The other adds a key set entry in the
 * ActivityRetainedComponent, so Hilt knows the class is injectable as a view model. Both entries
 * are keyed lazily by the ForgotPinViewModel class.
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
 * Records ForgotPinViewModel as the class these modules were generated for.
 */
@OriginatingElement(
    topLevelClass = ForgotPinViewModel.class
)
public final class NetworkedRepositoryModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NetworkedRepositoryBinds {
    /**
     * Abstract binding with no body: the ForgotPinViewModel argument is exposed as a ViewModel under
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForgotPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ForgotPinViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class NetworkedRepositoryKeys {
    @Provides
    @IntoMap
    @LazyClassKey(ForgotPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Constant true, so NetworkedRepositoryKeySet always reports this view model as present.
      return true;
    }
  }
}
