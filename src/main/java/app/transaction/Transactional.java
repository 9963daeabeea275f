/*
 * Starts transactions whose block is a Kotlin suspend lambda that receives the transaction;
 * transactionWithResult yields the block's R, while transaction yields Unit. The nested helpers
 * follow Kotlin's default-argument bridge shape. A bit mask says which arguments were left out,
 * and a non-null marker means a super call, which they refuse.
 */
package app.transaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Transactional extends Connection
{
    @Nullable
    public <R> Object transactionWithResult(boolean value, @NotNull Function2<? super ResultTransaction<R>,
            ? super Continuation<? super R>, ? extends Object> block, @NotNull Continuation<? super R> continuation);

    @Nullable
    public Object transaction(boolean value, @NotNull Function2<? super Transaction, ? super Continuation<? super Unit>, ? extends Object> block,
            @NotNull Continuation<? super Unit> continuation);

    final class TransactionalDefaults
    {
        // Calls transaction, using false for the flag when bit 0 of index is set.
        public static Object TransactionalDefaults$defaultTransaction$fun(Transactional transactional, boolean nestingAllowed,
                Function2 block, Continuation continuation, int index, Object marker)
        {
            // A non-null marker is rejected before any argument is looked at, so no transaction is
            // started.
            if (marker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target," +
                        " function: transaction");
            }
            // Only bit 0 is tested, so index 1 turns a true flag into false, while index 0 or 2
            // keeps the caller's value.
            if ((index & 1) != 0)
            {
                nestingAllowed = false;
            }

            return transactional.transaction(nestingAllowed, block, continuation);
        }

        // Calls transactionWithResult, using false for the flag when bit 0 of index is set.
        public static Object TransactionalDefaults$defaultTransactionWithResult$fun(Transactional transactional,
                boolean nestingAllowed, Function2 block, Continuation continuation, int index, Object marker)
        {
            if (marker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target" +
                        ", function: transactionWithResult");
            }
            else
            {
                // Same rule as in the other helper: index 3 has bit 0 set, so true becomes false;
                // index 2 keeps true.
                nestingAllowed = (index & 1) != 0 ? false : nestingAllowed;
                return transactional.transactionWithResult(nestingAllowed, block, continuation);
            }
        }
    }
}
