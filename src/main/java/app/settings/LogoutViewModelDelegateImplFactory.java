/*
 * Builds LogoutViewModelDelegateImpl for Dagger from nine providers that are handed in once and
 * kept as fields. get() pulls one value from each provider and passes them through newInstance to
 * the impl's constructor. As a result, the constructor, create, newInstance and get all share one
 * argument order, which ends with the dispatcher. The factory keeps no instance of its own, so
 * whether two get() calls share a dependency depends only on how each provider was bound.
 */
package app.settings;

import analytics.SegmentHelper;
import app.data.FlagHolder;
import app.di2.AccountRepository;
import app.di2.DownloadRepository;
import app.di2.ProfileRepository;
import app.di2.PushNotificationRepository;
import app.di2.TokenRepository;
import cast.CastManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata means the built type has no scope, so nothing is cached here.
 * QualifierMetadata records, as a plain string, the one qualifier name found among the
 * dependencies.
 */
@DaggerGenerated
@QualifierMetadata("nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.MainImmediateDispatcher")
@ScopeMetadata
public final class LogoutViewModelDelegateImplFactory implements Factory<LogoutViewModelDelegateImpl> {
    /**
     * Fields are declared alphabetically, unlike the constructor. Wiring follows the parameter
     * order of create, newInstance and get, not this order.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final Provider<CastManager> castManagerProvider;
    public final Provider<DownloadRepository> downloadRepositoryProvider;
    /**
     * The fully qualified CoroutineDispatcher is the ninth and last argument everywhere it is
     * passed.
     */
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> mainImmediateDispatcherProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
    public final Provider<SegmentHelper> segmentHelperProvider;
    /**
     * Typed FlagHolder under this name, it fills the sixth argument of newInstance, between the
     * push notification and token repositories.
     */
    public final Provider<FlagHolder> singleDataRepositoryProvider;
    public final Provider<TokenRepository> tokenRepositoryProvider;

    /**
     * Providers are stored unresolved, so no dependency is created until get() runs.
     */
    public LogoutViewModelDelegateImplFactory(Provider<SegmentHelper> segmentHelperProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<FlagHolder> singleDataRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<CastManager> castManagerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> mainImmediateDispatcherProvider) {
        // No provider is checked for null. A null one is noticed only when get() dereferences it
        // and throws NullPointerException.
        this.segmentHelperProvider = segmentHelperProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
        this.singleDataRepositoryProvider = singleDataRepositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.castManagerProvider = castManagerProvider;
        this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
    }

    /**
     * Argument order matches the constructor and newInstance. All nine types differ, so a swapped
     * argument fails to compile instead of miswiring.
     */
    public static LogoutViewModelDelegateImplFactory create(Provider<SegmentHelper> segmentHelperProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<FlagHolder> singleDataRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<CastManager> castManagerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> mainImmediateDispatcherProvider) {
        // Adds nothing beyond the constructor call and gives callers a static entry point with the
        // same parameters.
        return new LogoutViewModelDelegateImplFactory(segmentHelperProvider, accountRepositoryProvider, profileRepositoryProvider, downloadRepositoryProvider, pushNotificationRepositoryProvider, singleDataRepositoryProvider, tokenRepositoryProvider, castManagerProvider, mainImmediateDispatcherProvider);
    }

    /**
     * Lets a caller that already holds every dependency build the object directly, without going
     * through the providers.
     */
    public static LogoutViewModelDelegateImpl newInstance(SegmentHelper segmentHelper, AccountRepository accountRepository, ProfileRepository profileRepository, DownloadRepository downloadRepository, PushNotificationRepository pushNotificationRepository, FlagHolder singleDataRepository, TokenRepository tokenRepository, CastManager castManager, kotlinx.coroutines.CoroutineDispatcher mainImmediateDispatcher) {
        // Builds a fresh impl on each call and keeps no reference to it, so the caller owns the
        // result. Within this class, get() is the only path that reaches it.
        return new LogoutViewModelDelegateImpl(segmentHelper, accountRepository, profileRepository, downloadRepository, pushNotificationRepository, singleDataRepository, tokenRepository, castManager, mainImmediateDispatcher);
    }

    /**
     * All nine arguments are evaluated before the constructor runs. A provider that throws
     * therefore aborts the call with no impl built, although providers already called may have
     * created their values.
     */
    @Override
    public LogoutViewModelDelegateImpl get() {
        // Each provider is queried once per call, in constructor order. Unscoped dependencies are
        // therefore new objects on every call.
        return newInstance(this.segmentHelperProvider.get(), this.accountRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.downloadRepositoryProvider.get(), this.pushNotificationRepositoryProvider.get(), this.singleDataRepositoryProvider.get(), this.tokenRepositoryProvider.get(), this.castManagerProvider.get(), this.mainImmediateDispatcherProvider.get());
    }
}
