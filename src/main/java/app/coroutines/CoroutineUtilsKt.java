/*
 * Holds one static helper whose result is null for every argument, including non-null ones.
 */
package app.coroutines;

import kotlin.internal.InlineOnly;
import org.jetbrains.annotations.Nullable;

public final class CoroutineUtilsKt {
    @InlineOnly
    @Nullable
    public static final Object coroutineSuspendedOrNull(@Nullable Object obj) {
        return null;
    }
}
