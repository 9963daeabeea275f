/*
 * Dagger factory that builds an AuthorizationInterceptor from a TokenRepository. The constructor
 * keeps a provider, create wraps the constructor, and newInstance builds the interceptor from an
 * already resolved repository. The scope metadata is empty, so this factory holds no instance
 * between calls.
 */
package app.brivenia;

import app.di2.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
    public final Provider<TokenRepository> tokenRepositoryProvider;

    public AuthorizationInterceptorFactory(Provider<TokenRepository> provider) {
        this.tokenRepositoryProvider = provider;
    }

    public static AuthorizationInterceptorFactory create(Provider<TokenRepository> provider) {
        return new AuthorizationInterceptorFactory(provider);
    }

    public static AuthorizationInterceptor newInstance(TokenRepository tokenRepository) {
        return new AuthorizationInterceptor(tokenRepository);
    }

    @Override // Provider
    public AuthorizationInterceptor get() {
        // Each get resolves the provider again and returns a newly constructed interceptor.
        return newInstance(this.tokenRepositoryProvider.get());
    }
}
