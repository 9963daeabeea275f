package app.extensions;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.SharingStarted;

public final class TimeoutConfig {
    /**
     * Grace period in ms. A resubscribe within 5000 ms keeps the upstream running.
     */
    public static final long timeoutMillis = 5000;

    @NotNull
    public static final SharingStarted getTimeoutDuration() {
        return timeoutDuration;
    }

    // Stops after 5 s without subscribers; the replay cache never expires
    @NotNull
    public static final SharingStarted timeoutDuration = SharingStarted.Companion.WhileSubscribed(timeoutMillis, Long.MAX_VALUE);
}
