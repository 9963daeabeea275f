package app.coroutines;

import continuation.Continuation;
import continuation.CoroutineContext;
import continuation.EmptyCoroutineContext;
import kotlinlang.SinceKotlin;
import nullability.NotNull;
import nullability.Nullable;

@SinceKotlin(version = "1.3")
public abstract class RestrictedContinuationImpl extends ContinuationImpl {
    /**
     * Only a null completion or one with EmptyCoroutineContext passes; others throw
     * IllegalArgumentException. EmptyContinuation.INSTANCE fails earlier, since its getContext
     * throws.
     */
    public RestrictedContinuationImpl(@Nullable Continuation<Object> completion) {
        super(completion);
        if (completion == null || completion.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    /**
     * Fixed to the only context the constructor accepts.
     */
    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
