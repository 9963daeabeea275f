/*
 * Serializable summary of one coroutine that flattens its context and last thread into plain
 * values. Id, name and dispatcher are looked up in the context by key and stay null when absent,
 * and the dispatcher is kept only as its toString text. The coroutine state goes into source,
 * while state holds the Java thread state of the last observed thread.
 */
package zennonor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.PublishedApi;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineId;
import kotlinx.coroutines.CoroutineName;

import java.io.Serializable;
import java.util.List;

@PublishedApi
public final class SerializedCoroutineSnapshot implements Serializable {

    /**
     * Boxed so a context without a CoroutineId yields null instead of a sentinel number.
     */
    @Nullable
    public final Long coroutineId;

    @Nullable
    public final String coroutineName;

    @Nullable
    public final String dispatcher;

    @NotNull
    public final String source;

    @NotNull
    public final List<StackTraceElement> stackTrace;

    @Nullable
    public final String threadName;

    /** State of the last observed thread, if any. */
    @Nullable
    public final String state;

    public final long sequenceNumber;

    public SerializedCoroutineSnapshot(@NotNull CoroutineInfo coroutineInfo, @NotNull CoroutineContext coroutineContext) {
        CoroutineId coroutineId = coroutineContext.get(CoroutineId.Key);
        String noName = null;
        // A context holding a CoroutineId with id 5 gives 5L here; without one the field is null.
        this.coroutineId = coroutineId != null ? Long.valueOf(coroutineId.getId()) : null;
        ContinuationInterceptor continuationInterceptor = coroutineContext.get(ContinuationInterceptor.Key);
        // Only the text survives, so the snapshot keeps no reference to the dispatcher object.
        this.dispatcher = continuationInterceptor != null ? continuationInterceptor.toString() : null;
        CoroutineName coroutineName = coroutineContext.get(CoroutineName.Key);
        this.coroutineName = coroutineName != null ? coroutineName.getName() : null;
        this.source = coroutineInfo.getState();
        Thread lastObservedThread = coroutineInfo.lastObservedThread;
        Thread.State threadState;
        String threadStateName;
        // The thread state is read inside the condition; a thread blocked on a monitor, for
        // example, yields "BLOCKED", and no observed thread yields null.
        if (lastObservedThread != null && (threadState = lastObservedThread.getState()) != null) {
            threadStateName = threadState.toString();
        } else {
            threadStateName = null;
        }
        this.state = threadStateName;
        Thread lastObservedThread2 = coroutineInfo.lastObservedThread;
        this.threadName = lastObservedThread2 != null ? lastObservedThread2.getName() : noName;
        this.stackTrace = coroutineInfo.getLastObservedStackTrace();
        this.sequenceNumber = coroutineInfo.sequenceNumber;
    }

    @Nullable
    public final Long getCoroutineId() {
        return this.coroutineId;
    }

    @Nullable
    public final String getDispatcher() {
        return this.dispatcher;
    }

    @NotNull
    public final List<StackTraceElement> getStackTrace() {
        return this.stackTrace;
    }

    @Nullable
    public final String getThreadName() {
        return this.threadName;
    }

    @Nullable
    public final String getState() {
        return this.state;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Nullable
    public final String getName() {
        return this.coroutineName;
    }

    /**
     * Returns the coroutine state, whereas getState returns the thread state.
     */
    @NotNull
    public final String getSource() {
        return this.source;
    }
}
