/*
 * Shared zero-length continuation array; having no elements, it can be reused anywhere.
 */
package app.dalvelin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class EmptyCollectors {
    @NotNull
    @JvmField
    public static final Continuation<Unit>[] EMPTY_COLLECTORS = new Continuation[0];
}
