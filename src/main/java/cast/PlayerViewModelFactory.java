package cast;

import androidx.lifecycle.SavedStateHandle;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import player.PlayerCastDelegate;

import qd.e_2;
import qd.h_2;
import qd.w_2;
import qd.x_2;

import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

@e_2
@x_2
@w_2
public final class PlayerViewModelFactory implements h_2<CastLoadingViewModel> {
  public final qd.t_2<SavedStateHandle> stateProvider;

  public final qd.t_2<NetworkManager> networkManagerProvider;

  public final qd.t_2<AppConfigRepository> appConfigRepositoryProvider;

  public final qd.t_2<ProfileRepository> profileRepositoryProvider;

  public final qd.t_2<CastManager> castManagerProvider;

  public final qd.t_2<PlayerCastDelegate> playerCastViewModelDelegateProvider;

  public final qd.t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public PlayerViewModelFactory(qd.t_2<SavedStateHandle> stateProvider,
      qd.t_2<NetworkManager> networkManagerProvider,
      qd.t_2<AppConfigRepository> appConfigRepositoryProvider,
      qd.t_2<ProfileRepository> profileRepositoryProvider,
      qd.t_2<CastManager> castManagerProvider,
      qd.t_2<PlayerCastDelegate> playerCastViewModelDelegateProvider,
      qd.t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.stateProvider = stateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.castManagerProvider = castManagerProvider;
    this.playerCastViewModelDelegateProvider = playerCastViewModelDelegateProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public CastLoadingViewModel get() {
    // Reads each source's get() on every call, in constructor order. Each view model therefore
    // receives whatever the state source returns at that moment.
    return newInstance(stateProvider.get(), networkManagerProvider.get(), appConfigRepositoryProvider.get(), profileRepositoryProvider.get(), castManagerProvider.get(), playerCastViewModelDelegateProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static PlayerViewModelFactory create(qd.t_2<SavedStateHandle> stateProvider,
      qd.t_2<NetworkManager> networkManagerProvider,
      qd.t_2<AppConfigRepository> appConfigRepositoryProvider,
      qd.t_2<ProfileRepository> profileRepositoryProvider,
      qd.t_2<CastManager> castManagerProvider,
      qd.t_2<PlayerCastDelegate> playerCastViewModelDelegateProvider,
      qd.t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new PlayerViewModelFactory(stateProvider, networkManagerProvider, appConfigRepositoryProvider, profileRepositoryProvider, castManagerProvider, playerCastViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  /**
   * Static, so a view model can be built from values already resolved. The argument order matches
   * the CastLoadingViewModel constructor call below.
   */
  public static CastLoadingViewModel newInstance(SavedStateHandle state,
      NetworkManager networkManager, AppConfigRepository appConfigRepository,
      ProfileRepository profileRepository, CastManager castManager,
      PlayerCastDelegate playerCastViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    return new CastLoadingViewModel(state, networkManager, appConfigRepository, profileRepository, castManager, playerCastViewModelDelegate, errorViewModelDelegate);
  }
}
