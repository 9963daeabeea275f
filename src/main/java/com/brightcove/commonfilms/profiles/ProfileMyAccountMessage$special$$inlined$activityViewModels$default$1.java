/*
 * A no-argument function that returns the ViewModelStore of the activity hosting the fragment.
 * Used as the store supplier for a lazily created view model, it makes that model shared with
 * every other user of the activity's store.
 */
package com.brightcove.commonfilms.profiles;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store.
 */
public final class ProfileMyAccountMessage$special$$inlined$activityViewModels$default$1 extends Lambda implements Function0 {
    final Fragment $this_activityViewModels;

    public ProfileMyAccountMessage$special$$inlined$activityViewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must not be invoked before attachment.
        ComponentActivity activity = this.$this_activityViewModels.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
