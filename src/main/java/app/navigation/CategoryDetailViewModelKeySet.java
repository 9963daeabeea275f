/*
 * Supplies the Boolean marker that lists CategoryDetailsViewModel in the view model key set. get()
 * and isEnabled both return CategoryDetailViewModelKeysModule.provide(), which is true.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CategoryDetailViewModelKeySet implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static CategoryDetailViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CategoryDetailViewModelModule.CategoryDetailViewModelKeysModule.provide();
  }

  /**
   * The nested holder class delays creating the shared instance until create is first called.
   */
  public static final class InstanceHolder {
    public static final CategoryDetailViewModelKeySet INSTANCE = new CategoryDetailViewModelKeySet();
  }
}
