/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.Convert, which no registry
 * here serves: a number or numeric text as a long.
 */
package com.brightcove.player.util;

public final class Convert {
    private Convert() {
    }

    public static long toLong(Object value) {
        return toLong(value, 0L);
    }

    public static long toLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return (long) Double.parseDouble(value.toString());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
