package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for NetworkModule.provideHttpClient; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideHttpClientFactory {
  private ProvideHttpClientFactory() {
  }

  public static io.ktor.client.HttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(app.di.NetworkModule.provideHttpClient());
  }
}
