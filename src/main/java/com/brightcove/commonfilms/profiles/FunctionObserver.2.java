package com.brightcove.commonfilms.profiles;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function as a LiveData Observer. Equality follows the wrapped function, so two
 * wrappers around the same function count as one observer.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function) {
    this.function = function;
  }

  @Override
  public final Function getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
  }

  @Override
  public final int hashCode() {
    // Kept consistent with equals. Equal delegates give equal hash codes.
    return getFunctionDelegate().hashCode();
  }
}
