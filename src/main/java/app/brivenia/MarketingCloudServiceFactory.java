/*
 * Dagger factory that creates a MarketingCloudService around an HttpClient. The scope metadata
 * names javax.inject.Singleton, but this class caches nothing itself. Each get asks the client
 * provider again and constructs a new service, so reuse of one instance depends on how the
 * component wraps the factory.
 */
package app.brivenia;

import io.ktor.client.HttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MarketingCloudServiceFactory implements Factory<MarketingCloudService> {
    public final Provider<HttpClient> clientProvider;

    public MarketingCloudServiceFactory(Provider<HttpClient> provider) {
        this.clientProvider = provider;
    }

    public static MarketingCloudServiceFactory create(Provider<HttpClient> provider) {
        return new MarketingCloudServiceFactory(provider);
    }

    public static MarketingCloudService newInstance(HttpClient client) {
        return new MarketingCloudService(client);
    }

    @Override // Provider
    public MarketingCloudService get() {
        return newInstance(this.clientProvider.get());
    }
}
