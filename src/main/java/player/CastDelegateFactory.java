/*
 * Dagger factory that builds a new CastViewModelDelegate on each get() by asking the stored
 * provider for a CastManager and passing it to newInstance. create() wraps a provider in a fresh
 * factory each time.
 */
package player;

import cast.CastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CastDelegateFactory implements Factory<CastViewModelDelegate> {
  public final Provider<CastManager> castManagerProvider;

  public CastDelegateFactory(Provider<CastManager> castManagerProvider) {
    this.castManagerProvider = castManagerProvider;
  }

  @Override
  public CastViewModelDelegate get() {
    // The provider is asked again on every call, so whether delegates share one CastManager
    // depends on that provider.
    return newInstance(castManagerProvider.get());
  }

  public static CastDelegateFactory create(Provider<CastManager> castManagerProvider) {
    return new CastDelegateFactory(castManagerProvider);
  }

  public static CastViewModelDelegate newInstance(CastManager castManager) {
    return new CastViewModelDelegate(castManager);
  }
}
