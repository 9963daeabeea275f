/*
 * A no-argument function that returns the hosting activity's default ViewModelProvider factory. It
 * is paired with the store supplier so the shared view model is built the same way the activity
 * would build it.
 */
package com.brightcove.commonfilms.profiles;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's default view model factory.
 */
public final class ProfileMyAccountMessage$special$$inlined$activityViewModels$default$2 extends Lambda implements Function0 {

    final Fragment $this_activityViewModels;

    public ProfileMyAccountMessage$special$$inlined$activityViewModels$default$2(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Throws IllegalStateException if the fragment has no activity at the time of the call.
        ComponentActivity activity = this.$this_activityViewModels.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}
