package app.pin;

import android.content.Context;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import app.di2.AccountRepository;

import qd.e_2;
import qd.t_2;
import qd.w_2;
import qd.x_2;

/**
 * Builds an h_2 from four providers. Nothing is cached: every get() asks each provider again and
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
public final class SyncManagerFactory implements qd.h_2<h_2> {
  public final t_2<Context> contextProvider;

  public final t_2<NetworkManager> networkManagerProvider;

  public final t_2<AccountRepository> accountRepositoryProvider;

  public final t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public SyncManagerFactory(t_2<Context> contextProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<AccountRepository> accountRepositoryProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public h_2 get() {
    // Arguments are resolved left to right (context, network manager, account repository, error
    // delegate). A throwing provider stops construction before later providers are read.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), accountRepositoryProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static SyncManagerFactory create(t_2<Context> contextProvider,
      t_2<NetworkManager> networkManagerProvider,
      t_2<AccountRepository> accountRepositoryProvider,
      t_2<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    return new SyncManagerFactory(contextProvider, networkManagerProvider, accountRepositoryProvider, errorViewModelDelegateProvider);
  }

  // Parameter order must match the h_2 constructor. AccountRepository and ErrorViewModelDelegate
  // are distinct types, so swapping them fails to compile.
  public static h_2 newInstance(Context context, NetworkManager networkManager,
      AccountRepository accountRepository, ErrorViewModelDelegate errorViewModelDelegate) {
    return new h_2(context, networkManager, accountRepository, errorViewModelDelegate);
  }
}
