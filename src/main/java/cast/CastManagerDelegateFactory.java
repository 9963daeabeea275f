/*
 * Creates CastManagerDelegate objects for injection: each get() pulls a CastManager from the
 * stored provider and wraps it through newInstance. The factory holds nothing else, so whether
 * delegates share one CastManager depends on how that provider is scoped.
 */
package cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CastManagerDelegateFactory implements Factory<CastManagerDelegate> {
  public final dagger.internal.Provider<CastManager> castManagerProvider;

  public CastManagerDelegateFactory(dagger.internal.Provider<CastManager> castManagerProvider) {
    this.castManagerProvider = castManagerProvider;
  }

  @Override
  public CastManagerDelegate get() {
    return newInstance(castManagerProvider.get());
  }

  public static CastManagerDelegateFactory create(dagger.internal.Provider<CastManager> castManagerProvider) {
    return new CastManagerDelegateFactory(castManagerProvider);
  }

  public static CastManagerDelegate newInstance(CastManager castManager) {
    return new CastManagerDelegate(castManager);
  }
}
