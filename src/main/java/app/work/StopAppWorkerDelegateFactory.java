/*
 * Builds StopAppWorker instances from the run-time Context and WorkerParameters plus an
 * ActivityManager taken from an injected provider, rather than looked up from the Context here.
 * StopAppWorkerFactoryImpl reaches this class through createWorker.
 */
package app.work;

import android.app.ActivityManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nz.co.velvevex.work.StopAppWorker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StopAppWorkerDelegateFactory {

    public final Provider<ActivityManager> activityManagerProvider;

    public StopAppWorkerDelegateFactory(Provider<ActivityManager> activityManagerProvider) {
        this.activityManagerProvider = activityManagerProvider;
    }

    public static StopAppWorkerDelegateFactory create(Provider<ActivityManager> activityManagerProvider) {
        return new StopAppWorkerDelegateFactory(activityManagerProvider);
    }

    public static StopAppWorker newInstance(Context appContext, WorkerParameters params, ActivityManager activityManager) {
        return new StopAppWorker(appContext, params, activityManager);
    }

    public StopAppWorker createWorker(Context appContext, WorkerParameters params) {
        // Calls get once per worker, so the ActivityManager each worker receives is whatever the
        // provider binding returns at that moment.
        return newInstance(appContext, params, activityManagerProvider.get());
    }
}
