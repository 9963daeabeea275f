package app.details;

import modules.Binds;
import modules.Module;
import modules.Provides;

import install.InstallIn;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.IntoMap;
import multibindings.LazyClassKey;

import nz.co.velvevex.details.c;

@OriginatingElement(topLevelClass = c.class)
public final class DetailsHiltModule {
  /**
   * Adds c's key to the key set with the value true. It must share its class key with the binding
   * below, or the entry and key set disagree.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(c.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
        return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelFactoryModule {
    /**
     * Binds c into the ViewModel map under the c key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(c.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(c vm);
  }
}
