/*
 * Supplies the ViewModelStore of a navigation back stack entry, so view models created through it
 * belong to that entry rather than to the fragment that asks.
 */
package com.brightcove.commonfilms.profiles;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class AvatarSelectFragmentViewStoreProvider extends Lambda implements Function0 {
    final Lazy backStackEntryLazy;
    final KProperty backStackEntryProperty;

    public AvatarSelectFragmentViewStoreProvider(Lazy backStackEntryLazy, KProperty backStackEntryProperty) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
        this.backStackEntryProperty = backStackEntryProperty;
    }

    @Override
    public final ViewModelStore invoke() {
        // getValue resolves the entry on the first call and reuses it afterwards; this is the same
        // instance the factory provider sees when both share one lazy.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntryLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }
}
