/*
 * Assembles PushNotificationRepository objects from a local app-config data source, a push
 * notification task data source, an AccountRepository, a MarketingCloudService and an
 * application-scoped CoroutineScope. Providers passed to create or the constructor are kept in
 * fields, get resolves each of them in order on every call, and newInstance hands the resulting
 * values by position to the repository constructor.
 */
package app.di2;

import app.brivenia.MarketingCloudService;
import app.data.AppConfigLocalDataSource;
import app.data.PushNotificationTasksDataSource;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope")
@ScopeMetadata("javax.inject.Singleton")
public final class PushNotificationRepositoryFactory implements Factory<PushNotificationRepository> {
  public final Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider;

  public final Provider<PushNotificationTasksDataSource> pushNotificationTasksDataSourceProvider;

  /**
   * Resolving this can first construct an account repository and whatever that repository needs.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<MarketingCloudService> marketingCloudServiceProvider;

  /**
   * Bound under the ApplicationScope qualifier named on the class, which selects the specific
   * CoroutineScope the graph provides.
   */
  public final Provider<CoroutineScope> externalScopeProvider;

  public PushNotificationRepositoryFactory(
      Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider,
      Provider<PushNotificationTasksDataSource> pushNotificationTasksDataSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MarketingCloudService> marketingCloudServiceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.appConfigLocalDataSourceProvider = appConfigLocalDataSourceProvider;
    this.pushNotificationTasksDataSourceProvider = pushNotificationTasksDataSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.marketingCloudServiceProvider = marketingCloudServiceProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Returns a new repository on every call; if a provider throws, the later providers are never
    // called and nothing is returned.
    return newInstance(appConfigLocalDataSourceProvider.get(), pushNotificationTasksDataSourceProvider.get(), accountRepositoryProvider.get(), marketingCloudServiceProvider.get(), externalScopeProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same five providers in the same order.
   */
  public static PushNotificationRepositoryFactory create(
      Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider,
      Provider<PushNotificationTasksDataSource> pushNotificationTasksDataSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MarketingCloudService> marketingCloudServiceProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new PushNotificationRepositoryFactory(appConfigLocalDataSourceProvider, pushNotificationTasksDataSourceProvider, accountRepositoryProvider, marketingCloudServiceProvider, externalScopeProvider);
  }

  /**
   * Parameter order mirrors the constructor and get, so a new dependency has to be added at the
   * same position in all of them.
   */
  public static PushNotificationRepository newInstance(
      AppConfigLocalDataSource appConfigLocalDataSource,
      PushNotificationTasksDataSource pushNotificationTasksDataSource,
      AccountRepository accountRepository, MarketingCloudService marketingCloudService,
      CoroutineScope externalScope) {
    return new PushNotificationRepository(appConfigLocalDataSource, pushNotificationTasksDataSource, accountRepository, marketingCloudService, externalScope);
  }
}
