package app.details;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import nz.co.velvevex.details.DetailsViewModel;

@OriginatingElement(topLevelClass = DetailsViewModel.class)
public final class DetailsHiltModule {
  /**
   * Adds DetailsViewModel's key to the key set with the value true. It must share its class key with the binding
   * below, or the entry and key set disagree.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(DetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
        return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelFactoryModule {
    /**
     * Binds DetailsViewModel into the ViewModel map under the DetailsViewModel key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DetailsViewModel vm);
  }
}
