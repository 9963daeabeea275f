/*
 * Creates AddPinViewModel objects for Dagger. The factory keeps four providers, and get() pulls
 * one value from each and passes them to newInstance, which calls the view model constructor.
 * create() is the static entry point for building the factory.
 */
package app.pin;

import dagger.internal.Factory;

import android.content.Context;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import app.di2.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an AddPinViewModel from four providers. Nothing is cached: every get() asks each provider again and
 * returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPinViewModelFactory implements Factory<AddPinViewModel> {
  // Provider for the application context, as the class's qualifier metadata records. It is queried
  // first on each get().
  public final Provider<Context> contextProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public AddPinViewModelFactory(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    // Only stores the providers without calling them, so no dependency is resolved until get()
    // runs.
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public AddPinViewModel get() {
    // Arguments are evaluated left to right, so the context provider runs first and the error
    // delegate last. An exception from any of them stops construction and leaves nothing half
    // built.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), accountRepositoryProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static AddPinViewModelFactory create(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    // Returns a fresh factory on each call. Separate factories share only the providers passed in,
    // and none of them caches a view model.
    return new AddPinViewModelFactory(contextProvider, networkManagerProvider, accountRepositoryProvider, errorViewModelDelegateProvider);
  }

  // Parameter order must match the AddPinViewModel constructor. AccountRepository and ErrorViewModelDelegate
  // are distinct types, so swapping them fails to compile.
  public static AddPinViewModel newInstance(Context context, NetworkManager networkManager,
      AccountRepository accountRepository, ErrorViewModelDelegate errorViewModelDelegate) {
    return new AddPinViewModel(context, networkManager, accountRepository, errorViewModelDelegate);
  }
}
