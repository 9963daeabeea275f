/*
 * Holds the shared string key "pending_action" as a compile-time constant.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public final class PendingActionKeys {
    @NotNull
    public static final String PENDING_ACTION_KEY = "pending_action";
}
