/*
 * Supplies MyDownloadsViewModel instances for dependency injection. The six provider fields are
 * set once at construction and are never reassigned, so every get() call reads the same providers.
 * get() takes one value from each provider and passes them to newInstance, which is the single
 * place the view model's constructor is called. create is a static shortcut for the constructor
 * that adds no behaviour, so callers can build the factory without naming it directly.
 */
package download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.error.ErrorViewModelDelegate;

import app.extensions.NetworkStateManager;

import app.di2.AccountRepository;
import app.di2.DownloadRepository;
import app.di2.ProfileRepository;

/**
 * Builds a new MyDownloadsViewModel on each get(), resolving all six providers every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyDownloadsViewModelFactory implements Factory<MyDownloadsViewModel> {
    /**
     * The fields are declared in alphabetical order. The constructor assigns them, and get() reads
     * them, in the view model's parameter order, so the declaration order has no effect on how
     * dependencies are passed.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<ContentDownloadViewModelDelegate> contentDownloadViewModelDelegateProvider;
    public final Provider<DownloadRepository> downloadRepositoryProvider;
    public final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;
    public final Provider<NetworkStateManager> networkStateManagerProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * The constructor, create and newInstance all take the six dependencies in the same order as
     * the view model's constructor.
     */
    public MyDownloadsViewModelFactory(Provider<NetworkStateManager> networkStateManagerProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider, Provider<ContentDownloadViewModelDelegate> contentDownloadViewModelDelegateProvider) {
        // Each provider is stored exactly as passed in. None of them is called here, so no
        // dependency is created until the first get().
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
        this.contentDownloadViewModelDelegateProvider = contentDownloadViewModelDelegateProvider;
    }

    /**
     * Nothing is cached in this class, so each call returns a fresh view model. Whether the six
     * dependencies are shared between those view models depends only on what each provider
     * returns.
     */
    @Override
    public MyDownloadsViewModel get() {
        // Java evaluates arguments left to right, so the providers are called in this order, along
        // with any side effects of creating their values.
        return newInstance(this.networkStateManagerProvider.get(), this.profileRepositoryProvider.get(), this.accountRepositoryProvider.get(), this.downloadRepositoryProvider.get(), this.errorViewModelDelegateProvider.get(), this.contentDownloadViewModelDelegateProvider.get());
    }

    /**
     * Each call builds a new factory around the given providers. It behaves exactly like calling
     * the constructor.
     */
    public static MyDownloadsViewModelFactory create(Provider<NetworkStateManager> networkStateManagerProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider, Provider<ContentDownloadViewModelDelegate> contentDownloadViewModelDelegateProvider) {
        return new MyDownloadsViewModelFactory(networkStateManagerProvider, profileRepositoryProvider, accountRepositoryProvider, downloadRepositoryProvider, errorViewModelDelegateProvider, contentDownloadViewModelDelegateProvider);
    }

    /**
     * Direct construction with no provider lookup, for callers that already hold every dependency.
     */
    public static MyDownloadsViewModel newInstance(NetworkStateManager networkStateManager, ProfileRepository profileRepository, AccountRepository accountRepository, DownloadRepository downloadRepository, ErrorViewModelDelegate errorViewModelDelegate, ContentDownloadViewModelDelegate contentDownloadViewModelDelegate) {
        // get() and any outside caller both reach the view model through this call. A change to
        // the view model's constructor signature therefore needs matching edits here, in get(),
        // and in the constructor and create parameter lists.
        return new MyDownloadsViewModel(networkStateManager, profileRepository, accountRepository, downloadRepository, errorViewModelDelegate, contentDownloadViewModelDelegate);
    }
}
