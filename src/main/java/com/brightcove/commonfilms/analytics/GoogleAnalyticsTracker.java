/*
 * Turns each GoogleAnalyticsEvent into a map from one of the r7 builders and hands it to a single
 * g_2 tracker taken from the application model. All callers share the static instance, refCount
 * and gaTracker. init counts a caller and, on the first call, creates the instance and tracker and
 * passes the instance to zd.c_2.b().o. destroy uncounts and, once the count reaches zero, passes
 * the instance to t and clears all three. While gaTracker is null, onEvent only logs, so events
 * before init or after the last destroy are dropped.
 */
package com.brightcove.commonfilms.analytics;

import android.text.TextUtils;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.utils.JWTUtils;

import java.util.Map;

import r7.c_2;
import r7.d_2;
import r7.e_2;
import r7.g_2;

import yi.a_2;

public final class GoogleAnalyticsTracker {

    public static final Companion Companion = new Companion();

    private static GoogleAnalyticsTracker instance;

    /**
     * Number of init calls not yet matched by destroy. After two init calls it is 2; the first
     * destroy lowers it to 1 and keeps the tracker, and the second clears everything.
     */
    private static int refCount = 0;

    private static g_2 gaTracker;

    public final void onEvent(GoogleAnalyticsEvent event) {
        String category = event.getCategory();
        String action = event.getAction();
        String label = event.getLabel();

        a_2.b_2 log = a_2.a;
        // A null action is logged as the word null here but sent as an empty string below.
        log.v("INFO- Google Analytics: CATEGORY: %s, ACTION: %s, LABEL: %s", category, action == null ? "null" : action, label);

        if (gaTracker != null) {
            // For screen events the label goes to tracker.c, and the map sent comes from a fresh
            // e_2 with nothing else set on it.
            if ("screen".equals(category)) {
                g_2 tracker = gaTracker;
                if (tracker != null) {
                    tracker.c(label);
                }
                d_2 builder = new e_2();
                log.v("INFO- Google Analytics: Sending Screen");
                Map<String, String> map = builder.a();
                g_2 currentTracker = gaTracker;
                if (currentTracker != null) {
                    currentTracker.a(map);
                }
            } else {
                c_2 builder = new c_2();
                builder.e(category);
                builder.d((action == null) ? "" : action);
                builder.f(label);
                builder.g(1L);

                // Only flagged events carry custom dimensions. Slot 3 gets the current account id,
                // and slot 5 gets the session id read from the auth token, or an empty string when
                // none can be read.
                if (event.getShouldUseCustomDimensions()) {
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    String currentAccountId = userPreferences.getCurrentAccountId();
                    String authToken = userPreferences.getAuthToken();
                    String sessionId = JWTUtils.INSTANCE.getSessionIdFromToken(authToken);
                    builder.c(3, currentAccountId);
                    builder.c(5, sessionId != null ? sessionId : "");
                }

                log.v("INFO- Google Analytics: Sending Event");
                Map<String, String> map = builder.a();
                g_2 currentTracker = gaTracker;
                if (currentTracker != null) {
                    currentTracker.a(map);
                }
            }
        }
    }

    public static final synchronized void destroy() {
        Companion.destroy();
    }

    public static final synchronized void init() {
        Companion.init();
    }

    public static final class Companion {

        private Companion() {
        }

        public final synchronized void init() {
            refCount++;
            if (instance == null) {
                if (!TextUtils.isEmpty("UA-XXXXXXXX-X")) {
                    instance = new GoogleAnalyticsTracker();
                    gaTracker = CommonFilmsApplication.Companion.getModel().getGaTracker();
                    zd.c_2.b().o(instance);
                }
            }
        }

        public final synchronized void destroy() {
            refCount--;
            if (instance != null) {
                if (refCount <= 0) {
                    zd.c_2.b().t(instance);
                    gaTracker = null;
                    instance = null;
                    refCount = 0;
                }
            }
        }

    }

}
