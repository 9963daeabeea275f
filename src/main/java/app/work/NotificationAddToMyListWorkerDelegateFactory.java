/*
 * Builds NotificationAddToMyListWorker instances from the run-time Context and WorkerParameters
 * plus four injected dependencies: the push notification repository, the profile repository, the
 * NetworkManager and a CoroutineDispatcher. NotificationAddToMyListWorkerFactoryImpl reaches this
 * class through createWorker. The static create and newInstance let callers build this factory, or
 * a worker from dependencies they already hold.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import app.brivenia.NetworkManager;

import nz.co.velvevex.work.NotificationAddToMyListWorker;

import app.di2.ProfileRepository;
import app.di2.PushNotificationRepository;

/**
 * The CoroutineDispatcher dependency is bound under the MainDispatcher qualifier, so an unqualified CoroutineDispatcher binding
 * would not satisfy it.
 */
@DaggerGenerated
@QualifierMetadata("nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.MainDispatcher")
@ScopeMetadata
public final class NotificationAddToMyListWorkerDelegateFactory {

    public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public final Provider<NetworkManager> networkManagerProvider;

    /**
     * The worker gets exactly the dispatcher this provider returns; this class never picks or
     * replaces one itself.
     */
    public final Provider<CoroutineDispatcher> mainDispatcherProvider;

    /**
     * Only stores the four providers without calling them, so no dependency is created until
     * createWorker runs.
     */
    public NotificationAddToMyListWorkerDelegateFactory(Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkManager> networkManagerProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
        this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    public static NotificationAddToMyListWorkerDelegateFactory create(Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkManager> networkManagerProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
        return new NotificationAddToMyListWorkerDelegateFactory(pushNotificationRepositoryProvider, profileRepositoryProvider, networkManagerProvider, mainDispatcherProvider);
    }

    public static NotificationAddToMyListWorker newInstance(Context appContext, WorkerParameters params, PushNotificationRepository pushNotificationRepository, ProfileRepository profileRepository, NetworkManager networkManager, CoroutineDispatcher mainDispatcher) {
        return new NotificationAddToMyListWorker(appContext, params, pushNotificationRepository, profileRepository, networkManager, mainDispatcher);
    }

    public NotificationAddToMyListWorker createWorker(Context appContext, WorkerParameters params) {
        // Calls get on each of the four providers once per worker, in field order; whether a
        // dependency is shared across workers depends on its binding, not on this class. A
        // provider that throws stops the worker from being created.
        return newInstance(appContext, params, pushNotificationRepositoryProvider.get(), profileRepositoryProvider.get(), networkManagerProvider.get(), mainDispatcherProvider.get());
    }
}
