/*
 * Adapts a SendChannel to FlowCollector so that each emitted value is sent into the channel,
 * suspending while the channel cannot accept it.
 */
package app.dalvelin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.InternalCoroutinesApi;

import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public final class EmitterCollector<T> implements FlowCollector<T> {
    @NotNull
    public final SendChannel<T> collector;

    public EmitterCollector(@NotNull SendChannel<? super T> channel) {
        this.collector = (SendChannel<T>) channel;
    }

    @Override
    @Nullable
    public Object emit(T value, @NotNull Continuation<? super Unit> continuation) {
        Object result = this.collector.send(value, continuation);
        // The COROUTINE_SUSPENDED marker must be passed back unchanged so the caller suspends; any
        // other result means the send finished and is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
