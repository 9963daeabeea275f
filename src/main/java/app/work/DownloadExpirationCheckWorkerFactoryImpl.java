/*
 * Implements DownloadExpirationCheckWorkerFactory by forwarding create to
 * DownloadExpirationCheckWorkerDelegateFactory.createWorker, which adds the injected repository.
 * Each static method wraps a new implementation in an InstanceFactory, whose get returns that same
 * object every time.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.DownloadExpirationCheckWorker;

@DaggerGenerated
public final class DownloadExpirationCheckWorkerFactoryImpl implements DownloadExpirationCheckWorkerFactory {

    public final DownloadExpirationCheckWorkerDelegateFactory delegateFactory;

    public DownloadExpirationCheckWorkerFactoryImpl(DownloadExpirationCheckWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<DownloadExpirationCheckWorkerFactory> createInjectProvider(DownloadExpirationCheckWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new DownloadExpirationCheckWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<DownloadExpirationCheckWorkerFactory> createProvider(DownloadExpirationCheckWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new DownloadExpirationCheckWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public DownloadExpirationCheckWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
