package app.pin;

import dagger.internal.Factory;

import android.content.Context;

import app.brivenia.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a PinEntryViewModel from the context and network manager providers. Every get() resolves both again and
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
public final class PinEntryViewModelFactory implements Factory<PinEntryViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public PinEntryViewModelFactory(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PinEntryViewModel get() {
    // The context is fetched before the network manager. If either provider throws, no PinEntryViewModel is
    // made.
    return newInstance(contextProvider.get(), networkManagerProvider.get());
  }

  public static PinEntryViewModelFactory create(Provider<Context> contextProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new PinEntryViewModelFactory(contextProvider, networkManagerProvider);
  }

  public static PinEntryViewModel newInstance(Context context, NetworkManager networkManager) {
    return new PinEntryViewModel(context, networkManager);
  }
}
