/*
 * Runs a block given this scope; finish returns non-null Void, so it can only end by throwing.
 */
package app.transaction;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface ResultScope<R> extends Listenable
{
    public <R> R run(@NotNull Function1<? super ResultScope<R>, ? extends R> block);

    public @NotNull Void finish(R result);
}
