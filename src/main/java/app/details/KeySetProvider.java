/*
 * Singleton Boolean factory for the HiltViewModelMap key-set qualifier. get() boxes the value
 * returned by DetailsHiltModule.FlagModule.isEnabled(), which is always true.
 */
package app.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetProvider implements Factory<Boolean> {
  public static KeySetProvider getInstance() {
    return KeySetProviderHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return DetailsHiltModule.FlagModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  /**
   * The JVM initializes this holder on its first access, so INSTANCE is created once, on the first
   * getInstance() call.
   */
  public static final class KeySetProviderHolder {
    public static final KeySetProvider INSTANCE = new KeySetProvider();
  }
}
