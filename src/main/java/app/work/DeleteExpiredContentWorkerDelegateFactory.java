/*
 * Builds DeleteExpiredContentWorker instances: the run-time Context and WorkerParameters arrive as
 * arguments, while the DownloadRepository comes from an injected provider.
 * DeleteExpiredContentWorkerFactoryImpl calls createWorker; create and newInstance let callers
 * build this factory or a worker directly.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.work.DeleteExpiredContentWorker;

import app.di2.DownloadRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteExpiredContentWorkerDelegateFactory {

    public final Provider<DownloadRepository> downloadRepositoryProvider;

    public DeleteExpiredContentWorkerDelegateFactory(Provider<DownloadRepository> downloadRepositoryProvider) {
        this.downloadRepositoryProvider = downloadRepositoryProvider;
    }

    public static DeleteExpiredContentWorkerDelegateFactory create(Provider<DownloadRepository> downloadRepositoryProvider) {
        return new DeleteExpiredContentWorkerDelegateFactory(downloadRepositoryProvider);
    }

    public static DeleteExpiredContentWorker newInstance(Context appContext, WorkerParameters params, DownloadRepository downloadRepository) {
        return new DeleteExpiredContentWorker(appContext, params, downloadRepository);
    }

    public DeleteExpiredContentWorker createWorker(Context appContext, WorkerParameters params) {
        // Calls get on the provider once per worker, so whether workers share one repository
        // depends on how that provider is bound, not on this class.
        return newInstance(appContext, params, downloadRepositoryProvider.get());
    }
}
