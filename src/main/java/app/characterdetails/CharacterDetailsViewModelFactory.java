/*
 * Supplies CharacterDetailsViewModel through Dagger. The five providers passed to the constructor
 * or to create are kept as fields, and each get() takes one value from every provider and hands
 * them to newInstance, which calls the view-model constructor. Nothing is cached, so every get()
 * yields a new view model, and newInstance can also be called directly with ready values.
 */
package app.characterdetails;

import androidx.lifecycle.SavedStateHandle;

import app.brivenia.NetworkManager;
import app.error.ErrorViewModelDelegate;
import app.extensions.NetworkStateManager;
import app.mylist.NetworkPlaybackSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CharacterDetailsViewModelFactory implements Factory<CharacterDetailsViewModel> {
  /**
   * Read first by get() and passed to the view model as its first argument.
   */
  public final Provider<SavedStateHandle> stateProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Set from the constructor's myListViewModelDelegateProvider and passed to the view model as its
   * fourth argument.
   */
  public final Provider<NetworkPlaybackSource> myListDelegateProvider;

  public final Provider<ErrorViewModelDelegate> errorDelegateProvider;

  /**
   * myListViewModelDelegateProvider and errorViewModelDelegateProvider are stored under shorter
   * field names; keep parameter order in step with create and newInstance.
   */
  public CharacterDetailsViewModelFactory(Provider<SavedStateHandle> stateProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<NetworkPlaybackSource> myListViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.stateProvider = stateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.myListDelegateProvider = myListViewModelDelegateProvider;
    this.errorDelegateProvider = errorViewModelDelegateProvider;
  }

  /**
   * Static entry equal to calling the constructor, adding no state or checks.
   */
  public static CharacterDetailsViewModelFactory create(Provider<SavedStateHandle> stateProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<NetworkPlaybackSource> myListViewModelDelegateProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new CharacterDetailsViewModelFactory(stateProvider, networkManagerProvider, networkStateManagerProvider, myListViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  public static CharacterDetailsViewModel newInstance(SavedStateHandle state,
      NetworkManager networkManager, NetworkStateManager networkStateManager,
      NetworkPlaybackSource myListViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    // All five types differ, so a misordered argument is a compile error, not a silent swap.
    return new CharacterDetailsViewModel(state, networkManager, networkStateManager, myListViewModelDelegate, errorViewModelDelegate);
  }

  /**
   * Every provider is asked again on each call, so whatever each one returns, shared or new, goes
   * into a new view model.
   */
  @Override
  public CharacterDetailsViewModel get() {
    // Providers are resolved left to right, SavedStateHandle first.
    return newInstance(stateProvider.get(), networkManagerProvider.get(), networkStateManagerProvider.get(), myListDelegateProvider.get(), errorDelegateProvider.get());
  }
}
