package com.brightcove.player.mediacontroller;

import android.content.Context;

import ji.N_2;

import qd.e_2;
import qd.h_2;
import qd.t_2;

@e_2
@qd.w_2({"dagger.hilt.android.qualifiers.ApplicationContext", "nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher"})
@qd.x_2
public final class NeonThumbnailComponent_Factory implements h_2<NeonThumbnailComponent> {
  private final t_2<Context> contextProvider;

  private final t_2<N_2> ioDispatcherProvider;

  private NeonThumbnailComponent_Factory(t_2<Context> contextProvider,
      t_2<N_2> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NeonThumbnailComponent get() {
    // Each get() reads both providers and builds a new NeonThumbnailComponent; nothing is cached.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  // Only stores the providers. Nothing is read from them until get() is called.
  public static NeonThumbnailComponent_Factory create(t_2<Context> contextProvider,
      t_2<N_2> ioDispatcherProvider) {
    return new NeonThumbnailComponent_Factory(contextProvider, ioDispatcherProvider);
  }

  public static NeonThumbnailComponent newInstance(Context context, N_2 ioDispatcher) {
    return new NeonThumbnailComponent(context, ioDispatcher);
  }
}
