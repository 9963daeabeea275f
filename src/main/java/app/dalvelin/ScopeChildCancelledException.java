package app.dalvelin;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

/**
 * Signals that a child of the scoped flow was cancelled.
 * It does not capture a stack trace.
 */
public final class ScopeChildCancelledException extends CancellationException {
    /**
     * ChannelCoroutine.childCancelled accepts this exception without cancelling itself.
     */
    public ScopeChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        // No stack is captured, so throwing this is cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
