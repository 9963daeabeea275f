/*
 * Runs a Unit-returning block given this transaction; rollback returns non-null Void, so it can
 * only exit by throwing.
 */
package app.transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface SingleTransaction extends Listenable
{
    public void runBlock(
        @NotNull Function1<? super SingleTransaction, Unit> isExecutedBlock
    );

    public @NotNull Void rollback();
}
