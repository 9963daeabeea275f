/*
 * Builds MainViewModel from eight providers. create and the constructor only store the providers.
 * get takes one value from each provider, in constructor parameter order, and hands the values to
 * newInstance, which calls the MainViewModel constructor. MainViewModel is used without an import,
 * so it resolves within this package.
 */
package app.injection;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.SavedStateHandle;

import cast.CastManager;

import app.error.ErrorViewModelDelegate;

import app.extensions.InAppReviewManager;

import app.di2.AccountRepository;
import app.di2.ProfileRepository;
import app.di2.PushNotificationRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MainViewModelFactory implements dagger.internal.Factory<MainViewModel> {
    /**
     * The fields are listed alphabetically. The constructor, create, newInstance and get all use a
     * different order: handle, castManager, profileRepository, accountRepository,
     * inAppReviewManager, notificationManagerCompat, pushNotificationRepository,
     * errorViewModelDelegate.
     */
    public final dagger.internal.Provider<AccountRepository> accountRepository;
    public final dagger.internal.Provider<CastManager> castManager;
    public final dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegate;
    public final dagger.internal.Provider<SavedStateHandle> handle;
    public final dagger.internal.Provider<InAppReviewManager> inAppReviewManager;
    public final dagger.internal.Provider<NotificationManagerCompat> notificationManagerCompat;
    public final dagger.internal.Provider<ProfileRepository> profileRepository;
    public final dagger.internal.Provider<PushNotificationRepository> pushNotificationRepository;

    /**
     * Each provider is stored unchanged and none is called here, so building the factory creates
     * no dependency.
     */
    public MainViewModelFactory(dagger.internal.Provider<SavedStateHandle> handleProvider, dagger.internal.Provider<CastManager> castManagerProvider, dagger.internal.Provider<ProfileRepository> profileRepositoryProvider, dagger.internal.Provider<AccountRepository> accountRepositoryProvider, dagger.internal.Provider<InAppReviewManager> inAppReviewManagerProvider, dagger.internal.Provider<NotificationManagerCompat> notificationManagerCompatProvider, dagger.internal.Provider<PushNotificationRepository> pushNotificationRepositoryProvider, dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
        this.handle = handleProvider;
        this.castManager = castManagerProvider;
        this.profileRepository = profileRepositoryProvider;
        this.accountRepository = accountRepositoryProvider;
        this.inAppReviewManager = inAppReviewManagerProvider;
        this.notificationManagerCompat = notificationManagerCompatProvider;
        this.pushNotificationRepository = pushNotificationRepositoryProvider;
        this.errorViewModelDelegate = errorViewModelDelegateProvider;
    }

    /**
     * Same parameters in the same order as the constructor; every type is distinct, so a wrong
     * argument order fails to compile instead of wiring the wrong dependency.
     */
    public static MainViewModelFactory create(dagger.internal.Provider<SavedStateHandle> handleProvider, dagger.internal.Provider<CastManager> castManagerProvider, dagger.internal.Provider<ProfileRepository> profileRepositoryProvider, dagger.internal.Provider<AccountRepository> accountRepositoryProvider, dagger.internal.Provider<InAppReviewManager> inAppReviewManagerProvider, dagger.internal.Provider<NotificationManagerCompat> notificationManagerCompatProvider, dagger.internal.Provider<PushNotificationRepository> pushNotificationRepositoryProvider, dagger.internal.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {

        return new MainViewModelFactory(handleProvider, castManagerProvider, profileRepositoryProvider, accountRepositoryProvider, inAppReviewManagerProvider, notificationManagerCompatProvider, pushNotificationRepositoryProvider, errorViewModelDelegateProvider);
    }

    /**
     * Lets callers build the view model from ready objects without providers; get routes through
     * it, so both paths share one constructor call.
     */
    public static MainViewModel newInstance(SavedStateHandle handle, CastManager castManager, ProfileRepository profileRepository, AccountRepository accountRepository, InAppReviewManager inAppReviewManager, NotificationManagerCompat notificationManagerCompat, PushNotificationRepository pushNotificationRepository, ErrorViewModelDelegate errorViewModelDelegate) {

        return new MainViewModel(handle, castManager, profileRepository, accountRepository, inAppReviewManager, notificationManagerCompat, pushNotificationRepository, errorViewModelDelegate);
    }

    @Override
    public MainViewModel get() {
        // Arguments are evaluated left to right, so providers are called in parameter order and an
        // exception from one leaves the later ones uncalled. Each call returns a new
        // MainViewModel.
        return newInstance(this.handle.get(), this.castManager.get(), this.profileRepository.get(), this.accountRepository.get(), this.inAppReviewManager.get(), this.notificationManagerCompat.get(), this.pushNotificationRepository.get(), this.errorViewModelDelegate.get());
    }
}
