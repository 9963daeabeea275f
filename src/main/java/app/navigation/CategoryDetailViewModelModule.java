/*
 * Registers CategoryDetailsViewModel in two maps keyed lazily by its class. The binding module
 * adds the view model as a ViewModel in the view model component. The keys module marks that key
 * present, with true, in the activity-retained component.
 */
package app.navigation;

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

@OriginatingElement(
    topLevelClass = CategoryDetailsViewModel.class
)
public final class CategoryDetailViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CategoryDetailViewModelBindingModule {
    /**
     * Has no body: the map entry resolves to whatever the graph binds for
     * CategoryDetailsViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CategoryDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CategoryDetailsViewModel ViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CategoryDetailViewModelKeysModule {
    @Provides
    @IntoMap
    @LazyClassKey(CategoryDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
