package app.characterdetails;

import androidx.lifecycle.SavedStateHandle;

import app.brivenia.NetworkManager;
import app.error.ErrorViewModelDelegate;
import app.extensions.NetworkStateManager;
import app.mylist.NetworkPlaybackSource;

import qd.e_2;
import qd.h_2;
import qd.t_2;
import qd.w_2;
import qd.x_2;

@e_2
@w_2
@x_2
public final class DetailsViewModelFactory implements h_2<CharacterDetailsViewModel> {
  public final t_2<SavedStateHandle> stateProvider;

  public final t_2<NetworkManager> networkManagerProvider;

  public final t_2<NetworkStateManager> networkStateManagerProvider;

  public final t_2<NetworkPlaybackSource> myListDelegateProvider;

  public final t_2<ErrorViewModelDelegate> errorDelegateProvider;

  /**
   * myListViewModelDelegateProvider and errorViewModelDelegateProvider are stored under shorter
   * field names; keep parameter order in step with create and newInstance.
   */
  public DetailsViewModelFactory(t_2<SavedStateHandle> stateProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<NetworkStateManager> networkStateManagerProvider,
      t_2<NetworkPlaybackSource> myListViewModelDelegateProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.stateProvider = stateProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.myListDelegateProvider = myListViewModelDelegateProvider;
    this.errorDelegateProvider = errorViewModelDelegateProvider;
  }

  public static DetailsViewModelFactory create(t_2<SavedStateHandle> stateProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<NetworkStateManager> networkStateManagerProvider,
      t_2<NetworkPlaybackSource> myListViewModelDelegateProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new DetailsViewModelFactory(stateProvider, networkManagerProvider, networkStateManagerProvider, myListViewModelDelegateProvider, errorViewModelDelegateProvider);
  }

  public static CharacterDetailsViewModel newInstance(SavedStateHandle state,
      NetworkManager networkManager, NetworkStateManager networkStateManager,
      NetworkPlaybackSource myListViewModelDelegate, ErrorViewModelDelegate errorViewModelDelegate) {
    // All five types differ, so a misordered argument is a compile error, not a silent swap.
    return new CharacterDetailsViewModel(state, networkManager, networkStateManager, myListViewModelDelegate, errorViewModelDelegate);
  }

  @Override
  public CharacterDetailsViewModel get() {
    // Providers are resolved left to right, SavedStateHandle first.
    return newInstance(stateProvider.get(), networkManagerProvider.get(), networkStateManagerProvider.get(), myListDelegateProvider.get(), errorDelegateProvider.get());
  }
}
