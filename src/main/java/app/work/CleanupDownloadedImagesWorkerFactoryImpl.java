/*
 * Implements CleanupDownloadedImagesWorkerFactory by forwarding create to
 * CleanupDownloadedImagesWorkerDelegateFactory.createWorker, which adds the injected repository.
 * Each static method wraps a new implementation in an InstanceFactory, whose get returns that same
 * object every time.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.CleanupDownloadedImagesWorker;

@DaggerGenerated
public final class CleanupDownloadedImagesWorkerFactoryImpl implements CleanupDownloadedImagesWorkerFactory {

    public final CleanupDownloadedImagesWorkerDelegateFactory delegateFactory;

    public CleanupDownloadedImagesWorkerFactoryImpl(CleanupDownloadedImagesWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<CleanupDownloadedImagesWorkerFactory> createInjectProvider(CleanupDownloadedImagesWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new CleanupDownloadedImagesWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<CleanupDownloadedImagesWorkerFactory> createProvider(CleanupDownloadedImagesWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new CleanupDownloadedImagesWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public CleanupDownloadedImagesWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
