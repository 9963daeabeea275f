/*
 * Builds ContinueWatchingDelegateImpl objects for the Dagger graph. The empty scope metadata marks
 * the binding as unscoped, and get() constructs a fresh delegate on every call from whatever
 * repository the provider returns at that moment.
 */
package app.characterdetails;

import app.di2.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContinueWatchingDelegateImplFactory implements Factory<ContinueWatchingDelegateImpl> {
  /**
   * Resolved only inside get(), once per call, so nothing is fetched while the factory is being
   * wired.
   */
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ContinueWatchingDelegateImplFactory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ContinueWatchingDelegateImplFactory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ContinueWatchingDelegateImplFactory(profileRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, so a caller holding one can build the delegate without
   * any provider.
   */
  public static ContinueWatchingDelegateImpl newInstance(ProfileRepository profileRepository) {
    return new ContinueWatchingDelegateImpl(profileRepository);
  }

  @Override
  public ContinueWatchingDelegateImpl get() {
    return newInstance(profileRepositoryProvider.get());
  }
}
