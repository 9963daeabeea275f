/*
 * Transaction in Kotlin's compiled suspend form: runBlock takes a block and a Continuation and
 * returns Unit or the suspension marker; rollback can only end by throwing, since non-null Void
 * has no value.
 */
package app.transaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Transaction extends Listenable
{
    public @Nullable Object runBlock(
        @NotNull Function2<? super Transaction, ? super Continuation<? super Unit>,
            ? extends Object> block,
        @NotNull Continuation<? super Unit> continuation
    );

    public @NotNull Void rollback();
}
