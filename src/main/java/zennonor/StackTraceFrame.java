/*
 * Immutable link in a chain of coroutine stack frames, pairing one StackTraceElement with the
 * frame that called it; following getCallerFrame until null walks the chain.
 */
package zennonor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class StackTraceFrame implements CoroutineStackFrame {

    @NotNull
    public final StackTraceElement stackTraceElement;

    @Nullable
    public final CoroutineStackFrame callerFrame;

    /**
     * The caller frame comes first and the element second, the reverse of the field order.
     */
    public StackTraceFrame(@Nullable CoroutineStackFrame stackFrame, @NotNull StackTraceElement stackTraceElement) {
        this.stackTraceElement = stackTraceElement;
        this.callerFrame = stackFrame;
    }

    @Override
    @Nullable
    public CoroutineStackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    @NotNull
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
