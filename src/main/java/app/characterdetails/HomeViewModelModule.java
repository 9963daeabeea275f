/*
 * Registers HomeViewModel with Hilt through two class-keyed map entries. The key-set entry,
 * installed in the activity-retained component, marks the class as a Hilt ViewModel. The binder,
 * installed in the ViewModel component, lets an instance be looked up as a plain ViewModel when
 * created.
 */
package app.characterdetails;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean providesKeySetEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class HomeViewModelBinder {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel vm);
  }
}
