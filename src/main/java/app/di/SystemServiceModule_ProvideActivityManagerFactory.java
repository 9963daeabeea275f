/*
 * Hands out the ActivityManager from SystemServiceModule and rejects a null result.
 */
package app.di;

import android.content.Context;
import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for SystemServiceModule.provideActivityManager; the singleton component calls the
 * static method.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideActivityManagerFactory {
  /**
   * The private constructor means no instance is ever made, so only the static method is used.
   */
  private SystemServiceModule_ProvideActivityManagerFactory() {
  }

  public static ActivityManager provideActivityManager(Context context) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideActivityManager(context));
  }
}
