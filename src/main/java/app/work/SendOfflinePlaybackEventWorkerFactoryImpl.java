/*
 * Implements SendOfflinePlaybackEventWorkerFactory by forwarding create to
 * SendOfflinePlaybackEventWorkerDelegateFactory.createWorker, which adds both injected
 * repositories. Each static method wraps a new implementation in an InstanceFactory, whose get
 * returns that same object every time.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.SendOfflinePlaybackEventWorker;

@DaggerGenerated
public final class SendOfflinePlaybackEventWorkerFactoryImpl implements SendOfflinePlaybackEventWorkerFactory {

    public final SendOfflinePlaybackEventWorkerDelegateFactory delegateFactory;

    public SendOfflinePlaybackEventWorkerFactoryImpl(SendOfflinePlaybackEventWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<SendOfflinePlaybackEventWorkerFactory> createInjectProvider(SendOfflinePlaybackEventWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new SendOfflinePlaybackEventWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<SendOfflinePlaybackEventWorkerFactory> createProvider(SendOfflinePlaybackEventWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new SendOfflinePlaybackEventWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public SendOfflinePlaybackEventWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
