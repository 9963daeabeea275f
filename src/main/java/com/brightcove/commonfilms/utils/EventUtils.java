/*
 * Delivers an event from any thread by posting a task to the main Looper, so that c_2.b().j is
 * always invoked on the main thread.
 */
package com.brightcove.commonfilms.utils;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.commonfilms.events.BaseEvent;

import zd.c_2;

public final class EventUtils {

    public static final EventUtils INSTANCE = new EventUtils();

    private EventUtils() {
    }

    private static final void postToEventBus(BaseEvent event) {
        c_2.b().j(event);
    }

    public static final void postEventOnMain(BaseEvent event) {
        // The post is queued even when the caller is already on the main thread, so delivery
        // happens after the current main-thread work finishes.
        new Handler(Looper.getMainLooper()).post(() -> postToEventBus(event));
    }
}
