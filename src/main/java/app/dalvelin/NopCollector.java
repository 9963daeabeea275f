/*
 * Collector singleton whose emit ignores each value and returns Unit at once without suspending,
 * so collecting into it only runs the upstream flow.
 */
package app.dalvelin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NopCollector implements FlowCollector<Object> {
    @NotNull
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
