/*
 * Builds OfflineTasksDataSource objects for Dagger: the factory holds a WorkManager provider, and
 * get() reads that provider and hands the result to newInstance, which calls the constructor
 * directly.
 */
package app.data;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OfflineTasksDataSourceFactory implements Factory<OfflineTasksDataSource> {
  public final Provider<WorkManager> workManagerProvider;

  public OfflineTasksDataSourceFactory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OfflineTasksDataSource get() {
    // Each call builds a new data source, and nothing in this class caches it. The WorkManager is
    // read from the provider at call time, not at construction.
    return newInstance(workManagerProvider.get());
  }

  public static OfflineTasksDataSourceFactory create(Provider<WorkManager> workManagerProvider) {
    return new OfflineTasksDataSourceFactory(workManagerProvider);
  }

  /**
   * Lets callers build a data source from a WorkManager they already hold, without going through a
   * provider.
   */
  public static OfflineTasksDataSource newInstance(WorkManager workManager) {
    return new OfflineTasksDataSource(workManager);
  }
}
