/*
 * Builds the CastManager for the injection container from eight providers: an application context,
 * the app config, account, profile and token repositories, a SegmentHelper, the main coroutine
 * dispatcher and the application coroutine scope. create stores the providers, and get() resolves
 * each in constructor order and hands the results to newInstance. The binding is singleton-scoped.
 * Dagger caches scoped bindings outside this class, so get() itself builds a new CastManager on
 * every call.
 */
package cast;

import analytics.SegmentHelper;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;
import app.di2.TokenRepository;

/**
 * Scope and qualifier metadata describe the binding: one CastManager per singleton component, with
 * its context, dispatcher and scope drawn from the qualified bindings listed.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.MainDispatcher",
  "nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope"
})
public final class CastManagerFactory implements Factory<CastManager> {
  // Supplies the application-qualified Context rather than an unqualified one.
  public final Provider<Context> contextProvider;

  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<SegmentHelper> segmentHelperProvider;

  // Must be the main-dispatcher binding; an unqualified CoroutineDispatcher is a separate binding.
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Bound through the ApplicationScope qualifier listed in the metadata.
  public final Provider<CoroutineScope> applicationScopeProvider;

  public CastManagerFactory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SegmentHelper> segmentHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.segmentHelperProvider = segmentHelperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CastManager get() {
    // Every call resolves all eight providers and constructs a new CastManager; a provider
    // exception propagates before construction.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), tokenRepositoryProvider.get(), segmentHelperProvider.get(), mainDispatcherProvider.get(), applicationScopeProvider.get());
  }

  // Only stores the providers; nothing is resolved until get().
  public static CastManagerFactory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SegmentHelper> segmentHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new CastManagerFactory(contextProvider, appConfigRepositoryProvider, accountRepositoryProvider, profileRepositoryProvider, tokenRepositoryProvider, segmentHelperProvider, mainDispatcherProvider, applicationScopeProvider);
  }

  // Arguments are forwarded unchanged in CastManager constructor order.
  public static CastManager newInstance(Context context, AppConfigRepository appConfigRepository,
      AccountRepository accountRepository, ProfileRepository profileRepository,
      TokenRepository tokenRepository, SegmentHelper segmentHelper,
      CoroutineDispatcher mainDispatcher, CoroutineScope applicationScope) {
    return new CastManager(context, appConfigRepository, accountRepository, profileRepository, tokenRepository, segmentHelper, mainDispatcher, applicationScope);
  }
}
