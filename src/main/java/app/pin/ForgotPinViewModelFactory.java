/*
 * Creates ForgotPinViewModel objects for Dagger from a context, a network manager and an error
 * delegate. The constructor or create() stores the three providers. Each get() resolves them and
 * hands the values to newInstance, which calls the view model constructor directly.
 */
package app.pin;

import dagger.internal.Factory;

import android.content.Context;

import app.error.ErrorViewModelDelegate;

import app.brivenia.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a ForgotPinViewModel from three providers. Nothing is cached: every get() asks each provider again and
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
public final class ForgotPinViewModelFactory implements Factory<ForgotPinViewModel> {
  // Application context provider, per the qualifier metadata. Its value becomes the first view
  // model argument.
  public final Provider<Context> contextProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  public ForgotPinViewModelFactory(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    // Stores the references only, so a failing dependency surfaces at get() rather than when the
    // factory is made.
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
  }

  @Override
  public ForgotPinViewModel get() {
    // Providers are read in order (context, network manager, error delegate). If one throws, no
    // ForgotPinViewModel is constructed.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), errorViewModelDelegateProvider.get());
  }

  public static ForgotPinViewModelFactory create(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
    // Builds a new factory on every call; it holds no state beyond the given providers.
    return new ForgotPinViewModelFactory(contextProvider, networkManagerProvider, errorViewModelDelegateProvider);
  }

  // Takes already resolved values, so it can build a view model without any provider.
  public static ForgotPinViewModel newInstance(Context context, NetworkManager networkManager,
      ErrorViewModelDelegate errorViewModelDelegate) {
    return new ForgotPinViewModel(context, networkManager, errorViewModelDelegate);
  }
}
