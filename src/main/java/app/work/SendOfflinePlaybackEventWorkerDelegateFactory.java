/*
 * Builds SendOfflinePlaybackEventWorker instances from the run-time Context and WorkerParameters
 * plus a DownloadRepository and a PlaybackEventRepository, each drawn from an injected provider.
 * SendOfflinePlaybackEventWorkerFactoryImpl reaches this class through createWorker; create and
 * newInstance let callers build this factory, or a worker from dependencies they already hold.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.work.SendOfflinePlaybackEventWorker;

import app.di2.DownloadRepository;
import app.di2.PlaybackEventRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendOfflinePlaybackEventWorkerDelegateFactory {

    public final Provider<DownloadRepository> downloadRepositoryProvider;

    public final Provider<PlaybackEventRepository> playbackEventRepositoryProvider;

    /**
     * Only stores the two providers; neither repository is obtained until createWorker runs.
     */
    public SendOfflinePlaybackEventWorkerDelegateFactory(Provider<DownloadRepository> downloadRepositoryProvider, Provider<PlaybackEventRepository> playbackEventRepositoryProvider) {
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.playbackEventRepositoryProvider = playbackEventRepositoryProvider;
    }

    public static SendOfflinePlaybackEventWorkerDelegateFactory create(Provider<DownloadRepository> downloadRepositoryProvider, Provider<PlaybackEventRepository> playbackEventRepositoryProvider) {
        return new SendOfflinePlaybackEventWorkerDelegateFactory(downloadRepositoryProvider, playbackEventRepositoryProvider);
    }

    public static SendOfflinePlaybackEventWorker newInstance(Context appContext, WorkerParameters params, DownloadRepository downloadRepository, PlaybackEventRepository playbackEventRepository) {
        return new SendOfflinePlaybackEventWorker(appContext, params, downloadRepository, playbackEventRepository);
    }

    public SendOfflinePlaybackEventWorker createWorker(Context appContext, WorkerParameters params) {
        // Calls get on the download provider before the playback event provider, once each per
        // worker; whether workers share a repository depends on each binding, not on this class.
        return newInstance(appContext, params, downloadRepositoryProvider.get(), playbackEventRepositoryProvider.get());
    }
}
