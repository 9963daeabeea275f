/*
 * Supplies the key set entry for CastMiniControllerViewModel: get() and isEnabled() both return
 * CastViewModelEnabledModule.provideEnabled(), which is always true.
 */
package cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  public static ViewModelKeySetProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CastControllerViewModelHiltModule.CastViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first reads it.
   */
  public static final class Holder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }
}
