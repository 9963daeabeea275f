/*
 * Produces the ViewModelProvider.Factory for the avatar dialog's graph-scoped view model. It uses
 * a supplied producer's factory when that producer yields one; otherwise it uses the default
 * factory of the navigation back stack entry that the shared lazy resolves.
 */
package com.brightcove.commonfilms.profiles;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class AvatarSelectFragmentFactoryProvider extends Lambda implements Function0 {
    final Function0 factoryProducer;
    final Lazy backStackEntryLazy;
    final KProperty backStackEntryProperty;

    public AvatarSelectFragmentFactoryProvider(Function0 factoryProducer, Lazy backStackEntryLazy, KProperty backStackEntryProperty) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntryLazy = backStackEntryLazy;
        this.backStackEntryProperty = backStackEntryProperty;
    }

    /**
     * Called by the view model lazy when the view model is first created; the back stack entry is
     * resolved only on the fallback path.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        Function0 producer = this.factoryProducer;
        if (producer != null) {
            // A producer that returns null falls through to the default factory rather than
            // failing.
            ViewModelProvider.Factory it = (ViewModelProvider.Factory)producer.invoke();
            if (it != null) {
                factory = it;
                return factory;
            }
        }

        // Fall back to the back stack entry's default factory
        NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntryLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(backStackEntry, "backStackEntry");
        Object defaultFactory = backStackEntry.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultFactory, "backStackEntry.defaultViewModelProviderFactory");
        factory = (ViewModelProvider.Factory) defaultFactory;
        return factory;
    }
}
