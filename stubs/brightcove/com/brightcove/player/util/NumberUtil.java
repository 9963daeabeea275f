/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.NumberUtil, which no
 * registry here serves: a long narrowed to the int range.
 */
package com.brightcove.player.util;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static int safeLongToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
