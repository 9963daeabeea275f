/*
 * Supplies CastViewModel instances to the Dagger graph from two providers. get() asks each
 * provider for a value at call time and passes both to newInstance, so every call builds a new
 * view model with no caching. newInstance can also be called directly with ready dependencies.
 */
package app.settings;

import app.di2.AppConfigRepository;
import cast.CastManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CastViewModelFactory implements Factory<CastViewModel> {
    public final Provider<AppConfigRepository> appConfigRepositoryProvider;
    public final Provider<CastManager> castManagerProvider;

    public CastViewModelFactory(Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<CastManager> castManagerProvider) {
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
        this.castManagerProvider = castManagerProvider;
    }

    public static CastViewModelFactory create(Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<CastManager> castManagerProvider) {
        return new CastViewModelFactory(appConfigRepositoryProvider, castManagerProvider);
    }

    public static CastViewModel newInstance(AppConfigRepository appConfigRepository, CastManager castManager) {
        return new CastViewModel(appConfigRepository, castManager);
    }

    @Override
    public CastViewModel get() {
        // Provider order matches the constructor: the config repository first, then the cast
        // manager.
        return newInstance(this.appConfigRepositoryProvider.get(), this.castManagerProvider.get());
    }
}
