/*
 * Registers CastLoadingViewModel with Hilt's view model support using two nested modules under the
 * same class key. One binds it into the ViewModel map of the view model component. The other puts
 * the key into the key set of the activity-retained component.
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
    topLevelClass = CastLoadingViewModel.class
)
public final class PlayerViewModelHiltModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class PlayerViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @LazyClassKey(CastLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindFactory(CastLoadingViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PlayerViewModelEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(CastLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
