package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for ContextModule.provideStore; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideSortDividerFactory {
  private ProvideSortDividerFactory() {
  }

  public static androidx.work.WorkManager provideSortDivider(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(app.di.ContextModule.provideStore(context));
  }
}
