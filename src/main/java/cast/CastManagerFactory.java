package cast;

import analytics.SegmentHelper;

import android.content.Context;

import ji.N_2;
import ji.T_2;

import qd.e_2;
import qd.h_2;
import qd.w_2;
import qd.x_2;

import app.di2.AccountRepository;
import app.di2.AppConfigRepository;
import app.di2.ProfileRepository;
import app.di2.TokenRepository;

@e_2
@x_2("javax.inject.Singleton")
@w_2({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.MainDispatcher",
  "nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope"
})
public final class CastManagerFactory implements h_2<CastManager> {
  public final qd.t_2<Context> contextProvider;

  public final qd.t_2<AppConfigRepository> appConfigRepositoryProvider;

  public final qd.t_2<AccountRepository> accountRepositoryProvider;

  public final qd.t_2<ProfileRepository> profileRepositoryProvider;

  public final qd.t_2<TokenRepository> tokenRepositoryProvider;

  public final qd.t_2<SegmentHelper> segmentHelperProvider;

  public final qd.t_2<N_2> mainDispatcherProvider;

  public final qd.t_2<T_2> applicationScopeProvider;

  public CastManagerFactory(qd.t_2<Context> contextProvider,
      qd.t_2<AppConfigRepository> appConfigRepositoryProvider,
      qd.t_2<AccountRepository> accountRepositoryProvider,
      qd.t_2<ProfileRepository> profileRepositoryProvider,
      qd.t_2<TokenRepository> tokenRepositoryProvider,
      qd.t_2<SegmentHelper> segmentHelperProvider,
      qd.t_2<N_2> mainDispatcherProvider,
      qd.t_2<T_2> applicationScopeProvider) {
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
    // Reads all eight sources on every call and constructs a new CastManager each time. Calling
    // get() twice yields two managers.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), accountRepositoryProvider.get(), profileRepositoryProvider.get(), tokenRepositoryProvider.get(), segmentHelperProvider.get(), mainDispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static CastManagerFactory create(qd.t_2<Context> contextProvider,
      qd.t_2<AppConfigRepository> appConfigRepositoryProvider,
      qd.t_2<AccountRepository> accountRepositoryProvider,
      qd.t_2<ProfileRepository> profileRepositoryProvider,
      qd.t_2<TokenRepository> tokenRepositoryProvider,
      qd.t_2<SegmentHelper> segmentHelperProvider,
      qd.t_2<N_2> mainDispatcherProvider,
      qd.t_2<T_2> applicationScopeProvider) {
    return new CastManagerFactory(contextProvider, appConfigRepositoryProvider, accountRepositoryProvider, profileRepositoryProvider, tokenRepositoryProvider, segmentHelperProvider, mainDispatcherProvider, applicationScopeProvider);
  }

  // Static, so a CastManager can be built from values already resolved, bypassing the providers.
  // The argument order matches the CastManager constructor call below.
  public static CastManager newInstance(Context context, AppConfigRepository appConfigRepository,
      AccountRepository accountRepository, ProfileRepository profileRepository,
      TokenRepository tokenRepository, SegmentHelper segmentHelper,
      N_2 mainDispatcher, T_2 applicationScope) {
    return new CastManager(context, appConfigRepository, accountRepository, profileRepository, tokenRepository, segmentHelper, mainDispatcher, applicationScope);
  }
}
