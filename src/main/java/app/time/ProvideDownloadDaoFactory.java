package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for DatabaseModule.provideSecondDao; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideDownloadDaoFactory {
  private ProvideDownloadDaoFactory() {
  }

  public static downloads.DownloadDao provideDownloadDao(nz.co.velvevex.database.AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(app.di.DatabaseModule.provideSecondDao(db));
  }
}
