/*
 * Receives JSON messages from the cast receiver on the neon-aop namespace and turns known keys
 * into EventBus events. A true isQueueFinished hides the cast controller, maxResolution is
 * forwarded as a string, and adShowing is forwarded as a user-pause event. The keys are checked
 * independently in that order, so one message can post up to three events.
 */
package com.brightcove.commonfilms.cast.channels;

import androidx.annotation.NonNull;

import com.brightcove.commonfilms.events.CastControllerVisibleEvent;
import com.brightcove.commonfilms.events.cast.CastControllerMaxResolutionEvent;
import com.brightcove.commonfilms.events.cast.CastControllerUserPressPauseEvent;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class AdOnPauseMessageChannel implements Cast.MessageReceivedCallback {
  public static final String namespace = "urn:x-cast:neon-aop";

  @Override
  public void onMessageReceived(@NonNull CastDevice castDevice,
                                @NonNull String namespace,
                                @NonNull String message) {
    Timber.Forest.d(namespace + ":onMessageReceived: " + message);

    // A parse or type error ends handling with a printed stack trace, but events already posted
    // stay posted: for {"isQueueFinished":true,"adShowing":"x"} the controller-visible event goes
    // out before getBoolean throws.
    try {
      JSONObject json = new JSONObject(message);
      if (json.has("isQueueFinished") && json.getBoolean("isQueueFinished")) {
        EventBus.getDefault().post(new CastControllerVisibleEvent(false));
      }

      if (json.has("maxResolution")) {
        String maxResolution = json.getString("maxResolution");
        EventBus.getDefault().post(new CastControllerMaxResolutionEvent(maxResolution));
      }

      if (json.has("adShowing")) {
        boolean adShowing = json.getBoolean("adShowing");
        EventBus.getDefault().post(new CastControllerUserPressPauseEvent(adShowing));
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
