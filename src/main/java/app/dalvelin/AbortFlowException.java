package app.dalvelin;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * A special exception that aborts flow collection. It does not capture a stack trace.
 */
public final class AbortFlowException extends CancellationException {
    /**
     * Compared by identity in checkOwnership. It is transient, so it is not serialised.
     */
    @NotNull
    @JvmField
    public transient final Object owner;

    public AbortFlowException(@NotNull Object obj) {
        super("Flow was aborted, no more elements needed");
        this.owner = obj;
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        // Replaces the trace with an empty array, so throwing this costs no stack capture.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
