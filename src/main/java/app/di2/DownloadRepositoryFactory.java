/*
 * Creates DownloadRepository instances from thirteen dependencies: network and connectivity
 * managers, the profile, account and app-config repositories, a download DAO, an offline video
 * manager, a coroutine dispatcher and scope, an offline task data source, a file manager, an
 * analytics helper and an Android Context. Construction flows from create, which wraps the
 * providers, to get, which resolves each provider once per call, to newInstance, which passes the
 * values by position into the repository constructor.
 */
package app.di2;

import android.content.Context;

import app.brivenia.NetworkManager;
import app.data.OfflineTasksDataSource;
import app.extensions.FileManager;
import app.extensions.NetworkStateManager;
import app.extensions.OfflineVideoManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.SegmentHelper;

import downloads.DownloadDao;

/**
 * The listed qualifiers pick which CoroutineDispatcher, CoroutineScope and Context bindings feed
 * the matching providers, since a bare type can have more than one binding in the graph.
 */
@DaggerGenerated
@QualifierMetadata({
    "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher",
    "nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
public final class DownloadRepositoryFactory implements Factory<DownloadRepository> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<NetworkStateManager> networkStateManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Three inputs are themselves repositories, so a single get here can first build those
  // repositories and whatever they need in turn.
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public final Provider<DownloadDao> downloadDaoProvider;

  public final Provider<OfflineVideoManager> offlineVideoManagerProvider;

  // Supplies the dispatcher bound under the IoDispatcher qualifier rather than an unqualified
  // CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Supplies the scope bound under the ApplicationScope qualifier.
  public final Provider<CoroutineScope> externalScopeProvider;

  public final Provider<OfflineTasksDataSource> offlineTasksDataSourceProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<SegmentHelper> segmentHelperProvider;

  // Supplies the Context bound under the ApplicationContext qualifier rather than an activity
  // context.
  public final Provider<Context> contextProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get runs.
  public DownloadRepositoryFactory(Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadDao> downloadDaoProvider,
      Provider<OfflineVideoManager> offlineVideoManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<OfflineTasksDataSource> offlineTasksDataSourceProvider,
      Provider<FileManager> fileManagerProvider, Provider<SegmentHelper> segmentHelperProvider,
      Provider<Context> contextProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.downloadDaoProvider = downloadDaoProvider;
    this.offlineVideoManagerProvider = offlineVideoManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.offlineTasksDataSourceProvider = offlineTasksDataSourceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.segmentHelperProvider = segmentHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadRepository get() {
    // Resolves all thirteen providers left to right in constructor order and returns a new
    // DownloadRepository each time; if any provider throws, the providers after it are not called
    // and no repository is built.
    return newInstance(networkManagerProvider.get(), networkStateManagerProvider.get(), profileRepositoryProvider.get(), accountRepositoryProvider.get(), appConfigRepositoryProvider.get(), downloadDaoProvider.get(), offlineVideoManagerProvider.get(), ioDispatcherProvider.get(), externalScopeProvider.get(), offlineTasksDataSourceProvider.get(), fileManagerProvider.get(), segmentHelperProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor; its parameter order has to stay identical to the
  // constructor's and to the order get uses.
  public static DownloadRepositoryFactory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DownloadDao> downloadDaoProvider,
      Provider<OfflineVideoManager> offlineVideoManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<OfflineTasksDataSource> offlineTasksDataSourceProvider,
      Provider<FileManager> fileManagerProvider, Provider<SegmentHelper> segmentHelperProvider,
      Provider<Context> contextProvider) {
    return new DownloadRepositoryFactory(networkManagerProvider, networkStateManagerProvider, profileRepositoryProvider, accountRepositoryProvider, appConfigRepositoryProvider, downloadDaoProvider, offlineVideoManagerProvider, ioDispatcherProvider, externalScopeProvider, offlineTasksDataSourceProvider, fileManagerProvider, segmentHelperProvider, contextProvider);
  }

  // Called by get and usable directly with values that are already built, which bypasses the
  // providers and any scoping they apply.
  public static DownloadRepository newInstance(NetworkManager networkManager,
      NetworkStateManager networkStateManager, ProfileRepository profileRepository,
      AccountRepository accountRepository, AppConfigRepository appConfigRepository,
      DownloadDao downloadDao, OfflineVideoManager offlineVideoManager, CoroutineDispatcher ioDispatcher,
      CoroutineScope externalScope, OfflineTasksDataSource offlineTasksDataSource,
      FileManager fileManager, SegmentHelper segmentHelper, Context context) {
    return new DownloadRepository(networkManager, networkStateManager, profileRepository, accountRepository, appConfigRepository, downloadDao, offlineVideoManager, ioDispatcher, externalScope, offlineTasksDataSource, fileManager, segmentHelper, context);
  }
}
