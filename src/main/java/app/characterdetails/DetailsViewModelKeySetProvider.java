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
public final class DetailsViewModelKeySetProvider implements h_2<Boolean> {
  public static DetailsViewModelKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean providesKeySetEnabled() {
    return DetailsViewModelModule.DetailsViewModelKeyModule.providesKeySetEnabled();
  }

  @Override
  public Boolean get() {
    return providesKeySetEnabled();
  }

  public static final class SingletonHolder {
    public static final DetailsViewModelKeySetProvider INSTANCE = new DetailsViewModelKeySetProvider();
  }
}
