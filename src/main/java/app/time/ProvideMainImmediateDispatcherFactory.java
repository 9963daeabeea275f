/*
 * Supplies the main-immediate CoroutineDispatcher to the dependency graph by calling the
 * dispatchers module and throwing if it returns null.
 */
package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for CoroutinesDispatchersModule.providesMainImmediateDispatcher; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideMainImmediateDispatcherFactory {
  private ProvideMainImmediateDispatcherFactory() {
  }

  /**
   * No parameters, since this dispatcher depends on nothing else in the graph.
   */
  public static kotlinx.coroutines.CoroutineDispatcher provideMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.providesMainImmediateDispatcher());
  }
}
