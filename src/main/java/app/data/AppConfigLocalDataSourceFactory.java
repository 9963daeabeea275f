/*
 * Supplies AppConfigLocalDataSource to the Dagger graph. The constructor and create() only store
 * six providers. get() resolves each of them at call time and hands the results to newInstance,
 * which calls the data source constructor. The scope metadata names Singleton, but nothing in this
 * factory caches a result. Each get() call builds a new data source, so any single-instance reuse
 * has to come from whoever holds the factory.
 */
package app.data;

import androidx.work.WorkManager;

import android.content.Context;

import app.cast.AppConfigSerializer;
import app.cast.AvatarListSerializer;
import app.cast.PlaybackQualityOptionsSerializer;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Two injected parameters carry qualifiers: the application context and the IoDispatcher one.
 * Binding an unqualified instance of those types will not satisfy them.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher"
})
@DaggerGenerated
public final class AppConfigLocalDataSourceFactory implements Factory<AppConfigLocalDataSource> {
  // Each provider field is read only in get(). Declaring them final keeps the wiring fixed after
  // construction.
  public final Provider<AppConfigSerializer> appConfigSerializerProvider;

  public final Provider<PlaybackQualityOptionsSerializer> playbackQualityOptionsSerializerProvider;

  public final Provider<AvatarListSerializer> avatarListSerializerProvider;

  // Must yield the ApplicationContext-qualified Context named in the qualifier metadata above.
  public final Provider<Context> contextProvider;

  // Yields the IoDispatcher-qualified dispatcher, which the data source receives as its
  // ioDispatcher argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<WorkManager> workManagerProvider;

  // Calls none of the providers, so building the factory never triggers construction of the
  // serializers, context or WorkManager.
  public AppConfigLocalDataSourceFactory(Provider<AppConfigSerializer> appConfigSerializerProvider,
      Provider<PlaybackQualityOptionsSerializer> playbackQualityOptionsSerializerProvider,
      Provider<AvatarListSerializer> avatarListSerializerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    this.appConfigSerializerProvider = appConfigSerializerProvider;
    this.playbackQualityOptionsSerializerProvider = playbackQualityOptionsSerializerProvider;
    this.avatarListSerializerProvider = avatarListSerializerProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // The six providers are resolved left to right in field order, each one on every call. A failure
  // in any provider aborts the call before the data source is constructed.
  @Override
  public AppConfigLocalDataSource get() {
    return newInstance(appConfigSerializerProvider.get(), playbackQualityOptionsSerializerProvider.get(), avatarListSerializerProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), workManagerProvider.get());
  }

  // Behaves the same as the public constructor. It is the static entry point that generated
  // component code can use to obtain the factory.
  public static AppConfigLocalDataSourceFactory create(
      Provider<AppConfigSerializer> appConfigSerializerProvider,
      Provider<PlaybackQualityOptionsSerializer> playbackQualityOptionsSerializerProvider,
      Provider<AvatarListSerializer> avatarListSerializerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    return new AppConfigLocalDataSourceFactory(appConfigSerializerProvider, playbackQualityOptionsSerializerProvider, avatarListSerializerProvider, contextProvider, ioDispatcherProvider, workManagerProvider);
  }

  // Argument order must follow the AppConfigLocalDataSource constructor's parameter order exactly.
  // Adding a dependency means changing the fields, both constructors and this call together.
  public static AppConfigLocalDataSource newInstance(AppConfigSerializer appConfigSerializer,
      PlaybackQualityOptionsSerializer playbackQualityOptionsSerializer,
      AvatarListSerializer avatarListSerializer, Context context, CoroutineDispatcher ioDispatcher,
      WorkManager workManager) {
    return new AppConfigLocalDataSource(appConfigSerializer, playbackQualityOptionsSerializer, avatarListSerializer, context, ioDispatcher, workManager);
  }
}
