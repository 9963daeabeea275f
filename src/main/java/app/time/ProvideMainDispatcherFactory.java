package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for CoroutinesDispatchersModule.providesMainDispatcher; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideMainDispatcherFactory {
  private ProvideMainDispatcherFactory() {
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.providesMainDispatcher());
  }
}
