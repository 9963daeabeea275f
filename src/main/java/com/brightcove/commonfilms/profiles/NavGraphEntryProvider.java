/*
 * Looks up, on each invoke, the back stack entry for the given id in the fragment's NavController;
 * Navigation throws IllegalArgumentException when no entry with that id is on the back stack.
 */
package com.brightcove.commonfilms.profiles;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphEntryProvider extends Lambda implements Function0 {
  final Fragment fragment;

  /**
   * Destination or graph id whose back stack entry is returned.
   */
  final int id;

  @Override
  public final NavBackStackEntry invoke() {
    NavBackStackEntry backStackEntry = FragmentKt.findNavController(fragment).getBackStackEntry(id);
    return backStackEntry;
  }

  public NavGraphEntryProvider(Fragment fragment, int id) {
    super(0);
    this.fragment = fragment;
    this.id = id;
  }
}
