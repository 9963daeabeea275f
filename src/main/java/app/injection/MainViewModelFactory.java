package app.injection;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.SavedStateHandle;

import cast.CastManager;

import app.error.ErrorViewModelDelegate;

import app.extensions.InAppReviewManager;

import app.di2.AccountRepository;
import app.di2.ProfileRepository;
import app.di2.PushNotificationRepository;

/**
 * Keeps providers only; each get resolves all eight and builds a new MainViewModel.
 */
@app.time.ScopeAnnotation
@app.time.QualifierInfo
@app.time.FactoryInfo
public final class MainViewModelFactory implements app.time.Factory<MainViewModel> {
    /**
     * Fields are declared alphabetically, not in constructor order; match them by name when
     * editing.
     */
    public final app.time.Provider<AccountRepository> accountRepository;
    public final app.time.Provider<CastManager> castManager;
    public final app.time.Provider<ErrorViewModelDelegate> errorViewModelDelegate;
    public final app.time.Provider<SavedStateHandle> handle;
    public final app.time.Provider<InAppReviewManager> inAppReviewManager;
    public final app.time.Provider<NotificationManagerCompat> notificationManagerCompat;
    public final app.time.Provider<ProfileRepository> profileRepository;
    public final app.time.Provider<PushNotificationRepository> pushNotificationRepository;

    /**
     * Argument order: handle, castManager, profileRepository, accountRepository,
     * inAppReviewManager, notificationManagerCompat, pushNotificationRepository,
     * errorViewModelDelegate. create, newInstance and the MainViewModel constructor use the same
     * order.
     */
    public MainViewModelFactory(app.time.Provider<SavedStateHandle> handleProvider, app.time.Provider<CastManager> castManagerProvider, app.time.Provider<ProfileRepository> profileRepositoryProvider, app.time.Provider<AccountRepository> accountRepositoryProvider, app.time.Provider<InAppReviewManager> inAppReviewManagerProvider, app.time.Provider<NotificationManagerCompat> notificationManagerCompatProvider, app.time.Provider<PushNotificationRepository> pushNotificationRepositoryProvider, app.time.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {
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
     * Static equivalent of the constructor, with the same argument order.
     */
    public static MainViewModelFactory create(app.time.Provider<SavedStateHandle> handleProvider, app.time.Provider<CastManager> castManagerProvider, app.time.Provider<ProfileRepository> profileRepositoryProvider, app.time.Provider<AccountRepository> accountRepositoryProvider, app.time.Provider<InAppReviewManager> inAppReviewManagerProvider, app.time.Provider<NotificationManagerCompat> notificationManagerCompatProvider, app.time.Provider<PushNotificationRepository> pushNotificationRepositoryProvider, app.time.Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider) {

        return new MainViewModelFactory(handleProvider, castManagerProvider, profileRepositoryProvider, accountRepositoryProvider, inAppReviewManagerProvider, notificationManagerCompatProvider, pushNotificationRepositoryProvider, errorViewModelDelegateProvider);
    }

    /**
     * Builds directly from ready instances, without providers; get routes through here.
     */
    public static MainViewModel newInstance(SavedStateHandle handle, CastManager castManager, ProfileRepository profileRepository, AccountRepository accountRepository, InAppReviewManager inAppReviewManager, NotificationManagerCompat notificationManagerCompat, PushNotificationRepository pushNotificationRepository, ErrorViewModelDelegate errorViewModelDelegate) {

        return new MainViewModel(handle, castManager, profileRepository, accountRepository, inAppReviewManager, notificationManagerCompat, pushNotificationRepository, errorViewModelDelegate);
    }

    @Override
    public MainViewModel get() {
        // Providers are called left to right on every call, so any side effects in them follow
        // that order; a provider that throws aborts construction.
        return newInstance(this.handle.get(), this.castManager.get(), this.profileRepository.get(), this.accountRepository.get(), this.inAppReviewManager.get(), this.notificationManagerCompat.get(), this.pushNotificationRepository.get(), this.errorViewModelDelegate.get());
    }
}
