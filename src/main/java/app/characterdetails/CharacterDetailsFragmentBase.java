/*
 * Gives CharacterDetailsFragment its Hilt setup: on attach it wraps the host context in a
 * FragmentComponentManager wrapper and then injects the fragment's fields once through
 * CharacterDetailsFragmentComponent. The component manager is built lazily under a lock and shared
 * through generatedComponent(), so both onAttach overloads and injectIfNeeded reach the same
 * component. getContext() and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views resolve against the fragment component. The default ViewModel factory is routed
 * through Hilt's fragment factory, with the superclass factory passed in as the fallback.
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

import nz.co.velvevex.main.home.CharacterDetailsFragment;

import otherui.BaseFragment;

public abstract class CharacterDetailsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the unlocked first check in componentManager() sees a fully built manager
   * when another thread created it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before the inject call, so a second onAttach, from either overload, skips
   * injection.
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

    ContextWrapper wrappedActivity = componentContext;
    // Only a fragment that already has a wrapper is checked: the activity behind that wrapper must
    // be the one now attaching, so a fragment re-attached to a different activity fails here
    // rather than reusing its first wrapper.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  private void initializeComponentContext() {
    // Runs its body once: the wrapper and the flag keep the values read on the first attach, even
    // if called again later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Injects this fragment's fields once, through the generated component.
      injected = true;
      ((CharacterDetailsFragmentComponent) generatedComponent()).injectCharacterDetails((CharacterDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, except when the fix was read as disabled, in which
    // case the wrapper from the earlier attach is still returned.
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
    // Clones the inflater around a wrapper of itself so views inflated by this fragment see its
    // component, not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check under componentLock stops two racing threads from
    // each creating a manager.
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
