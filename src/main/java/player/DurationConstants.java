/*
 * Three fixed timeouts of 4, 6 and 8 seconds, held as Kotlin Duration values in their raw long
 * form. They are set once in the static initializer and read through getters.
 */
package player;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DurationConstants {
    public static final long SHORT_TIMEOUT_DURATION;
    public static final long MEDIUM_TIMEOUT_DURATION;
    public static final long LONG_TIMEOUT_DURATION;

    static {
        DurationUnit unit = DurationUnit.SECONDS;
        // toDuration gives the Duration's encoded long, not a plain count of seconds, so callers
        // must treat these longs as Duration values.
        MEDIUM_TIMEOUT_DURATION = DurationKt.toDuration(6, unit);
        SHORT_TIMEOUT_DURATION = DurationKt.toDuration(4, unit);
        LONG_TIMEOUT_DURATION = DurationKt.toDuration(8, unit);
    }
    
    public static final long getShortTimeout() {
        return SHORT_TIMEOUT_DURATION;
    }
    
    public static final long getLongTimeout() {
        return LONG_TIMEOUT_DURATION;
    }
    
    public static final long getMediumTimeout() {
        return MEDIUM_TIMEOUT_DURATION;
    }
}
