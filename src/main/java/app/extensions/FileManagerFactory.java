/*
 * Builds FileManager from an application Context and an IO dispatcher for the dependency graph:
 * create wraps the two providers, and get resolves both and hands them to newInstance, which calls
 * the constructor.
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
        "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher"})
@ScopeMetadata("javax.inject.Singleton")
public final class FileManagerFactory implements Factory<FileManager> {
    // Per the qualifier metadata, the Context bound under ApplicationContext.
    public final Provider<Context> contextProvider;
    // The dispatcher bound under the IoDispatcher qualifier.
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

    public static FileManagerFactory create(Provider<Context> contextProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        return new FileManagerFactory(contextProvider, ioDispatcherProvider);
    }

    public static FileManager newInstance(Context context, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        return new FileManager(context, ioDispatcher);
    }

    public FileManagerFactory(Provider<Context> contextProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    // Nothing is cached in this class, so each call builds a new FileManager.
    @Override
    public FileManager get() {
        // Both providers are read again on every call.
        return newInstance(this.contextProvider.get(), this.ioDispatcherProvider.get());
    }
}
