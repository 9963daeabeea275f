/*
 * Builds the Cast framework options: a media notification with four control actions that opens
 * MainActivity, and a receiver application id taken from user preferences first and from the admin
 * console config second. Each call builds fresh options and logs the chosen id, and no extra
 * session providers are offered.
 */
package com.brightcove.commonfilms.cast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.ui.MainActivity;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * cast framework config: notification actions and receiver id
 */
public final class CastOptionsProvider implements OptionsProvider {
  @NonNull
  @Override
  public CastOptions getCastOptions(@NonNull Context context) {
    Timber.Forest.d("CastOptionsProvider init");

    List<String> controlButtons = new ArrayList<>();
    controlButtons.add(MediaIntentReceiver.ACTION_REWIND);
    controlButtons.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK);
    controlButtons.add(MediaIntentReceiver.ACTION_SKIP_NEXT);
    controlButtons.add(MediaIntentReceiver.ACTION_STOP_CASTING);

    // The index array picks entries from controlButtons for the compact notification: 1 is toggle
    // playback and 3 is stop casting, so rewind and skip next appear only in the expanded view.
    // Rewind steps back 20,000 ms, that is 20 seconds.
    NotificationOptions notificationOptions = new NotificationOptions.Builder()
        .setActions(controlButtons, new int[]{ 1, 3 })
        .setSkipStepMs(20_000L)
        .setTargetActivityClassName(MainActivity.class.getName())
        .build();
    CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
        .setNotificationOptions(notificationOptions)
        .build();

    // a receiver id from the preferences wins over the configured one
    String customReceiver = UserPreferences.INSTANCE.getCastReceiverId();
    AdminConsoleConfigVars instance = AdminConsoleConfigVars.Companion.getInstance();
    // A missing config and a null configured id both become an empty string, so the length checks
    // below never see null from this side.
    String castReceiverId = instance != null ? instance.getCastReceiverId() : null;
    if (castReceiverId == null) {
      castReceiverId = "";
    }
    // The configured id takes over only when the preference id is empty, so if both are empty the
    // receiver id ends up empty.
    if (!(customReceiver.length() > 0)) {
      if (("".length() > 0) || !(castReceiverId.length() > 0)) {
        castReceiverId = "";
      }
      customReceiver = castReceiverId;
    }
    Timber.Forest.d("cast receiver id: %s", customReceiver);
    CastOptions.Builder builder = new CastOptions.Builder();
    builder.setReceiverApplicationId(customReceiver != null ? customReceiver : "");
    builder.setCastMediaOptions(mediaOptions);
    CastOptions castOptions = builder.build();
    return castOptions;
  }

  @Nullable
  @Override
  public List<SessionProvider> getAdditionalSessionProviders(
      @NonNull Context context) {
    // Null means no session providers beyond the Cast one.
    return null;
  }
}
