/*
 * Supplies, when invoked, the default ViewModel factory of the fragment's host activity, so
 * InitialProfileFragment's view model is created in activity scope.
 */
package com.brightcove.commonfilms.splash;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import pg.a_2;

import qg.u_2;

public final class ActivityViewModelFactory extends u_2 implements a_2 {
    final Fragment $this_activityViewModels;

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws if the fragment is not attached, so invoke must run only after
        // attachment.
        ComponentActivity activity = this.$this_activityViewModels.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}
