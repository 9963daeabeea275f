/*
 * Scope coroutine that filters child cancellations. A ScopeChildCancelledException from a child is
 * accepted and returns true without cancelling this coroutine. Any other throwable goes to
 * cancelImpl, which cancels this coroutine too.
 */
package app.dalvelin;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class ChannelCoroutine<T> extends ScopeCoroutine<T> {
    public ChannelCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        if (th instanceof ScopeChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(th);
    }
}
