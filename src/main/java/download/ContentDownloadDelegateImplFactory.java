/*
 * Builds ContentDownloadDelegateImpl for Dagger from a download repository and an account
 * repository. get pulls a value from each provider on every call and passes both to newInstance,
 * which calls the constructor directly; create is only a static wrapper around the constructor.
 */
package download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di2.AccountRepository;
import app.di2.DownloadRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentDownloadDelegateImplFactory implements Factory<ContentDownloadDelegateImpl> {
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<DownloadRepository> downloadRepositoryProvider;

    /**
     * Takes the download provider first and the account provider second, the reverse of the field
     * order; create and newInstance keep that same order.
     */
    public ContentDownloadDelegateImplFactory(Provider<DownloadRepository> downloadRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public ContentDownloadDelegateImpl get() {
        return newInstance(this.downloadRepositoryProvider.get(), this.accountRepositoryProvider.get());
    }

    public static ContentDownloadDelegateImplFactory create(Provider<DownloadRepository> downloadRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new ContentDownloadDelegateImplFactory(downloadRepositoryProvider, accountRepositoryProvider);
    }

    /**
     * Skips the providers, for callers that already hold both repositories.
     */
    public static ContentDownloadDelegateImpl newInstance(DownloadRepository downloadRepository, AccountRepository accountRepository) {
        return new ContentDownloadDelegateImpl(downloadRepository, accountRepository);
    }
}
