/*
 * Builds CastLoadingViewModel instances for the injection container. create stores seven
 * providers, and each get() resolves them in constructor order, starting with the
 * SavedStateHandle, and hands the results to newInstance. The factory holds only the providers, so
 * view models share a dependency only when its provider is scoped. newInstance can also be used
 * directly with ready dependencies.
 */
package cast;

import androidx.lifecycle.SavedStateHandle;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import player.PlayerCastDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlayerViewModelFactory implements Factory<CastLoadingViewModel> {
  /**
   * Supplies the SavedStateHandle passed first to the constructor; for Hilt view models it belongs
   * to the view model component being built.
   */
  public final dagger.internal.Provider<SavedStateHandle> stateProvider;

  public final dagger.internal.Provider<NetworkManager> networkManagerProvider;

  public final dagger.internal.Provider<AppConfigRepository> appConfigRepositoryProvider;

  public final dagger.internal.Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the CastManager; with a singleton binding, every view model built here receives the
   * same instance.
   */
  public final dagger.internal.Provider<CastManager> castManagerProvider;

  /**
   * Supplies a PlayerCastDelegate, passed as the sixth constructor argument.
   */
  public final dagger.internal.Provider<PlayerCastDelegate> playerCastViewModelDelegateProvider;

  public final dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public PlayerViewModelFactory(dagger.internal.Provider<SavedStateHandle> stateProvider,
      dagger.internal.Provider<NetworkManager> networkManagerProvider,
      dagger.internal.Provider<AppConfigRepository> appConfigRepositoryProvider,
      dagger.internal.Provider<ProfileRepository> profileRepositoryProvider,
      dagger.internal.Provider<CastManager> castManagerProvider,
      dagger.internal.Provider<PlayerCastDelegate> playerCastViewModelDelegateProvider,
      dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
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
    // All seven providers are resolved on every call; a provider exception propagates and no view
    // model is constructed.
    return newInstance(stateProvider.get(), networkManagerProvider.get(), appConfigRepositoryProvider.get(), profileRepositoryProvider.get(), castManagerProvider.get(), playerCastViewModelDelegateProvider.get(), errorViewModelDelegateProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static PlayerViewModelFactory create(dagger.internal.Provider<SavedStateHandle> stateProvider,
      dagger.internal.Provider<NetworkManager> networkManagerProvider,
      dagger.internal.Provider<AppConfigRepository> appConfigRepositoryProvider,
      dagger.internal.Provider<ProfileRepository> profileRepositoryProvider,
      dagger.internal.Provider<CastManager> castManagerProvider,
      dagger.internal.Provider<PlayerCastDelegate> playerCastViewModelDelegateProvider,
      dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new PlayerViewModelFactory(stateProvider, networkManagerProvider, appConfigRepositoryProvider, profileRepositoryProvider, castManagerProvider, playerCastViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  /**
   * Forwards the arguments unchanged in CastLoadingViewModel constructor order.
   */
  public static CastLoadingViewModel newInstance(SavedStateHandle state,
      NetworkManager networkManager, AppConfigRepository appConfigRepository,
      ProfileRepository profileRepository, CastManager castManager,
      PlayerCastDelegate playerCastViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    return new CastLoadingViewModel(state, networkManager, appConfigRepository, profileRepository, castManager, playerCastViewModelDelegate, errorViewModelDelegate);
  }
}
