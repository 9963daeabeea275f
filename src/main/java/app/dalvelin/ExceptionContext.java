/*
 * Coroutine context that carries a Throwable alongside a wrapped context. fold, get, minusKey and
 * plus all forward to the wrapped context, so lookups see only its elements and the exception is
 * reachable solely through the exception field. minusKey and plus return the wrapped context's
 * results, so the exception is not carried into the contexts they produce.
 */
package app.dalvelin;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    @NotNull
    @JvmField
    public final Throwable exception;

    public ExceptionContext(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.exception = th;
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return this.context.fold(r, function2);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }
}
