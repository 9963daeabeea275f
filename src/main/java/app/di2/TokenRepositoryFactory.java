/*
 * Provides TokenRepository instances built from a single Android Context, which the class-level
 * qualifier marks as the application context; get resolves the context provider and passes it to
 * newInstance, which calls the constructor.
 */
package app.di2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class TokenRepositoryFactory implements Factory<TokenRepository> {
  public final Provider<Context> contextProvider;

  public TokenRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRepository get() {
    // Keeps no result: each call builds a fresh repository from whatever the context provider
    // currently returns.
    return newInstance(contextProvider.get());
  }

  public static TokenRepositoryFactory create(Provider<Context> contextProvider) {
    return new TokenRepositoryFactory(contextProvider);
  }

  public static TokenRepository newInstance(Context context) {
    return new TokenRepository(context);
  }
}
