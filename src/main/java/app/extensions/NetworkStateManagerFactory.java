/*
 * Builds NetworkStateManager objects for dependency injection from a ConnectivityManager provider
 * and a CoroutineScope provider. The qualifier metadata marks the scope argument as the
 * application-scope CoroutineScope binding, so the manager receives that scope and not an
 * unqualified one. get asks both providers once and passes their values to newInstance, which
 * calls the constructor. The scope metadata says singleton, but this class stores no instance.
 */
package app.extensions;

import android.net.ConnectivityManager;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkStateManagerFactory implements Factory<NetworkStateManager> {
    public final Provider<CoroutineScope> applicationScopeProvider;
    public final Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * The connectivity manager comes first and the scope second, which is the reverse of the field
     * order. The two types differ, so swapping them fails to compile.
     */
    public static NetworkStateManagerFactory create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<CoroutineScope> applicationScopeProvider) {
        return new NetworkStateManagerFactory(connectivityManagerProvider, applicationScopeProvider);
    }

    public static NetworkStateManager newInstance(ConnectivityManager connectivityManager, CoroutineScope applicationScope) {
        return new NetworkStateManager(connectivityManager, applicationScope);
    }

    public NetworkStateManagerFactory(Provider<ConnectivityManager> connectivityManagerProvider, Provider<CoroutineScope> applicationScopeProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    @Override
    public NetworkStateManager get() {
        return newInstance(this.connectivityManagerProvider.get(), this.applicationScopeProvider.get());
    }
}
