/*
 * getContext reports the supplied context while resumeWith passes every result straight to the
 * delegate, so only the context changes and resumption does not. For debug stack walking, the
 * delegate is exposed as the caller frame when it is itself a frame, and the wrapper reports no
 * stack element of its own.
 */
package app.dalvelin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps a continuation allowing to override the context for it.
 */
public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    @NotNull
    public final Continuation<T> delegate;
    @NotNull
    public final CoroutineContext context;

    public ContinuationWrapper(@NotNull Continuation<? super T> continuation, @NotNull CoroutineContext coroutineContext) {
        // The unchecked cast narrows ? super T to T; the delegate only ever receives values
        // through resumeWith.
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    @Nullable
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(@NotNull Object obj) {
        this.delegate.resumeWith(obj);
    }
}
