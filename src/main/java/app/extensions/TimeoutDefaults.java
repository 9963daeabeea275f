package app.extensions;

public final class TimeoutDefaults {
    /**
     * Five seconds as a millisecond count; Kotlin callers turn it into a Duration.
     */
    public static final long TIMEOUT = 5000;

    public static final long getTimeout() {
        return TIMEOUT;
    }
}
