/*
 * Sends log lines to android.util.Log under the single tag AppLog, with one method per log level.
 * Each method joins message and extra as "message~extra". The three WithCause variants also pass a
 * Throwable, so Log prints its stack trace after the text. The class keeps no state, so every call
 * goes through the shared INSTANCE.
 */
package app.extensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import android.util.Log;

@StabilityInferred(parameters = 1)
public final class AppLogger {
    public static final int $stable = 0;

    @NotNull
    public static final AppLogger INSTANCE = new AppLogger();

    @NotNull
    public static final String TAG = "AppLog";

    public final void debug(@Nullable String message, @Nullable String extra) {
        // String concatenation turns a null part into the text "null", so debug(null, "id=7") logs
        // "null~id=7" instead of throwing.
        Log.d(TAG, message + "~" + extra);
    }

    public final void info(@Nullable String message, @Nullable String extra) {
        Log.i(TAG, message + "~" + extra);
    }

    public final void warn(@Nullable String message, @Nullable String extra) {
        Log.w(TAG, message + "~" + extra);
    }

    public final void error(@Nullable String message, @Nullable String extra) {
        Log.e(TAG, message + "~" + extra);
    }

    public final void wtf(@Nullable String message, @Nullable String extra) {
        Log.wtf(TAG, message + "~" + extra);
    }

    public final void verbose(@Nullable String message, @Nullable String extra) {
        Log.v(TAG, message + "~" + extra);
    }

    public final void errorWithCause(@Nullable String message, @Nullable String extra, @Nullable Throwable cause) {
        // A null cause is accepted, and Log then writes only the joined text.
        Log.e(TAG, message + "~" + extra, cause);
    }

    public final void warnWithCause(@Nullable String message, @Nullable String extra, @Nullable Throwable cause) {
        Log.w(TAG, message + "~" + extra, cause);
    }

    public final void wtfWithCause(@Nullable String message, @Nullable String extra, @Nullable Throwable cause) {
        Log.wtf(TAG, message + "~" + extra, cause);
    }
}
