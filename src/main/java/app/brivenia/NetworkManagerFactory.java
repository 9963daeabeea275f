/*
 * Dagger factory that builds a NetworkManager from an ApolloClient and an
 * AppConfigLocalDataSource. The constructor, create and newInstance all take the two dependencies
 * in the same order, and that order matches NetworkManager's constructor. Singleton scope is
 * recorded only as metadata, and this class keeps no instance, so a single shared manager relies
 * on the component's scoping wrapper.
 */
package app.brivenia;

import app.data.AppConfigLocalDataSource;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkManagerFactory implements Factory<NetworkManager> {
    public final Provider<ApolloClient> apolloClientProvider;
    public final Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider;

    public NetworkManagerFactory(Provider<ApolloClient> provider, Provider<AppConfigLocalDataSource> provider2) {
        this.apolloClientProvider = provider;
        this.appConfigLocalDataSourceProvider = provider2;
    }

    public static NetworkManagerFactory create(Provider<ApolloClient> provider, Provider<AppConfigLocalDataSource> provider2) {
        return new NetworkManagerFactory(provider, provider2);
    }

    public static NetworkManager newInstance(ApolloClient apolloClient, AppConfigLocalDataSource appConfigLocalDataSource) {
        return new NetworkManager(apolloClient, appConfigLocalDataSource);
    }

    @Override // Provider
    public NetworkManager get() {
        // Both providers are queried on every call, the client first and then the config source.
        return newInstance(this.apolloClientProvider.get(), this.appConfigLocalDataSourceProvider.get());
    }
}
