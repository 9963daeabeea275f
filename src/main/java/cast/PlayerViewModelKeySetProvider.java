/*
 * Supplies the key set entry for CastLoadingViewModel: get() and isEnabled() both return
 * PlayerViewModelEnabledModule.provideEnabled(), which is always true.
 */
package cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PlayerViewModelKeySetProvider implements Factory<Boolean> {
  public static PlayerViewModelKeySetProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PlayerViewModelHiltModule.PlayerViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is created when getInstance first touches this
   * class.
   */
  public static final class Holder {
    public static final PlayerViewModelKeySetProvider INSTANCE = new PlayerViewModelKeySetProvider();
  }
}
