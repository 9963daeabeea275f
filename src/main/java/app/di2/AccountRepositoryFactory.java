/*
 * Builds AccountRepository instances for dependency injection from an account data source, an
 * AccountDao and a NetworkManager. create wraps the three providers in a factory, get resolves
 * them, and newInstance runs the repository constructor, so code that already holds concrete
 * values can skip the providers entirely.
 */
package app.di2;

import app.brivenia.NetworkManager;
import app.data.AccountDataSource;

import nz.co.velvevex.database.AccountDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  public final Provider<AccountDataSource> accountLocalDataSourceProvider;

  public final Provider<AccountDao> accountDaoProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public AccountRepositoryFactory(
      Provider<AccountDataSource> accountLocalDataSourceProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.accountLocalDataSourceProvider = accountLocalDataSourceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AccountRepository get() {
    // Nothing is cached here: each call asks all three providers again and builds a new
    // repository, and because Java evaluates arguments left to right the data source is resolved
    // before the DAO and the network manager.
    return newInstance(accountLocalDataSourceProvider.get(), accountDaoProvider.get(), networkManagerProvider.get());
  }

  public static AccountRepositoryFactory create(
      Provider<AccountDataSource> accountLocalDataSourceProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AccountRepositoryFactory(accountLocalDataSourceProvider, accountDaoProvider, networkManagerProvider);
  }

  public static AccountRepository newInstance(AccountDataSource accountLocalDataSource,
      AccountDao accountDao, NetworkManager networkManager) {
    return new AccountRepository(accountLocalDataSource, accountDao, networkManager);
  }
}
