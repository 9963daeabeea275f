/*
 * Turns a failed query into an ApiError and hands it to a DataListener on the main thread. For
 * UnknownHostException failures it sends an OfflineEvent instead. The string overload wraps an
 * error code in a b_2 throwable and reuses the throwable path, where the code chooses the display
 * message. Each ApiError that is built also yields a GoogleAnalyticsEvent, passed to zd.c_2.b().j
 * before the listener is scheduled.
 */
package com.brightcove.commonfilms.network;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ApiError;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.events.OfflineEvent;

import e2.b_2;
import e2.c_2;

import java.net.UnknownHostException;

import yi.a_2;

public final class GraphQLErrorConverter {
    public static final GraphQLErrorConverter INSTANCE = new GraphQLErrorConverter();

    private GraphQLErrorConverter() {
    }

    /**
     * Sets the generic internal-server-error text and, when a throwable is given, its localized
     * message. With a null apiError it does nothing.
     */
    private void fillErrorMessages(ApiError apiError, Throwable t, Resources resources) {
        if (apiError != null) {
            apiError.setDisplayMessage(resources.getString(R.string.err_internal_server_error));
        }
        if (t != null && apiError != null) {
            apiError.setExceptionMessage(t.getLocalizedMessage());
        }
    }

    private void dispatchError(ApiError error, DataListener listener) {
        if (listener != null) {
            // Posting to the main looper makes listener.onError run later on the main thread,
            // after onError has returned, whatever thread called it.
            Handler ourHandler = new Handler(Looper.getMainLooper());
            ourHandler.post(() -> notifyListener(listener, error));
        }
    }

    public final void onError(String errorCodeString, Resources resources, DataListener listener, c_2 networkResponse) {
        // A null code becomes an empty message, which the throwable path treats as an internal
        // server error.
        onError(new b_2(errorCodeString == null ? "" : errorCodeString), resources, listener, networkResponse);
    }

    public final void onError(Throwable throwable, Resources resources, DataListener listener, c_2 networkResponse) {
        ApiError error = new ApiError();
        if(networkResponse != null) {
            error.setResponseCode(networkResponse.a());
        }
        if (throwable == null) {
            a_2.a.e("Throwable is null");
            fillErrorMessages(error, null, resources);
        } else if (throwable instanceof UnknownHostException) {
            a_2.a.e("Received an UnknownHostException");
            // A null error marks the offline case: below, no listener is called and an
            // OfflineEvent is sent.
            error = null;
        } else if (throwable instanceof b_2) {
            if (TextUtils.isEmpty(((b_2) throwable).getMessage())) {
                fillErrorMessages(error, throwable, resources);
            } else if ("SESSION_EXPIRED".equals(((b_2) throwable).getMessage())) {
                // The raw code SESSION_EXPIRED becomes the display message, and the exception
                // message stays unset.
                error.setDisplayMessage(((b_2) throwable).getMessage());
            } else if ("MAINT_MODE_ENABLED".equals(((b_2)  throwable).getMessage())) {
                a_2.a.e("Entering maintenance mode...");
                // Returning here skips the listener and both events. MaintenanceModeInterceptor
                // posts a MaintenanceModeEvent when this code appears in a response body.
                return;
            } else {
                a_2.a.e(throwable,"Apollo Exception!");

                a_2.a.e("Apollo Exception Cause: %s", ((b_2)  throwable).getCause());

                // A b_2 whose cause is an UnknownHostException is treated as offline, like a bare
                // UnknownHostException.
                if(((b_2)  throwable).getCause() != null && ((b_2)  throwable).getCause() instanceof UnknownHostException) {
                    a_2.a.e("Received an UnknownHostException");
                    error = null;
                } else  {
                    error.setDisplayMessage(resources.getString(R.string.something_went_wrong));
                }
            }
        } else {
            a_2.a.e("Unknown exception type: %s", throwable.getClass().getCanonicalName());
            throwable.printStackTrace();
            fillErrorMessages(error, throwable, resources);
        }

        if (error != null) {
            // The exception message passed on may be null, as in the session-expired and
            // something-went-wrong paths, which never set it.
            zd.c_2.b().j(GoogleAnalyticsEvent.Companion.errorEvent(error.getExceptionMessage(), "error"));
            dispatchError(error, listener);
        } else {
            zd.c_2.b().j(new OfflineEvent());
        }

    }

    private static void notifyListener(DataListener listener, ApiError error) {
        listener.onError(error);
    }

}
