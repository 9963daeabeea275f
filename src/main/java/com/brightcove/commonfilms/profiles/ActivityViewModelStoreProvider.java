/*
 * Returns the ViewModelStore of the fragment's host activity on each invoke, so view models kept
 * through it live as long as that activity's store, not the fragment; calling it before attachment
 * makes requireActivity throw.
 */
package com.brightcove.commonfilms.profiles;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
  final Fragment fragment;

  @Override
  public final ViewModelStore invoke() {
    ComponentActivity componentActivity = fragment.requireActivity();
    ViewModelStore viewModelStore = componentActivity.getViewModelStore();
    return viewModelStore;
  }

  public ActivityViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
