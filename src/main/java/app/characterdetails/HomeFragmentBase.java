package app.characterdetails;

import Pc.a_2;

import Uc.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dd.f_2;

import l.L_2;
import l.i_2;

import nz.co.velvevex.main.home.HomeFragment;

import otherui.BaseFragment;

/**
 * Sets up the component context once per fragment, injects fields once, and builds
 * componentManager lazily.
 */
public abstract class HomeFragmentBase extends BaseFragment implements dd.d_2 {
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @L_2
  @i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // This passes on the first attach, or when the existing wrapper holds this same activity; a
    // different activity fails it.
    f_2.d(wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  private void initializeComponentContext() {
    // The wrapper and disableGetContextFix are fixed by the first call; later calls leave them
    // untouched.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public void injectIfNeeded() {
    // Setting injected before the call means a re-entrant call made during injection returns
    // without injecting again.
    if (!injected) {
      // Injects this fragment's fields once, through the generated component.
      injected = true;
      ((HomeFragmentComponent) o()).injectHomeFragment((HomeFragment) dd.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless disableGetContextFix is set; then the stored
    // wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object o() {
    return j().o();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final g_2 j() {
    // Double-checked locking on a volatile field: one componentManager is created, and readers
    // never see it half built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }
}
