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

import ji.N_2;

import qd.e_2;
import qd.h_2;
import qd.t_2;
import qd.w_2;
import qd.x_2;

@e_2
@w_2(
    value = "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.DefaultDispatcher"
)
@x_2
public final class HomeViewModelFactory implements h_2<HomeViewModel> {
  public final t_2<SavedStateHandle> handleProvider;

  public final t_2<PlaybackEventRepository> playbackEventRepositoryProvider;

  public final t_2<NetworkManager> networkManagerProvider;

  public final t_2<NetworkStateManager> networkStateManagerProvider;

  public final t_2<AccountRepository> accountRepositoryProvider;

  public final t_2<ProfileRepository> profileRepositoryProvider;

  public final t_2<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Bound under the DefaultDispatcher qualifier named on the class.
   */
  public final t_2<N_2> defaultDispatcherProvider;

  public final t_2<ContinueWatchingDelegate> continueWatchingDelegateProvider;

  public final t_2<NetworkPlaybackSource> myListDelegateProvider;

  public final t_2<ErrorViewModelDelegate> errorDelegateProvider;

  /**
   * The three delegate parameters are stored under shorter field names; this constructor, create
   * and newInstance must keep the same parameter order.
   */
  public HomeViewModelFactory(t_2<SavedStateHandle> handleProvider,
      t_2<PlaybackEventRepository> playbackEventRepositoryProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<NetworkStateManager> networkStateManagerProvider,
      t_2<AccountRepository> accountRepositoryProvider,
      t_2<ProfileRepository> profileRepositoryProvider,
      t_2<PushNotificationRepository> pushNotificationRepositoryProvider,
      t_2<N_2> defaultDispatcherProvider,
      t_2<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider,
      t_2<NetworkPlaybackSource> myListViewModelDelegateProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.handleProvider = handleProvider;
    this.playbackEventRepositoryProvider = playbackEventRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    // continueWatchingViewModelDelegateProvider is stored as continueWatchingDelegateProvider;
    // myList and error follow the same pattern.
    this.continueWatchingDelegateProvider = continueWatchingViewModelDelegateProvider;
    this.myListDelegateProvider = myListViewModelDelegateProvider;
    this.errorDelegateProvider = errorViewModelDelegateProvider;
  }

  public static HomeViewModelFactory create(t_2<SavedStateHandle> handleProvider,
      t_2<PlaybackEventRepository> playbackEventRepositoryProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<NetworkStateManager> networkStateManagerProvider,
      t_2<AccountRepository> accountRepositoryProvider,
      t_2<ProfileRepository> profileRepositoryProvider,
      t_2<PushNotificationRepository> pushNotificationRepositoryProvider,
      t_2<N_2> defaultDispatcherProvider,
      t_2<ContinueWatchingDelegate> continueWatchingViewModelDelegateProvider,
      t_2<NetworkPlaybackSource> myListViewModelDelegateProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    // All parameter types differ, so passing them out of order fails to compile rather than
    // swapping values.
    return new HomeViewModelFactory(handleProvider, playbackEventRepositoryProvider, networkManagerProvider, networkStateManagerProvider, accountRepositoryProvider, profileRepositoryProvider, pushNotificationRepositoryProvider, defaultDispatcherProvider, continueWatchingViewModelDelegateProvider, myListViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  public static HomeViewModel newInstance(SavedStateHandle handle,
      PlaybackEventRepository playbackEventRepository, NetworkManager networkManager,
      NetworkStateManager networkStateManager, AccountRepository accountRepository,
      ProfileRepository profileRepository, PushNotificationRepository pushNotificationRepository,
      N_2 defaultDispatcher, ContinueWatchingDelegate continueWatchingViewModelDelegate,
      NetworkPlaybackSource myListViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    // Static so a HomeViewModel can be built from values already in hand, without going through
    // providers.
    return new HomeViewModel(handle, playbackEventRepository, networkManager, networkStateManager, accountRepository, profileRepository, pushNotificationRepository, defaultDispatcher, continueWatchingViewModelDelegate, myListViewModelDelegate, errorViewModelDelegate);
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right in constructor order, which is the order their dependencies
    // get resolved.
    return newInstance(handleProvider.get(), playbackEventRepositoryProvider.get(), networkManagerProvider.get(), networkStateManagerProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), pushNotificationRepositoryProvider.get(), defaultDispatcherProvider.get(), continueWatchingDelegateProvider.get(), myListDelegateProvider.get(), errorDelegateProvider.get());
  }
}
