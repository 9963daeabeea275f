/*
 * Dagger factory that builds an AuthTokenInterceptor from a TokenRepository. The instance form
 * stores a repository provider, and the static create and newInstance methods let generated
 * component code build either the factory or the interceptor directly. No scope is declared, so
 * nothing here is cached.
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
public final class AuthTokenInterceptorFactory implements Factory<AuthTokenInterceptor> {
    public final Provider<TokenRepository> tokenRepositoryProvider;

    public AuthTokenInterceptorFactory(Provider<TokenRepository> provider) {
        this.tokenRepositoryProvider = provider;
    }

    public static AuthTokenInterceptorFactory create(Provider<TokenRepository> provider) {
        return new AuthTokenInterceptorFactory(provider);
    }

    public static AuthTokenInterceptor newInstance(TokenRepository tokenRepository) {
        return new AuthTokenInterceptor(tokenRepository);
    }

    @Override // Provider
    public AuthTokenInterceptor get() {
        // Each call fetches the repository again and constructs a new interceptor.
        return newInstance(this.tokenRepositoryProvider.get());
    }
}
