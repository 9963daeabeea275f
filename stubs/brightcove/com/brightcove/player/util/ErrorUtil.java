/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.ErrorUtil (its error texts
 * by key), which no registry here serves.
 */
package com.brightcove.player.util;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static String getMessage(String key) {
        if ("videoRequired".equals(key)) {
            return "A Video is required";
        }
        return key;
    }
}
