/*
 * Holds the static setter that places a NotificationManagerCompat into SplashActivity. Its private
 * constructor means the class is never instantiated.
 */
package splash;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.InjectedFieldSignature;

import nz.co.velvevex.splash.SplashActivity;

/**
 * Field injection for SplashActivity; the activity component calls the static method.
 */
public final class SplashActivityMembersInjector {
  private SplashActivityMembersInjector() {
  }

  @InjectedFieldSignature("nz.co.velvevex.splash.SplashActivity.notificationManagerCompat")
  public static void injectNotificationManagerCompat(SplashActivity instance,
      NotificationManagerCompat notificationManagerCompat) {
    // Writes the field directly, so the field must be visible from this package.
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
