/*
 * Handles JSON messages from the cast receiver on the neon-ssai namespace. A true isQueueFinished
 * hides the cast controller, maxResolution is forwarded as a string, and adPlaying is forwarded as
 * an ad-playing event. Each key is checked on its own in that order, so
 * {"maxResolution":"1080p","adPlaying":true} posts two events.
 */
package com.brightcove.commonfilms.cast.channels;

import androidx.annotation.NonNull;

import com.brightcove.commonfilms.events.CastControllerVisibleEvent;
import com.brightcove.commonfilms.events.cast.CastControllerAdPlayingEvent;
import com.brightcove.commonfilms.events.cast.CastControllerMaxResolutionEvent;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class SSAIMessageChannel implements Cast.MessageReceivedCallback {
  public static final String namespace = "urn:x-cast:neon-ssai";

  @Override
  public void onMessageReceived(@NonNull CastDevice castDevice,
                                @NonNull String namespace,
                                @NonNull String message) {
    Timber.Forest.d(namespace + ":onMessageReceived: " + message);

    try {
      // Text that is not a JSON object throws before any event is posted; the exception is caught
      // and only printed, so a bad message is dropped without reaching the caller.
      JSONObject json = new JSONObject(message);
      if (json.has("isQueueFinished") && json.getBoolean("isQueueFinished")) {
        EventBus.getDefault().post(new CastControllerVisibleEvent(false));
      }

      if (json.has("maxResolution")) {
        String maxResolution = json.getString("maxResolution");
        EventBus.getDefault().post(new CastControllerMaxResolutionEvent(maxResolution));
      }

      if (json.has("adPlaying")) {
        boolean adPlaying = json.getBoolean("adPlaying");
        EventBus.getDefault().post(new CastControllerAdPlayingEvent(adPlaying));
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
