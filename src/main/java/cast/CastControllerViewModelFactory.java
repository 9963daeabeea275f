package cast;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import nz.co.velvevex.player.PlayerEpisodeListViewModelDelegate;

import qd.e_2;
import qd.h_2;
import qd.w_2;
import qd.x_2;

import app.di2.ProfileRepository;

@e_2
@x_2
@w_2
public final class CastControllerViewModelFactory implements h_2<CastMiniControllerViewModel> {
  public final qd.t_2<CastController> castControllerViewModelDelegateProvider;

  public final qd.t_2<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider;

  public final qd.t_2<NetworkManager> networkManagerProvider;

  public final qd.t_2<ProfileRepository> profileRepositoryProvider;

  public final qd.t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public CastControllerViewModelFactory(
      qd.t_2<CastController> castControllerViewModelDelegateProvider,
      qd.t_2<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider,
      qd.t_2<NetworkManager> networkManagerProvider,
      qd.t_2<ProfileRepository> profileRepositoryProvider,
      qd.t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.castControllerViewModelDelegateProvider = castControllerViewModelDelegateProvider;
    this.playerEpisodeListViewModelDelegateProvider = playerEpisodeListViewModelDelegateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  /**
   * Reads each source's get() on every call, in constructor order. Any work those sources do per
   * call repeats for each view model.
   */
  @Override
  public CastMiniControllerViewModel get() {
    return newInstance(castControllerViewModelDelegateProvider.get(), playerEpisodeListViewModelDelegateProvider.get(), networkManagerProvider.get(), profileRepositoryProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static CastControllerViewModelFactory create(
      qd.t_2<CastController> castControllerViewModelDelegateProvider,
      qd.t_2<PlayerEpisodeListViewModelDelegate> playerEpisodeListViewModelDelegateProvider,
      qd.t_2<NetworkManager> networkManagerProvider,
      qd.t_2<ProfileRepository> profileRepositoryProvider,
      qd.t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new CastControllerViewModelFactory(castControllerViewModelDelegateProvider, playerEpisodeListViewModelDelegateProvider, networkManagerProvider, profileRepositoryProvider, errorViewModelDelegateProvider);
  }

  /**
   * Static, so a view model can also be built from values already resolved. The argument order
   * matches the CastMiniControllerViewModel constructor call below.
   */
  public static CastMiniControllerViewModel newInstance(
      CastController castControllerViewModelDelegate,
      PlayerEpisodeListViewModelDelegate playerEpisodeListViewModelDelegate,
      NetworkManager networkManager, ProfileRepository profileRepository,
      ErrorViewModelDelegate errorViewModelDelegate) {
    return new CastMiniControllerViewModel(castControllerViewModelDelegate, playerEpisodeListViewModelDelegate, networkManager, profileRepository, errorViewModelDelegate);
  }
}
