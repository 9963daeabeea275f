package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for CoroutinesDispatchersModule.providesDefaultDispatcher; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideDefaultDispatcherFactory {
  private ProvideDefaultDispatcherFactory() {
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.providesDefaultDispatcher());
  }
}
