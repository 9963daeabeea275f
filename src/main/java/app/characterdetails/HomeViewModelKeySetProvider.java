/*
 * Factory for HomeViewModel's key-set flag: get() boxes the value of HomeViewModelModule's
 * provider method, which always returns true. getInstance() hands out one shared instance held by
 * a lazily loaded nested class.
 */
package app.characterdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class HomeViewModelKeySetProvider implements Factory<Boolean> {
  public static HomeViewModelKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean providesKeySetEnabled() {
    return HomeViewModelModule.ViewModelKeyModule.providesKeySetEnabled();
  }

  @Override
  public Boolean get() {
    return providesKeySetEnabled();
  }

  public static final class SingletonHolder {
    /**
     * Created on first use of SingletonHolder, once and thread-safely, so every getInstance() call
     * returns this object.
     */
    public static final HomeViewModelKeySetProvider INSTANCE = new HomeViewModelKeySetProvider();
  }
}
