package app.pin;

import android.content.Context;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import qd.e_2;
import qd.t_2;
import qd.w_2;
import qd.x_2;

/**
 * Builds a G_2 from three providers. Nothing is cached: every get() asks each provider again and
 * returns a new instance.
 */
@e_2
@w_2("dagger.hilt.android.qualifiers.ApplicationContext")
@x_2
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkedRepositoryFactory implements qd.h_2<G_2> {
  public final t_2<Context> contextProvider;

  public final t_2<NetworkManager> networkManagerProvider;

  public final t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public NetworkedRepositoryFactory(t_2<Context> contextProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public G_2 get() {
    // Providers are read in order (context, network manager, error delegate). If one throws, no
    // G_2 is constructed.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static NetworkedRepositoryFactory create(t_2<Context> contextProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new NetworkedRepositoryFactory(contextProvider, networkManagerProvider, errorViewModelDelegateProvider);
  }

  // Direct construction path that bypasses the providers entirely.
  public static G_2 newInstance(Context context, NetworkManager networkManager,
      ErrorViewModelDelegate errorViewModelDelegate) {
    return new G_2(context, networkManager, errorViewModelDelegate);
  }
}
