/*
 * Implements DeleteExpiredContentWorkerFactory by forwarding create to
 * DeleteExpiredContentWorkerDelegateFactory.createWorker, which adds the injected repository. Each
 * static method wraps a new implementation in an InstanceFactory, whose get returns that same
 * object every time.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.DeleteExpiredContentWorker;

@DaggerGenerated
public final class DeleteExpiredContentWorkerFactoryImpl implements DeleteExpiredContentWorkerFactory {

    public final DeleteExpiredContentWorkerDelegateFactory delegateFactory;

    public DeleteExpiredContentWorkerFactoryImpl(DeleteExpiredContentWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<DeleteExpiredContentWorkerFactory> createInjectProvider(DeleteExpiredContentWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new DeleteExpiredContentWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<DeleteExpiredContentWorkerFactory> createProvider(DeleteExpiredContentWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new DeleteExpiredContentWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public DeleteExpiredContentWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
