/*
 * Builds SearchViewModel instances from five providers. The constructor stores the providers, and
 * each get() draws one value from every provider and passes them to newInstance. create is the
 * static way to build the factory, and newInstance builds the view model from values already in
 * hand. All three signatures take the same order: network manager, profile repository, segment
 * helper, network state manager, error delegate. Unlike the category detail factory, no
 * saved-state handle is involved.
 */
package app.navigation;

import analytics.SegmentHelper;

import app.brivenia.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di2.ProfileRepository;

import app.error.ErrorViewModelDelegate;

import app.extensions.NetworkStateManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SegmentHelper> segmentHelperProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public SearchViewModelFactory(Provider<NetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SegmentHelper> segmentHelperProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.segmentHelperProvider = segmentHelperProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call builds a new view model and queries every provider again. Any reuse of
    // dependencies therefore comes only from the providers' own scopes.
    return newInstance(networkManagerProvider.get(), profileRepositoryProvider.get(), segmentHelperProvider.get(), networkStateManagerProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static SearchViewModelFactory create(Provider<NetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SegmentHelper> segmentHelperProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new SearchViewModelFactory(networkManagerProvider, profileRepositoryProvider, segmentHelperProvider, networkStateManagerProvider, errorViewModelDelegateProvider);
  }

  /**
   * Takes plain values rather than providers and checks none of them. A null passed in reaches the
   * view model constructor unchanged.
   */
  public static SearchViewModel newInstance(NetworkManager networkManager,
      ProfileRepository profileRepository, SegmentHelper segmentHelper,
      NetworkStateManager networkStateManager, ErrorViewModelDelegate errorViewModelDelegate) {
    return new SearchViewModel(networkManager, profileRepository, segmentHelper, networkStateManager, errorViewModelDelegate);
  }
}
