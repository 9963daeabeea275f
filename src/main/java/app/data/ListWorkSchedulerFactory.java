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
public final class ListWorkSchedulerFactory implements Factory<PushNotificationTasksDataSource> {
  public final Provider<X_2> workManagerProvider;

  public ListWorkSchedulerFactory(Provider<X_2> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PushNotificationTasksDataSource get() {
    return newInstance(workManagerProvider.get());
  }

  public static ListWorkSchedulerFactory create(Provider<X_2> workManagerProvider) {
    return new ListWorkSchedulerFactory(workManagerProvider);
  }

  public static PushNotificationTasksDataSource newInstance(X_2 workManager) {
    return new PushNotificationTasksDataSource(workManager);
  }
}
