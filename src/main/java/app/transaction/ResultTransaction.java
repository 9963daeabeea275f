/*
 * Nested transaction in Kotlin's compiled suspend form: runNested takes a block and a Continuation
 * and returns R or the suspension marker; finish, typed non-null Void, can only exit by throwing.
 */
package app.transaction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultTransaction<R> extends Listenable
{
     @Nullable
    public <R> Object runNested(
            @NotNull Function2<? super ResultTransaction<R>, ? super Continuation<? super R>, ? extends Object> block,
            @NotNull Continuation<? super R> continuation
    );

    public @NotNull Void finish(R result);
}
