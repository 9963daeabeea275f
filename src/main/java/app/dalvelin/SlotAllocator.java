/*
 * Abstract pair of operations: allocateSlot reports a boolean, and newSlotArray returns
 * continuations.
 */
package app.dalvelin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class SlotAllocator<F> {
    public abstract boolean allocateSlot(F f);

    @NotNull
    public abstract Continuation<Unit>[] newSlotArray(F f);
}
