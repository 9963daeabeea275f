package app.characterdetails;

import qd.e_2;
import qd.h_2;
import qd.w_2;
import qd.x_2;

@e_2
@w_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@x_2
public final class HomeViewModelKeySetProvider implements h_2<Boolean> {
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

  /**
   * INSTANCE is created when this nested class loads, on the first getInstance() call.
   */
  public static final class SingletonHolder {
    public static final HomeViewModelKeySetProvider INSTANCE = new HomeViewModelKeySetProvider();
  }
}
