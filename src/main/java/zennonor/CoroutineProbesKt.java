/*
 * Static entry points that forward creation, resume and suspension of a coroutine to
 * CoroutineProbes.INSTANCE. probeCoroutineCreated returns the continuation that create produces
 * rather than the argument itself.
 */
package zennonor;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public final class CoroutineProbesKt {
    @NotNull
    public static final <T> Continuation<T> probeCoroutineCreated(@NotNull Continuation<? super T> completion) {
        return CoroutineProbes.INSTANCE.create(completion);
    }

    public static final void probeCoroutineResumed(@NotNull Continuation<?> completion) {
        CoroutineProbes.INSTANCE.resumed(completion);
    }

    public static final void probeCoroutineSuspended(@NotNull Continuation<?> completion) {
        CoroutineProbes.INSTANCE.suspended(completion);
    }
}
