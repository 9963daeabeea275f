/*
 * Hands out the NotificationManagerCompat from SystemServiceModule and rejects a null result.
 */
package app.di;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Generated-shape factory for SystemServiceModule.provideNotificationManagerCompat; the singleton component calls the
 * static method.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideNotificationManagerCompatFactory {
  /**
   * The private constructor blocks instances, so only the static method below is used.
   */
  private SystemServiceModule_ProvideNotificationManagerCompatFactory() {
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(Context context) {
    // checkNotNullFromProvides throws if the module yields null, so a null manager fails at
    // injection.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideNotificationManagerCompat(context));
  }
}
