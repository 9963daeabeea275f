package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for CoroutineScopeModule.provideScope; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideApplicationScopeFactory {
  private ProvideApplicationScopeFactory() {
  }

  public static kotlinx.coroutines.CoroutineScope provideApplicationScope(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(app.di.CoroutineScopeModule.provideScope(dispatcher));
  }
}
