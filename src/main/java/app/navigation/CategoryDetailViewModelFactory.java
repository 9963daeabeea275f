/*
 * Builds CategoryDetailsViewModel instances from five providers. The constructor stores the
 * providers, and each get() draws one value from every provider and passes them to newInstance.
 * create is the static way to build the factory, and newInstance builds the view model from values
 * already in hand. All three signatures take the same order: saved-state handle, network manager,
 * profile repository, network state manager, error delegate. Swapping two arguments of the same
 * type would still compile.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;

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
public final class CategoryDetailViewModelFactory implements Factory<CategoryDetailsViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public CategoryDetailViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.handleProvider = handleProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public CategoryDetailsViewModel get() {
    // Each call builds a new view model and queries every provider again. Any reuse of
    // dependencies therefore comes only from the providers' own scopes.
    return newInstance(handleProvider.get(), networkManagerProvider.get(), profileRepositoryProvider.get(), networkStateManagerProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static CategoryDetailViewModelFactory create(Provider<SavedStateHandle> handleProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new CategoryDetailViewModelFactory(handleProvider, networkManagerProvider, profileRepositoryProvider, networkStateManagerProvider, errorViewModelDelegateProvider);
  }

  /**
   * Takes plain values rather than providers and checks none of them. A null passed in reaches the
   * view model constructor unchanged.
   */
  public static CategoryDetailsViewModel newInstance(SavedStateHandle handle,
      NetworkManager networkManager, ProfileRepository profileRepository,
      NetworkStateManager networkStateManager, ErrorViewModelDelegate errorViewModelDelegate) {
    return new CategoryDetailsViewModel(handle, networkManager, profileRepository, networkStateManager, errorViewModelDelegate);
  }
}
