/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.logging.Log, which no registry
 * here serves: it writes to logcat.
 */
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
