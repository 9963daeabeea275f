/*
 * Constructs ProfileRepository instances from an AppConfigRepository, a DownloadManager, an
 * AccountDao, a NetworkManager and an application-scoped CoroutineScope. The factory stores the
 * five providers; get resolves them on each call and passes the values to newInstance, which calls
 * the repository constructor in the same order.
 */
package app.di2;

import app.brivenia.NetworkManager;
import app.data.DownloadManager;

import kotlinx.coroutines.CoroutineScope;

import nz.co.velvevex.database.AccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope")
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public final Provider<DownloadManager> profileLocalDataSourceProvider;

  public final Provider<AccountDao> accountDaoProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  /**
   * Bound under the ApplicationScope qualifier named on the class, so the scope handed over is the
   * one the graph provides for that qualifier, not an unqualified CoroutineScope.
   */
  public final Provider<CoroutineScope> externalScopeProvider;

  public ProfileRepositoryFactory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> profileLocalDataSourceProvider,
      Provider<AccountDao> accountDaoProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.profileLocalDataSourceProvider = profileLocalDataSourceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves all five providers on each call, left to right, so the AppConfigRepository is
    // obtained before the others; no result is kept between calls.
    return newInstance(appConfigRepositoryProvider.get(), profileLocalDataSourceProvider.get(), accountDaoProvider.get(), networkManagerProvider.get(), externalScopeProvider.get());
  }

  public static ProfileRepositoryFactory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadManager> profileLocalDataSourceProvider,
      Provider<AccountDao> accountDaoProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new ProfileRepositoryFactory(appConfigRepositoryProvider, profileLocalDataSourceProvider, accountDaoProvider, networkManagerProvider, externalScopeProvider);
  }

  /**
   * Lets callers outside the injection graph build a repository from values they already hold,
   * with arguments passed straight through by position.
   */
  public static ProfileRepository newInstance(AppConfigRepository appConfigRepository,
      DownloadManager profileLocalDataSource, AccountDao accountDao,
      NetworkManager networkManager, CoroutineScope externalScope) {
    return new ProfileRepository(appConfigRepository, profileLocalDataSource, accountDao, networkManager, externalScope);
  }
}
