package app.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for DatabaseModule.provideDao; the singleton component calls the static method.
 */
@DaggerGenerated
public final class ProvideAccountDaoFactory {
  private ProvideAccountDaoFactory() {
  }

  public static nz.co.velvevex.database.AccountDao provideAccountDao(nz.co.velvevex.database.AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(app.di.DatabaseModule.provideDao(db));
  }
}
