/*
 * Implements DownloadDeletionWorkerFactory by forwarding create to
 * DownloadDeletionWorkerDelegateFactory.createWorker, which adds the injected repository. Each
 * static method wraps a new implementation in an InstanceFactory, whose get returns that same
 * object every time.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.DownloadDeletionWorker;

@DaggerGenerated
public final class DownloadDeletionWorkerFactoryImpl implements DownloadDeletionWorkerFactory {

    public final DownloadDeletionWorkerDelegateFactory delegateFactory;

    public DownloadDeletionWorkerFactoryImpl(DownloadDeletionWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<DownloadDeletionWorkerFactory> createInjectProvider(DownloadDeletionWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new DownloadDeletionWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<DownloadDeletionWorkerFactory> createProvider(DownloadDeletionWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new DownloadDeletionWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public DownloadDeletionWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
