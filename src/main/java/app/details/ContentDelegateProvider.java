/*
 * Dagger factory that builds InAppRatingsViewModelDelegateImpl from a NetworkManager and a
 * ProfileRepository. The factory stores both providers. get() takes one value from each and passes
 * them to newInstance, which calls the constructor directly, so code that already holds both
 * dependencies can skip the providers. No scope value is given in its ScopeMetadata, and every
 * get() constructs a new delegate.
 */
package app.details;

import app.brivenia.NetworkManager;
import app.di2.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDelegateProvider implements Factory<InAppRatingsViewModelDelegateImpl> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ContentDelegateProvider(Provider<NetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ContentDelegateProvider create(Provider<NetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ContentDelegateProvider(networkManagerProvider, profileRepositoryProvider);
  }

  public static InAppRatingsViewModelDelegateImpl newInstance(NetworkManager networkManager,
      ProfileRepository profileRepository) {
    return new InAppRatingsViewModelDelegateImpl(networkManager, profileRepository);
  }

  @Override
  public InAppRatingsViewModelDelegateImpl get() {
    // The network manager is fetched before the profile repository, matching the order of
    // newInstance's parameters.
    return newInstance(networkManagerProvider.get(), profileRepositoryProvider.get());
  }
}
