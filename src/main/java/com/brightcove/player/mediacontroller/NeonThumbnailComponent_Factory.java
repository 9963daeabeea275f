/*
 * Builds NeonThumbnailComponent objects for Dagger from two providers, an application Context and
 * an IO coroutine dispatcher. Callers obtain the factory through create(), and each get() call
 * reads both providers and passes their values to the component constructor. newInstance() builds
 * a component directly from values already in hand.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher"})
@ScopeMetadata
public final class NeonThumbnailComponent_Factory implements Factory<NeonThumbnailComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private NeonThumbnailComponent_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NeonThumbnailComponent get() {
    // The factory caches nothing, so every get() call constructs a new component from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static NeonThumbnailComponent_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NeonThumbnailComponent_Factory(contextProvider, ioDispatcherProvider);
  }

  public static NeonThumbnailComponent newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new NeonThumbnailComponent(context, ioDispatcher);
  }
}
