package app.settings;

public final class PendingActionKeys {
    /**
     * Writers and readers of the pending action must both use this constant, or they will look
     * under different keys.
     */
    @Ak.l_2
    public static final String PENDING_ACTION_KEY = "pending_action";
}
