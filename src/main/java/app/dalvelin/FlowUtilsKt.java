/*
 * Two guards for flow operators: one rejects a wrapped negative index, the other rethrows another
 * owner's abort.
 */
package app.dalvelin;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class FlowUtilsKt {
    @PublishedApi
    public static final int checkIndexOverflow(int index) {
        // Example: an int counter at Integer.MAX_VALUE plus 1 wraps to -2147483648 and fails this
        // check.
        if (index >= 0) {
            return index;
        }
        throw new ArithmeticException("Index overflow has happened");
    }

    public static final void checkOwnership(@NotNull AbortFlowException abortFlowException, @NotNull Object obj) {
        if (abortFlowException.owner != obj) {
            throw abortFlowException;
        }
    }
}
