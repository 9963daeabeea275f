/*
 * Dagger factory for DetailsViewModel that holds one provider per dependency: the
 * SavedStateHandle, network, cast, profile and playback sources, and the extras, error, download
 * and in-app ratings delegates. The constructor and create only store providers. Each get()
 * fetches a value from all eleven and passes them to createViewModel, which calls the
 * DetailsViewModel constructor directly. createViewModel can also be called on its own when the
 * dependencies are already in hand.
 */
package app.details;

import cast.CastManager;

import androidx.lifecycle.SavedStateHandle;

import app.di2.PlaybackEventRepository;
import app.di2.ProfileRepository;
import app.error.ErrorViewModelDelegate;
import app.brivenia.NetworkManager;
import app.extensions.NetworkStateManager;
import app.mylist.NetworkPlaybackSource;

import download.ContentDownloadViewModelDelegate;

import nz.co.velvevex.details.DetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds DetailsViewModel from eleven providers, one per constructor argument of DetailsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsViewModelFactory implements Factory<DetailsViewModel> {
  /**
   * Supplies the SavedStateHandle. It is the first value fetched in get() and the first argument
   * passed to DetailsViewModel.
   */
  public final Provider<SavedStateHandle> stateProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PlaybackEventRepository> playbackEventRepositoryProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Provides a NetworkPlaybackSource, which fills the seventh argument of DetailsViewModel's
   * constructor.
   */
  public final Provider<NetworkPlaybackSource> myListViewModelDelegateProvider;

  public final Provider<ExtrasModelViewModelDelegate> extrasModelViewModelDelegateProvider;

  public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public final Provider<ContentDownloadViewModelDelegate> contentDownloadViewModelDelegateProvider;

  /**
   * Requests the InAppRatingsViewModelDelegate type rather than the
   * InAppRatingsViewModelDelegateImpl type that ContentDelegateProvider builds.
   */
  public final Provider<InAppRatingsViewModelDelegate> inAppRatingsViewModelDelegateProvider;

  /**
   * Only stores the providers. Nothing is fetched or built until get(), so creating the factory
   * does not create any dependency.
   */
  public DetailsViewModelFactory(Provider<SavedStateHandle> stateProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CastManager> castManagerProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<NetworkPlaybackSource> myListViewModelDelegateProvider,
      Provider<ExtrasModelViewModelDelegate> extrasModelViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<ContentDownloadViewModelDelegate> contentDownloadViewModelDelegateProvider,
      Provider<InAppRatingsViewModelDelegate> inAppRatingsViewModelDelegateProvider) {
    this.stateProvider = stateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.castManagerProvider = castManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.playbackEventRepositoryProvider = playbackEventRepositoryProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.myListViewModelDelegateProvider = myListViewModelDelegateProvider;
    this.extrasModelViewModelDelegateProvider = extrasModelViewModelDelegateProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
    this.contentDownloadViewModelDelegateProvider = contentDownloadViewModelDelegateProvider;
    this.inAppRatingsViewModelDelegateProvider = inAppRatingsViewModelDelegateProvider;
  }

  /**
   * Equivalent to calling the constructor, taking the same eleven providers in the same order.
   */
  public static DetailsViewModelFactory create(Provider<SavedStateHandle> stateProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CastManager> castManagerProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PlaybackEventRepository> playbackEventRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<NetworkPlaybackSource> myListViewModelDelegateProvider,
      Provider<ExtrasModelViewModelDelegate> extrasModelViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<ContentDownloadViewModelDelegate> contentDownloadViewModelDelegateProvider,
      Provider<InAppRatingsViewModelDelegate> inAppRatingsViewModelDelegateProvider) {
    // Every parameter has a distinct Provider type, so passing two providers in the wrong order
    // fails to compile instead of silently swapping dependencies.
    return new DetailsViewModelFactory(stateProvider, networkManagerProvider, castManagerProvider, profileRepositoryProvider, playbackEventRepositoryProvider, networkStateManagerProvider, myListViewModelDelegateProvider, extrasModelViewModelDelegateProvider, errorViewModelDelegateProvider, contentDownloadViewModelDelegateProvider, inAppRatingsViewModelDelegateProvider);
  }

  /**
   * Builds DetailsViewModel without providers. Arguments go to DetailsViewModel's constructor in this exact order, so adding or
   * reordering a parameter there must be mirrored here, in the fields and in get().
   */
  public static DetailsViewModel createViewModel(SavedStateHandle state,
      NetworkManager networkManager, CastManager castManager, ProfileRepository profileRepository,
      PlaybackEventRepository playbackEventRepository, NetworkStateManager networkStateManager,
      NetworkPlaybackSource myListViewModelDelegate,
      ExtrasModelViewModelDelegate extrasModelViewModelDelegate,
      ErrorViewModelDelegate errorViewModelDelegate,
      ContentDownloadViewModelDelegate contentDownloadViewModelDelegate,
      InAppRatingsViewModelDelegate inAppRatingsViewModelDelegate) {
    return new DetailsViewModel(state, networkManager, castManager, profileRepository, playbackEventRepository, networkStateManager, myListViewModelDelegate, extrasModelViewModelDelegate, errorViewModelDelegate, contentDownloadViewModelDelegate, inAppRatingsViewModelDelegate);
  }

  /**
   * Calls get() on every provider each time, so each call yields a new DetailsViewModel, and unscoped
   * dependencies are fresh instances too. If any provider throws, no instance is built.
   */
  @Override
  public DetailsViewModel get() {
    // Java evaluates the arguments left to right, so the state handle is fetched first and the
    // in-app ratings delegate last. If, for example, the fifth provider throws, the remaining six
    // are never fetched.
    return createViewModel(stateProvider.get(), networkManagerProvider.get(), castManagerProvider.get(), profileRepositoryProvider.get(), playbackEventRepositoryProvider.get(), networkStateManagerProvider.get(), myListViewModelDelegateProvider.get(), extrasModelViewModelDelegateProvider.get(), errorViewModelDelegateProvider.get(), contentDownloadViewModelDelegateProvider.get(), inAppRatingsViewModelDelegateProvider.get());
  }
}
