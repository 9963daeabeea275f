/*
 * Builds OfflineVideoManager instances for the dependency graph from an application context and a
 * coroutine dispatcher. The constructor stores the two providers, get reads them and passes the
 * values to newInstance, and newInstance calls the OfflineVideoManager constructor directly.
 * create builds the factory with the same argument order as the constructor. The annotations
 * record the qualifiers and the singleton scope tied to this binding, but the factory itself keeps
 * no instance between calls.
 */
package app.extensions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext",
        "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.HandlerDispatcher"})
@ScopeMetadata("javax.inject.Singleton")
public final class OfflineVideoManagerFactory implements Factory<OfflineVideoManager> {
    public final Provider<Context> contextProvider;
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> handlerDispatcherProvider;

    public static OfflineVideoManagerFactory create(Provider<Context> contextProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> handlerDispatcherProvider) {
        return new OfflineVideoManagerFactory(contextProvider, handlerDispatcherProvider);
    }

    public static OfflineVideoManager newInstance(Context context, kotlinx.coroutines.CoroutineDispatcher handlerDispatcher) {
        return new OfflineVideoManager(context, handlerDispatcher);
    }

    public OfflineVideoManagerFactory(Provider<Context> contextProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> handlerDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.handlerDispatcherProvider = handlerDispatcherProvider;
    }

    // Nothing is cached here, so every call reads both providers afresh and returns a new
    // OfflineVideoManager.
    @Override
    public OfflineVideoManager get() {
        // The context comes first, then the dispatcher, matching newInstance.
        return newInstance(this.contextProvider.get(), this.handlerDispatcherProvider.get());
    }
}
