package app.brivenia;

import app.client.Client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds MarketingCloudService from the Client provider. get() itself never caches, even though
 * the scope metadata names Singleton.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ClientProviderFactory implements Factory<MarketingCloudService> {
    public final Provider<Client> clientProvider;

    public ClientProviderFactory(Provider<Client> provider) {
        this.clientProvider = provider;
    }

    public static ClientProviderFactory create(Provider<Client> provider) {
        return new ClientProviderFactory(provider);
    }

    public static MarketingCloudService newInstance(Client client) {
        return new MarketingCloudService(client);
    }

    /**
     * Each call resolves the client and constructs anew.
     */
    @Override // Provider
    public MarketingCloudService get() {
        return newInstance(this.clientProvider.get());
    }
}
