/*
 * Base fragment that ties DetailsFragment to a Hilt fragment component. On attach it first wraps
 * the host context, then injects fields once through DetailsFragmentComponent. The component
 * manager is created lazily under double-checked locking on componentLock. getContext and the
 * layout inflater hand out the context wrapped by FragmentComponentManager, and default ViewModel
 * factories are routed through Hilt's fragment factory.
 */
package app.details;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import nz.co.velvevex.details.DetailsFragment;

import otherui.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Declared volatile so that a thread seeing a non-null value in the unlocked check of
   * componentManager() also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Lets injectIfNeeded inject only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  /**
   * Set from FragmentGetContextFix when the wrapper is made. When true, getContext keeps returning
   * the wrapper after super.getContext() becomes null.
   */
  public boolean wrapperInitialized;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wraps the context before injecting. Both calls do nothing after their first run, so repeated
    // attaches add no work.
    initializeContext();
    injectIfNeeded();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity: once a wrapper exists, the activity found
    // behind it must be the one passed now, or checkState throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injection runs, so if injection throws, a later attach will not try
      // to inject again.
      injected = true;
      ((DetailsFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While the host context is null, this returns null unless wrapperInitialized is true, in
    // which case the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !wrapperInitialized) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapped for this fragment, so inflated views get that
    // wrapper as their context instead of the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked null test skips locking once the manager is set. The second test inside the
    // lock stops two racing threads from each creating a manager.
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

  public final void initializeContext() {
    // The wrapper is built only once. Later calls keep the first wrapper even if
    // super.getContext() changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
