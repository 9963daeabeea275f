/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each onChanged value to the function.
 * equals and hashCode delegate to the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.brightcove.commonfilms.profiles;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;
    FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }
    @Override  // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }
    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality holds only for objects that are both Observers and FunctionAdapters and whose
        // delegates are equal under Intrinsics.areEqual.
        return (obj instanceof Observer && (obj instanceof FunctionAdapter)) ?
                Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }
    @Override  // java.lang.Object
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
