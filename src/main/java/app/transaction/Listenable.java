/*
 * Lets callers register and unregister no-argument Kotlin Function0 callbacks that return Unit.
 */
package app.transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface Listenable
{
    public void addCallback(@NotNull Function0<Unit> callback);

    public void removeCallback(@NotNull Function0<Unit> callback);
}
