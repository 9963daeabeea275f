package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for NetworkModule.provideOkHttpClient; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideConfigSourceFactory {
  private ProvideConfigSourceFactory() {
  }

  public static okhttp3.OkHttpClient provideConfigSource() {
    return Preconditions.checkNotNullFromProvides(app.di.NetworkModule.provideOkHttpClient());
  }
}
