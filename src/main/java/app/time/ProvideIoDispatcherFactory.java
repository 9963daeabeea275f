package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for CoroutinesDispatchersModule.providesIoDispatcher; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideIoDispatcherFactory {
  private ProvideIoDispatcherFactory() {
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.providesIoDispatcher());
  }
}
