/*
 * Describes a frame that can report its caller frame and a stack trace element, either of which
 * may be null.
 */
package app.coroutines;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public interface StackFrame {
    @Nullable
    StackFrame getCallerFrame();

    @Nullable
    StackTraceElement getStackTraceElement();
}
