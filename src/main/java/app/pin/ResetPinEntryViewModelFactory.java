package app.pin;

import dagger.internal.Factory;

import android.content.Context;

import app.brivenia.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an ResetPinEntryViewModel from the context and network manager providers. Every get() resolves both again
 * and returns a new instance.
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
public final class ResetPinEntryViewModelFactory implements Factory<ResetPinEntryViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public ResetPinEntryViewModelFactory(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ResetPinEntryViewModel get() {
    // The context is fetched before the network manager. If either provider throws, no ResetPinEntryViewModel is
    // made.
    return newInstance(contextProvider.get(), networkManagerProvider.get());
  }

  public static ResetPinEntryViewModelFactory create(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ResetPinEntryViewModelFactory(contextProvider, networkManagerProvider);
  }

  public static ResetPinEntryViewModel newInstance(Context context, NetworkManager networkManager) {
    return new ResetPinEntryViewModel(context, networkManager);
  }
}
