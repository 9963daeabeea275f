/*
 * Builds HomeViewModel instances for dependency injection. It keeps one provider per constructor
 * argument; create() and the constructor only record them. get() resolves every provider at call
 * time and passes the values to newInstance(), which calls the HomeViewModel constructor and can
 * also be used directly with ready values. The argument order, SavedStateHandle first and the
 * three delegates last, must stay aligned across the fields, create(), newInstance() and get().
 */
package app.characterdetails;

import androidx.lifecycle.SavedStateHandle;

import app.brivenia.NetworkManager;
import app.di2.AccountRepository;
import app.di2.PlaybackEventRepository;
import app.di2.ProfileRepository;
import app.di2.PushNotificationRepository;
import app.error.ErrorViewModelDelegate;
import app.extensions.NetworkStateManager;
import app.mylist.NetworkPlaybackSource;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that the DefaultDispatcher qualifier appears among this factory's dependencies.
 */
@DaggerGenerated
@QualifierMetadata(
    value = "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.DefaultDispatcher"
)
@ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Every provider field is read only in get(), so no dependency is built until a HomeViewModel is
   * requested.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<PlaybackEventRepository> playbackEventRepositoryProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<ContinueWatchingDelegate> continueWatchingDelegateProvider;

  public final Provider<NetworkPlaybackSource> myListDelegateProvider;

  public final Provider<ErrorViewModelDelegate> errorDelegateProvider;

  /**
   * The last three parameters have longer names than the fields they fill; for example,
   * continueWatchingViewModelDelegateProvider goes into continueWatchingDelegateProvider.
   * Assignment still follows parameter order one to one.
   */
  public HomeViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider,
      Provider<NetworkPlaybackSource> myListViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.handleProvider = handleProvider;
    this.playbackEventRepositoryProvider = playbackEventRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.continueWatchingDelegateProvider = continueWatchingViewModelDelegateProvider;
    this.myListDelegateProvider = myListViewModelDelegateProvider;
    this.errorDelegateProvider = errorViewModelDelegateProvider;
  }

  public static HomeViewModelFactory create(Provider<SavedStateHandle> handleProvider,
      Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider,
      Provider<NetworkPlaybackSource> myListViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    // Passes all eleven providers through in the constructor's parameter order.
    return new HomeViewModelFactory(handleProvider, playbackEventRepositoryProvider, networkManagerProvider, networkStateManagerProvider, accountRepositoryProvider, profileRepositoryProvider, pushNotificationRepositoryProvider, defaultDispatcherProvider, continueWatchingViewModelDelegateProvider, myListViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  /**
   * Each of the eleven arguments goes straight to the HomeViewModel constructor in the same
   * position, from the SavedStateHandle first to the error delegate last, so a reordering here
   * must be matched there.
   */
  public static HomeViewModel newInstance(SavedStateHandle handle,
      PlaybackEventRepository playbackEventRepository, NetworkManager networkManager,
      NetworkStateManager networkStateManager, AccountRepository accountRepository,
      ProfileRepository profileRepository, PushNotificationRepository pushNotificationRepository,
      CoroutineDispatcher defaultDispatcher, ContinueWatchingDelegate continueWatchingViewModelDelegate,
      NetworkPlaybackSource myListViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    return new HomeViewModel(handle, playbackEventRepository, networkManager, networkStateManager, accountRepository, profileRepository, pushNotificationRepository, defaultDispatcher, continueWatchingViewModelDelegate, myListViewModelDelegate, errorViewModelDelegate);
  }

  @Override
  public HomeViewModel get() {
    // Calls get() on all eleven providers in field order and builds a new HomeViewModel on every
    // call. Nothing is cached here, so any sharing of dependencies comes from the providers' own
    // scoping.
    return newInstance(handleProvider.get(), playbackEventRepositoryProvider.get(), networkManagerProvider.get(), networkStateManagerProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), pushNotificationRepositoryProvider.get(), defaultDispatcherProvider.get(), continueWatchingDelegateProvider.get(), myListDelegateProvider.get(), errorDelegateProvider.get());
  }
}
