/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.Objects, which no registry
 * here serves: the null checks the SSAI plugin and its timeline call.
 */
package com.brightcove.player.util;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** The first of the values that is not null, or null when all are. */
    @SafeVarargs
    public static <T> T firstNonNull(T... values) {
        for (T value : values) {
            if (value != null) return value;
        }
        return null;
    }
}
