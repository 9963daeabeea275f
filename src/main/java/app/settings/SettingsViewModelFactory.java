/*
 * Dagger factory that builds a SettingsViewModel, not SettingsScreenViewModel, from three
 * repository providers: app config, account and profile. The constructor and create() only store
 * the providers. Each get() resolves all three and hands them to the static provideViewModel(),
 * which calls the view model's constructor in that order.
 */
package app.settings;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    public final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Parameter order must match create() and provideViewModel(), since all three take the
     * repositories in the same sequence.
     */
    public SettingsViewModelFactory(
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static SettingsViewModelFactory create(
            Provider<AppConfigRepository> appConfigRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new SettingsViewModelFactory(appConfigRepositoryProvider,
                accountRepositoryProvider,
                profileRepositoryProvider);
    }

    /**
     * Static path for callers that already hold resolved repositories. Keep the argument order in
     * step with SettingsViewModel's constructor when either one changes.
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
        // The three providers are queried on each call in declaration order, so every get() builds
        // a new SettingsViewModel.
        return provideViewModel(
                appConfigRepositoryProvider.get(),
                accountRepositoryProvider.get(),
                profileRepositoryProvider.get());
    }
}
