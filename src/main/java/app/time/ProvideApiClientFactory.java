/*
 * Hands the ApolloClient to the dependency graph: its one static method passes the HTTP client,
 * both interceptors and a Provider for the logging interceptor to the module.
 */
package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for NetworkModule.provideGraphQLClient; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideApiClientFactory {
  private ProvideApiClientFactory() {
  }

  public static com.apollographql.apollo.ApolloClient provideApiClient(okhttp3.OkHttpClient okHttpClient, app.brivenia.AuthorizationInterceptor authorizationInterceptor, javax.inject.Provider<com.apollographql.apollo.network.http.LoggingInterceptor> loggingInterceptorProvider, app.brivenia.RetryOnErrorInterceptor retryOnErrorInterceptor) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // client.
    return Preconditions.checkNotNullFromProvides(app.di.NetworkModule.provideGraphQLClient(okHttpClient, authorizationInterceptor, loggingInterceptorProvider, retryOnErrorInterceptor));
  }
}
