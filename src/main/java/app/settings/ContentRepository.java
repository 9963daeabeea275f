/*
 * Declares one continuation-passing fetch that takes a repository and a continuation and returns a
 * nullable Object.
 */
package app.settings;

import core.Unit;

import coroutines.Continuation;

import nullness.NotNull;
import nullness.Nullable;

public interface ContentRepository {
    @Nullable
    public Object fetch(@NotNull ContentRepository contentRepository, @NotNull Continuation<? super Unit> continuation);
}
