/*
 * Implements StopAppWorkerFactory by forwarding create to
 * StopAppWorkerDelegateFactory.createWorker, which adds the injected ActivityManager. Each static
 * method wraps a new implementation in an InstanceFactory that returns that object on every get.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.StopAppWorker;

@DaggerGenerated
public final class StopAppWorkerFactoryImpl implements StopAppWorkerFactory {

    public final StopAppWorkerDelegateFactory delegateFactory;

    public StopAppWorkerFactoryImpl(StopAppWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<StopAppWorkerFactory> createInjectProvider(StopAppWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new StopAppWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<StopAppWorkerFactory> createProvider(StopAppWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new StopAppWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public StopAppWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
