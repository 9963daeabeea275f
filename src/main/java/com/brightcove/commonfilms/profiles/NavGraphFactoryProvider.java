/*
 * Produces the ViewModel factory for a view model scoped to a navigation back stack entry: a
 * non-null result from the optional factoryProducer wins, otherwise the entry's default factory is
 * used. The entry is read from a shared Lazy, so resolving it here also resolves it for a store
 * provider built with the same Lazy.
 */
package com.brightcove.commonfilms.profiles;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavGraphFactoryProvider extends Lambda implements Function0 {
  final Function0 factoryProducer;
  final Lazy navGraphEntry;
  final KProperty property;

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory factory;
    Function0 producer = factoryProducer;
    // A null producer, as SettingsFragment passes, goes straight to the back stack entry's
    // factory.
    if (producer != null) {
      factory = (ViewModelProvider.Factory) producer.invoke();
      if (factory != null) {
        return factory;
      }
    }
    // fall back to the back stack entry's own factory
    NavBackStackEntry backStackEntry = (NavBackStackEntry) navGraphEntry.getValue();
    factory = backStackEntry.getDefaultViewModelProviderFactory();
    return factory;
  }

  public NavGraphFactoryProvider(Function0 factoryProducer, Lazy navGraphEntry, KProperty property) {
    super(0);
    this.factoryProducer = factoryProducer;
    this.navGraphEntry = navGraphEntry;
    this.property = property;
  }
}
