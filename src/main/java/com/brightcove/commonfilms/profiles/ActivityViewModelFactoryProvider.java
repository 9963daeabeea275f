/*
 * Supplies, when invoked, the default ViewModel factory of the activity hosting the given
 * fragment, so view models built with it match the activity's scope; requireActivity throws
 * IllegalStateException if the fragment is not attached yet.
 */
package com.brightcove.commonfilms.profiles;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
  final Fragment fragment;

  @Override
  public final ViewModelProvider.Factory invoke() {
    ComponentActivity componentActivity = fragment.requireActivity();
    return componentActivity.getDefaultViewModelProviderFactory();
  }

  public ActivityViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
