package app.extensions;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutDefaults {
    /**
     * Holds the encoded kotlin Duration value, not a millisecond count.
     */
    public static final long TIMEOUT = DurationKt.toDuration(5, DurationUnit.SECONDS);

    public static final long getTimeout() {
        return TIMEOUT;
    }
}
