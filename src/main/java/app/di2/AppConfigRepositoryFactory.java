/*
 * Supplies AppConfigRepository objects from a local config data source, a TokenRepository, a
 * NetworkManager and a NetworkStateManager. The instance keeps the four providers, get resolves
 * them on every call, and the static create and newInstance methods let callers build either the
 * factory or the repository directly.
 */
package app.di2;

import app.brivenia.NetworkManager;
import app.data.AppConfigLocalDataSource;
import app.extensions.NetworkStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  public final Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider;

  /**
   * Points at another repository rather than a raw data source, so resolving it can first run that
   * repository's own construction.
   */
  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  public AppConfigRepositoryFactory(
      Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    this.appConfigLocalDataSourceProvider = appConfigLocalDataSourceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Each call resolves the four providers left to right and returns a fresh AppConfigRepository;
    // single-instance behaviour can only come from whatever wraps this factory, because get keeps
    // no result.
    return newInstance(appConfigLocalDataSourceProvider.get(), tokenRepositoryProvider.get(), networkManagerProvider.get(), networkStateManagerProvider.get());
  }

  public static AppConfigRepositoryFactory create(
      Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    return new AppConfigRepositoryFactory(appConfigLocalDataSourceProvider, tokenRepositoryProvider, networkManagerProvider, networkStateManagerProvider);
  }

  /**
   * Forwards its arguments unchanged in constructor order, so a new dependency must be added at
   * the same position in the fields, constructor, create, get and here.
   */
  public static AppConfigRepository newInstance(AppConfigLocalDataSource appConfigLocalDataSource,
      TokenRepository tokenRepository, NetworkManager networkManager,
      NetworkStateManager networkStateManager) {
    return new AppConfigRepository(appConfigLocalDataSource, tokenRepository, networkManager, networkStateManager);
  }
}
