/*
 * Builds CastMiniControllerViewModel instances for the injection container. The container makes
 * one factory through create, which stores five providers. Every get() asks each provider for a
 * value and passes the five results, in constructor order, to newInstance. The factory keeps no
 * state besides those providers, so whether two view models share a dependency depends only on how
 * each provider is scoped. newInstance can also be called directly with ready dependencies,
 * skipping the providers entirely.
 */
package cast;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di2.ProfileRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CastControllerViewModelFactory implements Factory<CastMiniControllerViewModel> {
  /**
   * Supplies the CastController passed as the first constructor argument; the other provider
   * fields follow the same argument order.
   */
  public final dagger.internal.Provider<CastController> castControllerViewModelDelegateProvider;

  public final dagger.internal.Provider<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider;

  public final dagger.internal.Provider<NetworkManager> networkManagerProvider;

  public final dagger.internal.Provider<ProfileRepository> profileRepositoryProvider;

  public final dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public CastControllerViewModelFactory(
      dagger.internal.Provider<CastController> castControllerViewModelDelegateProvider,
      dagger.internal.Provider<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider,
      dagger.internal.Provider<NetworkManager> networkManagerProvider,
      dagger.internal.Provider<ProfileRepository> profileRepositoryProvider,
      dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.castControllerViewModelDelegateProvider = castControllerViewModelDelegateProvider;
    this.playerEpisodeListViewModelDelegateProvider = playerEpisodeListViewModelDelegateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public CastMiniControllerViewModel get() {
    // Providers are resolved left to right on each call; if one throws, the exception propagates
    // and no view model is constructed.
    return newInstance(castControllerViewModelDelegateProvider.get(), playerEpisodeListViewModelDelegateProvider.get(), networkManagerProvider.get(), profileRepositoryProvider.get(), errorViewModelDelegateProvider.get());
  }

  /**
   * Static entry point used by the container; it only calls the constructor, so no provider is
   * invoked until get().
   */
  public static CastControllerViewModelFactory create(
      dagger.internal.Provider<CastController> castControllerViewModelDelegateProvider,
      dagger.internal.Provider<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider,
      dagger.internal.Provider<NetworkManager> networkManagerProvider,
      dagger.internal.Provider<ProfileRepository> profileRepositoryProvider,
      dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new CastControllerViewModelFactory(castControllerViewModelDelegateProvider, playerEpisodeListViewModelDelegateProvider, networkManagerProvider, profileRepositoryProvider, errorViewModelDelegateProvider);
  }

  /**
   * Parameter order mirrors the CastMiniControllerViewModel constructor exactly, since this method
   * forwards the arguments unchanged.
   */
  public static CastMiniControllerViewModel newInstance(
      CastController castControllerViewModelDelegate,
      PlayerEpisodeListViewModelDelegate playerEpisodeListViewModelDelegate,
      NetworkManager networkManager, ProfileRepository profileRepository,
      ErrorViewModelDelegate errorViewModelDelegate) {
    return new CastMiniControllerViewModel(castControllerViewModelDelegate, playerEpisodeListViewModelDelegate, networkManager, profileRepository, errorViewModelDelegate);
  }
}
