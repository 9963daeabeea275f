/*
 * Produces PlaybackEventRepository objects from a NetworkManager, an application-scoped
 * CoroutineScope and a DownloadRepository. get pulls one value from each stored provider and
 * passes them to newInstance, which calls the repository constructor; create is the static
 * shortcut for building the factory itself.
 */
package app.di2;

import app.brivenia.NetworkManager;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope")
@ScopeMetadata("javax.inject.Singleton")
public final class PlaybackEventRepositoryFactory implements Factory<PlaybackEventRepository> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Resolving this can in turn build a DownloadRepository and everything that repository needs, so
   * this factory can pull in a large part of the graph.
   */
  public final Provider<DownloadRepository> downloadRepositoryProvider;

  public PlaybackEventRepositoryFactory(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public PlaybackEventRepository get() {
    // Builds a new repository on every call, querying the providers in the order network manager,
    // scope, download repository; a throw from any of them stops the rest.
    return newInstance(networkManagerProvider.get(), coroutineScopeProvider.get(), downloadRepositoryProvider.get());
  }

  public static PlaybackEventRepositoryFactory create(Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new PlaybackEventRepositoryFactory(networkManagerProvider, coroutineScopeProvider, downloadRepositoryProvider);
  }

  public static PlaybackEventRepository newInstance(NetworkManager networkManager,
      CoroutineScope coroutineScope, DownloadRepository downloadRepository) {
    return new PlaybackEventRepository(networkManager, coroutineScope, downloadRepository);
  }
}
