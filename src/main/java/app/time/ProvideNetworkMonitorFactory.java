package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for NetworkModule.provideAppConfig; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideNetworkMonitorFactory {
  private ProvideNetworkMonitorFactory() {
  }

  public static com.apollographql.apollo.network.NetworkMonitor provideNetworkMonitor(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(app.di.NetworkModule.provideAppConfig(context));
  }
}
