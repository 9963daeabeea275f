/*
 * Handles JSON messages from the cast receiver on the neon namespace. It posts an EventBus event
 * hiding the cast controller when isQueueFinished is true, and another carrying maxResolution when
 * that key is present; other keys are ignored.
 */
package com.brightcove.commonfilms.cast.channels;

import androidx.annotation.NonNull;

import com.brightcove.commonfilms.events.CastControllerVisibleEvent;
import com.brightcove.commonfilms.events.cast.CastControllerMaxResolutionEvent;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class CustomMessageChannel implements Cast.MessageReceivedCallback {
  public static final String namespace = "urn:x-cast:neon";

  @Override
  public void onMessageReceived(@NonNull CastDevice castDevice,
                                @NonNull String namespace,
                                @NonNull String message) {
    // The namespace logged here is the method parameter, which shadows the static field of the
    // same name.
    Timber.Forest.d(namespace + ":onMessageReceived: " + message);

    try {
      JSONObject json = new JSONObject(message);
      // A false or absent isQueueFinished posts nothing; a value that is not a boolean throws
      // JSONException, caught below, so maxResolution in the same message is then never read.
      if (json.has("isQueueFinished") && json.getBoolean("isQueueFinished")) {
        EventBus.getDefault().post(new CastControllerVisibleEvent(false));
      }

      if (json.has("maxResolution")) {
        String maxResolution = json.getString("maxResolution");
        EventBus.getDefault().post(new CastControllerMaxResolutionEvent(maxResolution));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static final class Companion {
    private Companion() {
    }
  }

  public static final Companion Companion = new Companion();
}
