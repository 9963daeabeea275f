package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for NetworkModule.provideLoggingInterceptor; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideDataStoreFactory {
  private ProvideDataStoreFactory() {
  }

  public static com.apollographql.apollo.network.http.LoggingInterceptor provideDataStore() {
    return Preconditions.checkNotNullFromProvides(app.di.NetworkModule.provideLoggingInterceptor());
  }
}
