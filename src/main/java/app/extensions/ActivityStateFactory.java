/*
 * Builds ActivityState objects for dependency injection from five providers, one for each argument
 * of the ActivityState constructor. The static create method and the constructor only store the
 * providers. get pulls one value from each provider and hands them to newInstance, which calls the
 * ActivityState constructor directly. The scope metadata records activity scoping, but this class
 * keeps no instance of its own, so each get call builds a new ActivityState.
 */
package app.extensions;

import android.app.Activity;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ActivityStateFactory implements Factory<ActivityState> {
    public final Provider<Activity> activityProvider;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<AppConfigRepository> appConfigRepositoryProvider;
    public final Provider<NetworkStateManager> networkStateManagerProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * The order of arguments here, in the constructor and in newInstance is activity, app config,
     * account, profile, network state, which is not the field order. All five types differ, so a
     * mismatched order fails to compile instead of wiring the wrong value.
     */
    public static ActivityStateFactory create(Provider<Activity> activityProvider, Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkStateManager> networkStateManagerProvider) {
        return new ActivityStateFactory(activityProvider, appConfigRepositoryProvider, accountRepositoryProvider, profileRepositoryProvider, networkStateManagerProvider);
    }

    /**
     * Builds an ActivityState from values the caller already has, without going through any
     * provider; get delegates here.
     */
    public static ActivityState newInstance(Activity activity, AppConfigRepository appConfigRepository, AccountRepository accountRepository, ProfileRepository profileRepository, NetworkStateManager networkStateManager) {
        return new ActivityState(activity, appConfigRepository, accountRepository, profileRepository, networkStateManager);
    }

    public ActivityStateFactory(Provider<Activity> activityProvider, Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<NetworkStateManager> networkStateManagerProvider) {
        this.activityProvider = activityProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.networkStateManagerProvider = networkStateManagerProvider;
    }

    @Override
    public ActivityState get() {
        // Each provider is asked exactly once per call, in argument order, and the resulting
        // ActivityState is not kept.
        return newInstance(this.activityProvider.get(), this.appConfigRepositoryProvider.get(), this.accountRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.networkStateManagerProvider.get());
    }
}
