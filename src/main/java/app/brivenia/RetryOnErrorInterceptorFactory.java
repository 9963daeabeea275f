/*
 * Dagger factory that creates a RetryOnErrorInterceptor around a NetworkMonitor. It is unscoped,
 * so each get fetches a monitor from the provider and builds a fresh interceptor. Whether those
 * interceptors share one monitor depends on the monitor's own binding, not on this class.
 */
package app.brivenia;

import com.apollographql.apollo.network.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetryOnErrorInterceptorFactory implements Factory<RetryOnErrorInterceptor> {
    public final Provider<NetworkMonitor> networkMonitorProvider;

    public RetryOnErrorInterceptorFactory(Provider<NetworkMonitor> provider) {
        this.networkMonitorProvider = provider;
    }

    public static RetryOnErrorInterceptorFactory create(Provider<NetworkMonitor> provider) {
        return new RetryOnErrorInterceptorFactory(provider);
    }

    public static RetryOnErrorInterceptor newInstance(NetworkMonitor networkMonitor) {
        return new RetryOnErrorInterceptor(networkMonitor);
    }

    @Override // Provider
    public RetryOnErrorInterceptor get() {
        // The monitor is resolved at call time, not when the factory is constructed.
        return newInstance(this.networkMonitorProvider.get());
    }
}
