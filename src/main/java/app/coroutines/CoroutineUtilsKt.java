package app.coroutines;

import kotlinlang.InlineOnly;
import nullability.Nullable;

public final class CoroutineUtilsKt {
    @InlineOnly
    @Nullable
    public static final Object coroutineSuspendedOrNull(@Nullable Object obj) {
        return null;
    }
}
