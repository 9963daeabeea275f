/*
 * Registers PlayerViewModel with Hilt's view model lookup in two halves. BindsModule puts the view
 * model into the ViewModelComponent map, keyed lazily by its class. KeySetModule adds the same
 * class key with the value true to the activity-retained key set.
 */
package player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import nz.co.velvevex.player.PlayerViewModel;

@OriginatingElement(
    topLevelClass = PlayerViewModel.class
)
public final class PlayerViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlayerViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeySetModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // ViewModelKeySetFactory returns this value through provideKeySet.
      return true;
    }
  }
}
