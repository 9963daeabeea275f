/*
 * Builds CleanupDownloadedImagesWorker instances: the run-time Context and WorkerParameters arrive
 * as arguments, while the DownloadRepository comes from an injected provider.
 * CleanupDownloadedImagesWorkerFactoryImpl calls createWorker; create and newInstance let callers
 * build this factory or a worker directly.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.work.CleanupDownloadedImagesWorker;

import app.di2.DownloadRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanupDownloadedImagesWorkerDelegateFactory {

    public final Provider<DownloadRepository> downloadRepositoryProvider;

    public CleanupDownloadedImagesWorkerDelegateFactory(Provider<DownloadRepository> downloadRepositoryProvider) {
        this.downloadRepositoryProvider = downloadRepositoryProvider;
    }

    public static CleanupDownloadedImagesWorkerDelegateFactory create(Provider<DownloadRepository> downloadRepositoryProvider) {
        return new CleanupDownloadedImagesWorkerDelegateFactory(downloadRepositoryProvider);
    }

    public static CleanupDownloadedImagesWorker newInstance(Context appContext, WorkerParameters params, DownloadRepository downloadRepository) {
        return new CleanupDownloadedImagesWorker(appContext, params, downloadRepository);
    }

    public CleanupDownloadedImagesWorker createWorker(Context appContext, WorkerParameters params) {
        // Calls get on the provider once per worker, so whether workers share one repository
        // depends on how that provider is bound, not on this class.
        return newInstance(appContext, params, downloadRepositoryProvider.get());
    }
}
