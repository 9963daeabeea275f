/*
 * Implements NotificationAddToMyListWorkerFactory by forwarding create to
 * NotificationAddToMyListWorkerDelegateFactory.createWorker, which adds the four injected
 * dependencies. Each static method wraps a new implementation in an InstanceFactory, whose get
 * returns that same object every time.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import nz.co.velvevex.work.NotificationAddToMyListWorker;

@DaggerGenerated
public final class NotificationAddToMyListWorkerFactoryImpl implements NotificationAddToMyListWorkerFactory {

    public final NotificationAddToMyListWorkerDelegateFactory delegateFactory;

    public NotificationAddToMyListWorkerFactoryImpl(NotificationAddToMyListWorkerDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Differs from createProvider only in the declared provider type, javax.inject rather than
     * dagger.internal; each call builds a separate implementation.
     */
    public static javax.inject.Provider<NotificationAddToMyListWorkerFactory> createInjectProvider(NotificationAddToMyListWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new NotificationAddToMyListWorkerFactoryImpl(delegateFactory));
    }

    public static Provider<NotificationAddToMyListWorkerFactory> createProvider(NotificationAddToMyListWorkerDelegateFactory delegateFactory) {
        return InstanceFactory.create(new NotificationAddToMyListWorkerFactoryImpl(delegateFactory));
    }

    @Override
    public NotificationAddToMyListWorker create(Context appContext, WorkerParameters params) {
        return delegateFactory.createWorker(appContext, params);
    }
}
