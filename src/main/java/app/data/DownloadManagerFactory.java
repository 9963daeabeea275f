/*
 * Dagger factory that creates a DownloadManager from the application Context obtained through its
 * provider.
 */
package app.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadManagerFactory implements Factory<DownloadManager> {
  public final Provider<Context> contextProvider;

  public DownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // Each call asks the provider for the Context and returns a fresh manager. Holding one shared
    // instance is left to whatever applies the recorded Singleton scope.
    return newInstance(contextProvider.get());
  }

  public static DownloadManagerFactory create(Provider<Context> contextProvider) {
    return new DownloadManagerFactory(contextProvider);
  }

  /**
   * Builds a manager straight from a given Context without going through the provider.
   */
  public static DownloadManager newInstance(Context context) {
    return new DownloadManager(context);
  }
}
