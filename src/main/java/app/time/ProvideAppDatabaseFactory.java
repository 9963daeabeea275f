package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for DatabaseModule.provideDatabase; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideAppDatabaseFactory {
  private ProvideAppDatabaseFactory() {
  }

  public static nz.co.velvevex.database.AppDatabase provideAppDatabase(android.content.Context context) {
    return Preconditions.checkNotNullFromProvides(app.di.DatabaseModule.provideDatabase(context));
  }
}
