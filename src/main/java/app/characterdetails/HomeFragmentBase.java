/*
 * Gives HomeFragment its Hilt setup: each onAttach overload builds a context wrapper once and
 * injects the fragment's fields once through HomeFragmentComponent. A lazily created
 * FragmentComponentManager, guarded by componentLock, backs generatedComponent(), so every path
 * uses one component per fragment. getContext() and onGetLayoutInflater return wrapped contexts so
 * lookups and inflated views resolve against that component. ViewModels requested without an
 * explicit factory go through Hilt's fragment factory, which falls back to the superclass factory.
 */
package app.characterdetails;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import nz.co.velvevex.main.home.HomeFragment;

import otherui.BaseFragment;

public abstract class HomeFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock in componentManager() still sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a repeated onAttach leaves the already injected fields alone.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Captures the wrapper from an earlier attach, if any; only then is the new activity compared
    // with the wrapped one, so reuse across activities fails the check.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  private void initializeComponentContext() {
    // Guarded so the wrapper and the flag are taken only from the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Injects this fragment's fields once, through the generated component.
      injected = true;
      ((HomeFragmentComponent) generatedComponent()).injectHomeFragment((HomeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the host context is gone this returns null, unless the fix was read as disabled, in
    // which case the old wrapper is still handed back.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself and clones it into that wrapper, so views inflated here see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
