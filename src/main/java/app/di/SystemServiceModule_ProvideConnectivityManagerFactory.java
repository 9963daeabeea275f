/*
 * Hands out the ConnectivityManager from SystemServiceModule and rejects a null result.
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for SystemServiceModule.provideConnectivityManager; the singleton component calls the
 * static method.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideConnectivityManagerFactory {
  /**
   * The private constructor blocks instances, so only the static method is used.
   */
  private SystemServiceModule_ProvideConnectivityManagerFactory() {
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // checkNotNullFromProvides throws if the module yields null, so the failure shows at
    // injection.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideConnectivityManager(context));
  }
}
