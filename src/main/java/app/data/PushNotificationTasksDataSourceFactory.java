/*
 * Builds PushNotificationTasksDataSource objects for Dagger. get() fetches a WorkManager from the
 * held provider each time and passes it to newInstance, which calls the constructor with it.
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
public final class PushNotificationTasksDataSourceFactory implements Factory<PushNotificationTasksDataSource> {
  public final Provider<WorkManager> workManagerProvider;

  public PushNotificationTasksDataSourceFactory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PushNotificationTasksDataSource get() {
    // A new data source comes back on every call, because this factory keeps no instance of its
    // own.
    return newInstance(workManagerProvider.get());
  }

  public static PushNotificationTasksDataSourceFactory create(Provider<WorkManager> workManagerProvider) {
    return new PushNotificationTasksDataSourceFactory(workManagerProvider);
  }

  /**
   * Lets a caller build a data source from a WorkManager it already has, skipping the provider.
   */
  public static PushNotificationTasksDataSource newInstance(WorkManager workManager) {
    return new PushNotificationTasksDataSource(workManager);
  }
}
