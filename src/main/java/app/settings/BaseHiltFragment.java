/*
 * Base fragment that joins Hilt injection to the fragment lifecycle. Either attach callback builds
 * a context wrapper once, then injects through a lazily created FragmentComponentManager. That
 * manager's component is cast to SettingsFragmentComponent and injects this fragment as a
 * SettingsFragment. getContext() and the layout inflater hand out Hilt wrappers instead of the
 * host context. The default view model factory is replaced with Hilt's fragment factory.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import nz.co.velvevex.settings.SettingsFragment;

import otherui.BaseFragment;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  // The ContextWrapper that we expose in the getContext() method to callers.
  public ContextWrapper contextWrapper;

  // Whether getContext() may return the wrapper even while super.getContext() is null.
  public boolean contextWrapperFlag;

  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity, because the
    // wrapper and the injected objects belong to the first host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // Built only on the first call, from super.getContext(). The fix flag is captured in the same
    // step, so later getContext() calls read a value fixed at attach time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the component call, so a second attach callback skips injection.
      injected = true;
      ((SettingsFragmentComponent) generatedComponent()).inject(UnsafeCasts.<SettingsFragment>unsafeCast(this));
    }
  }

  /**
   * Returns the ContextWrapper instead of the Context that super returns.
   */
  @Override
  public Context getContext() {
    // With no host context, returns null unless the captured flag says otherwise. In that case the
    // wrapper is returned instead.
    if (super.getContext() == null && !contextWrapperFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Generated component in charge of injecting this base fragment.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated for this fragment see the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock. The outer check avoids locking once the manager
    // exists, and the inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Hook for subclasses to create the component manager.
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
