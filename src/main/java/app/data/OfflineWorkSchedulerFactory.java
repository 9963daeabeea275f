package app.data;

import L5.X_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OfflineWorkSchedulerFactory implements Factory<OfflineTasksDataSource> {
  public final Provider<X_2> workManagerProvider;

  public OfflineWorkSchedulerFactory(Provider<X_2> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OfflineTasksDataSource get() {
    return newInstance(workManagerProvider.get());
  }

  public static OfflineWorkSchedulerFactory create(Provider<X_2> workManagerProvider) {
    return new OfflineWorkSchedulerFactory(workManagerProvider);
  }

  public static OfflineTasksDataSource newInstance(X_2 workManager) {
    return new OfflineTasksDataSource(workManager);
  }
}
