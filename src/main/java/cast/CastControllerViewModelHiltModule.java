/*
 * Registers CastMiniControllerViewModel with Hilt's view model support through two nested modules
 * keyed by the same class. One binds the view model into the ViewModel map of the view model
 * component. The other adds the class key to the key set held in the activity-retained component.
 */
package cast;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CastMiniControllerViewModel.class
)
public final class CastControllerViewModelHiltModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CastViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(CastMiniControllerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindFactory(CastMiniControllerViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CastViewModelEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(CastMiniControllerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
