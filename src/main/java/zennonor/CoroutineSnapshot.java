/*
 * Immutable copy of a coroutine's debug record, taken from a CoroutineInfo and a context passed in
 * separately. The constructor reads each value from the info once, so later changes to the info
 * are not reflected. Both stack-trace lists are kept as returned, with no copy made here. The
 * getters only return the captured fields.
 */
package zennonor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.PublishedApi;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.JvmName;

import java.util.List;

@PublishedApi
public final class CoroutineSnapshot {

    @NotNull
    public final CoroutineContext context;

    @NotNull
    public final List<StackTraceElement> creationStackTrace;

    @Nullable
    public final CoroutineStackFrame creationStackFrame;

    @Nullable
    public final Thread lastObservedThread;

    @Nullable
    public final CoroutineStackFrame callerFrame;

    /**
     * Value of info.sequenceNumber at the moment of capture.
     */
    public final long sequenceNumber;

    @NotNull
    public final String state;

    @NotNull
    public final List<StackTraceElement> lastObservedStackTrace;

    /**
     * The context is a parameter rather than read from info, so the caller decides which context
     * pairs with this record.
     */
    public CoroutineSnapshot(@NotNull CoroutineInfo info, @NotNull CoroutineContext context) {
        this.context = context;
        this.creationStackTrace = info.getCreationStackTrace();
        this.creationStackFrame = info.getCreationStackFrame();
        this.lastObservedThread = info.lastObservedThread;
        this.callerFrame = info.getCallerFrame();
        this.sequenceNumber = info.sequenceNumber;
        // State string as info reports it at capture; it does not follow later transitions.
        this.state = info.getState();
        this.lastObservedStackTrace = info.getLastObservedStackTrace();
    }

    @NotNull
    public final List<StackTraceElement> getCreationStackTrace() {
        return this.creationStackTrace;
    }

    @Nullable
    public final CoroutineStackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Nullable
    public final Thread getLastObservedThread() {
        return this.lastObservedThread;
    }

    @Nullable
    public final CoroutineStackFrame getCreationStackFrame() {
        return this.creationStackFrame;
    }

    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }

    @NotNull
    @JvmName(name = "lastObservedStackTrace")
    public final List<StackTraceElement> getLastObservedStackTrace() {
        return this.lastObservedStackTrace;
    }
}
