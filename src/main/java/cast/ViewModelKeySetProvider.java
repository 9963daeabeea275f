package cast;

import qd.e_2;
import qd.h_2;
import qd.w_2;
import qd.x_2;

@e_2
@x_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  /**
   * One shared instance, created when Holder is first loaded.
   */
  public static ViewModelKeySetProvider getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Delegates to the module, so both always report the same fixed true.
   */
  public static boolean isEnabled() {
    return CastControllerViewModelHiltModule.CastViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static final class Holder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
