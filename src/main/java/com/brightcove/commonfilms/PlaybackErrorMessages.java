/*
 * Keeps player error messages in a private SharedPreferences file named after the package, written
 * from the splash configuration's playback errors. Companion.init must run before getInstance,
 * which otherwise returns null; each getter returns the stored text, or an empty string when
 * nothing has been saved.
 */
package com.brightcove.commonfilms;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import lightbox.graphql.SplashConfigQuery;

import kotlininternal.RuntimeChecks;

import logging.AppLog;

/**
 * Store of common player error messages.
 */

public final class PlaybackErrorMessages {
    /**
     * Null until the first init call and replaced by each later one.
     */
    private static PlaybackErrorMessages instance = null;
    public static final Companion Companion = new Companion();
    /**
     * The package name serves as the preferences file name, so every instance reads and writes the
     * same file.
     */
    private static final String prefsName = PlaybackErrorMessages.class.getPackage().getName();

    private final SharedPreferences preferences;

    private PlaybackErrorMessages(Context context) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static final PlaybackErrorMessages getInstance() {
        return Companion.getInstance();
    }

    public final String getMediaErrNetwork() {
        // Keys are the error codes themselves, matching how setErrorMessages stores them.
        return preferences.getString("MEDIA_ERR_NETWORK", "");
    }

    public final String getMediaErrUnknown() {
        return preferences.getString("MEDIA_ERR_UNKNOWN", "");
    }

    public final String getVideoCloudErrVideoNotFound() {
        return preferences.getString("VIDEO_CLOUD_ERR_VIDEO_NOT_FOUND", "");
    }

    /**
     * Stores each recognized code's message under that code and only logs a warning for any other
     * code. Codes must be non-null because a String switch dereferences them. A later entry with
     * the same code overwrites an earlier one, and since apply updates the in-memory values at
     * once, the getters see new text immediately.
     */
    public final void setErrorMessages(List<? extends SplashConfigQuery.PlaybackError> values) {
        RuntimeChecks.checkParameterNotNull(values, "values");

        for (SplashConfigQuery.PlaybackError error : values) {
            String code = error.code();

            switch (code) {
                case "MEDIA_ERR_NETWORK":
                    AppLog.logger.v("Setting %s to %s", error.code(), error.message());
                    preferences.edit().putString(error.code(), error.message()).apply();
                    break;
                case "MEDIA_ERR_UNKNOWN":
                    AppLog.logger.v("Setting %s to %s", error.code(), error.message());
                    preferences.edit().putString(error.code(), error.message()).apply();
                    break;
                case "VIDEO_CLOUD_ERR_VIDEO_NOT_FOUND":
                    AppLog.logger.v("Setting %s to %s", error.code(), error.message());
                    preferences.edit().putString(error.code(), error.message()).apply();
                    break;
                default: AppLog.logger.w("No setter available for %s", error.code());
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public final void init(Context context) {
            RuntimeChecks.checkParameterNotNull(context, "context");
            instance = new PlaybackErrorMessages(context);
        }

        public final PlaybackErrorMessages getInstance() {
            return instance;
        }
    }
}
