/*
 * A stateless continuation that refuses every use: asking for its context or resuming it throws
 * IllegalStateException, and toString returns the same message as text.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class EmptyContinuation implements Continuation<Object> {

    /**
     * Shared instance; since the class holds no state, callers can reuse this one object.
     */
    @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    @NotNull
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    @NotNull
    public String toString() {
        return "This continuation is already complete";
    }
}
