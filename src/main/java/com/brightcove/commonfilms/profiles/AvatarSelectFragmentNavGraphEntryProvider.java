/*
 * Resolves, on demand, the NavController back stack entry for a destination or graph id, as seen
 * from a fragment.
 */
package com.brightcove.commonfilms.profiles;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarSelectFragmentNavGraphEntryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final int resId;

    public AvatarSelectFragmentNavGraphEntryProvider(Fragment fragment, int resId) {
        super(0);
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override
    public final NavBackStackEntry invoke() {
        // findNavController fails if the fragment has no NavController, and getBackStackEntry
        // throws IllegalArgumentException when the id is not on the back stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.resId);
    }
}
