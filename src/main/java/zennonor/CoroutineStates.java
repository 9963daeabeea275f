/*
 * Names of the three coroutine states, kept as plain string constants rather than an enum.
 */
package zennonor;

import org.jetbrains.annotations.NotNull;

public final class CoroutineStates {

    @NotNull
    public static final String CREATED_STATE = "CREATED";

    @NotNull
    public static final String RUNNING_STATE = "RUNNING";

    @NotNull
    public static final String SUSPENDED_STATE = "SUSPENDED";
}
