/*
 * Returns the ViewModelStore of a navigation back stack entry, read through a Lazy so the first
 * call does the lookup and later calls, including those by a factory provider sharing that Lazy,
 * reuse the same entry.
 */
package com.brightcove.commonfilms.profiles;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavGraphViewModelStoreProvider extends Lambda implements Function0 {
  final Lazy navGraphEntry;
  final KProperty property;

  @Override
  public final ViewModelStore invoke() {
    NavBackStackEntry backStackEntry = (NavBackStackEntry) navGraphEntry.getValue();
    ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
    return viewModelStore;
  }

  public NavGraphViewModelStoreProvider(Lazy navGraphEntry, KProperty property) {
    super(0);
    this.navGraphEntry = navGraphEntry;
    this.property = property;
  }
}
