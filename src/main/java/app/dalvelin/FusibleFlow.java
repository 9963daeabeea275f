/*
 * Declares fuse, plus a DefaultImpls bridge that supplies defaults for omitted arguments.
 */
package app.dalvelin;

import kotlinx.coroutines.InternalCoroutinesApi;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * A flow that can be fused with a context, a buffer capacity and a buffer-overflow strategy.
 */
@InternalCoroutinesApi
public interface FusibleFlow<T> extends Flow<T> {
    @NotNull
    Flow<T> fuse(@NotNull CoroutineContext coroutineContext, int capacity, @NotNull BufferOverflow bufferOverflow);

    final class DefaultImpls {
        public static Flow fuse$default(FusibleFlow fusibleFlow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int mask, Object obj) {
            // A non-null marker signals a super call, which this bridge does not handle.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            // Each mask bit marks an omitted argument: 1 means empty context, 2 means capacity -3,
            // 4 means SUSPEND. For example, mask 6 keeps the given context but replaces both the
            // capacity and the overflow strategy.
            return fusibleFlow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
        }
    }
}
