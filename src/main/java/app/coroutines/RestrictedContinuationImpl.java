/*
 * Base continuation for coroutines that run only without a coroutine context. The constructor
 * rejects any completion whose context is not EmptyCoroutineContext, and getContext always reports
 * that empty context.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.SinceKotlin;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class RestrictedContinuationImpl extends ContinuationImpl {
    public RestrictedContinuationImpl(@Nullable Continuation<Object> completion) {
        super(completion);
        // A null completion passes as well, since there is no context to check.
        if (completion == null || completion.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
