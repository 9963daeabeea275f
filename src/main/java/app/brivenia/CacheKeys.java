/*
 * Shared string key constants: two collection names and one subscriber key.
 */
package app.brivenia;

import org.jetbrains.annotations.NotNull;

public final class CacheKeys {

    @NotNull
    public static final String KEYS = "keys";

    @NotNull
    public static final String VALUES = "values";

    @NotNull
    public static final String SUBSCRIBER_KEY = "SubscriberKey";
}
