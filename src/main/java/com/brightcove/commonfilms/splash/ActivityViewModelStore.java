/*
 * Supplies, when invoked, the ViewModelStore of the fragment's host activity, so the view model
 * lives as long as the activity and is shared with anything else reading that store.
 */
package com.brightcove.commonfilms.splash;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import pg.a_2;

import qg.u_2;

public final class ActivityViewModelStore extends u_2 implements a_2 {
    final Fragment $this_activityViewModels;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws if called before the fragment is attached to an activity.
        ComponentActivity activity = this.$this_activityViewModels.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
