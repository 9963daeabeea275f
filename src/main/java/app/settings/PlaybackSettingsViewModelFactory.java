/*
 * Dagger factory that builds a PlaybackSettingsViewModel from one AppConfigRepository provider.
 * create() wraps the provider, and each get() pulls a repository and passes it to the static
 * provideViewModel(), which calls the constructor.
 */
package app.settings;

import app.di2.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlaybackSettingsViewModelFactory implements Factory<PlaybackSettingsViewModel> {
    public final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public PlaybackSettingsViewModelFactory(final Provider<AppConfigRepository> appConfigRepositoryProvider) {
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }

    public static PlaybackSettingsViewModelFactory create(
            final Provider<AppConfigRepository> appConfigRepositoryProvider) {
        return new PlaybackSettingsViewModelFactory(appConfigRepositoryProvider);
    }

    /**
     * Static creation path that the component can call with an already resolved repository,
     * without a factory instance.
     */
    public static PlaybackSettingsViewModel provideViewModel(
            final AppConfigRepository appConfigRepository) {
        return new PlaybackSettingsViewModel(appConfigRepository);
    }

    @Override
    public PlaybackSettingsViewModel get() {
        // Resolves the provider on every call, so each get() returns a new view model.
        return provideViewModel(appConfigRepositoryProvider.get());
    }
}
