/*
 * Factory for the key-set flag of CharacterDetailsViewModel: get() boxes the result of
 * DetailsViewModelModule's provider method, which always returns true. One shared instance is
 * handed out through a lazily loaded holder class.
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
public final class DetailsViewModelKeySetProvider implements Factory<Boolean> {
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
    /**
     * Created when SingletonHolder is first loaded, which the JVM does once and thread-safely, so
     * getInstance() always returns this same object.
     */
    public static final DetailsViewModelKeySetProvider INSTANCE = new DetailsViewModelKeySetProvider();
  }
}
