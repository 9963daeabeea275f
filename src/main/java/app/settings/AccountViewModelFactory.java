package app.settings;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

import wiring.Factory;
import wiring.MapKey;
import wiring.Provider;
import wiring.ProvidesMarker;
import wiring.ScopeAnnotation;

/**
 * Builds SettingsViewModel from three repositories; providers are resolved on each get, so every
 * call returns a new instance.
 */
@ScopeAnnotation
@ProvidesMarker
@MapKey
public final class AccountViewModelFactory implements Factory<SettingsViewModel> {
    public final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    public AccountViewModelFactory(
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static AccountViewModelFactory create(
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new AccountViewModelFactory(appConfigRepositoryProvider,
                accountRepositoryProvider,
                profileRepositoryProvider);
    }

    /**
     * Argument order must match the SettingsViewModel constructor.
     */
    public static SettingsViewModel provideViewModel(
            AppConfigRepository appConfigRepository,
            AccountRepository accountRepository,
            ProfileRepository profileRepository) {
        return new SettingsViewModel(
                appConfigRepository,
                accountRepository,
                profileRepository);
    }

    @Override
    public SettingsViewModel get() {
        // Providers are resolved left to right in argument order.
        return provideViewModel(
                appConfigRepositoryProvider.get(),
                accountRepositoryProvider.get(),
                profileRepositoryProvider.get());
    }
}
