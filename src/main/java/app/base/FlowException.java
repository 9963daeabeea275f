/*
 * Unchecked exception with an optional message; null leaves the message unset.
 */
package app.base;

import org.jetbrains.annotations.Nullable;

public final class FlowException extends RuntimeException {
    public FlowException(@Nullable String str) {
        super(str);
    }
}
