/*
 * Base activity for the player screen that wires in Hilt injection. The constructor registers a
 * listener so that inject() runs once the context becomes available. inject() fetches the
 * component from a lazily built ActivityComponentManager and injects into the PlayerActivity
 * subclass. onCreate then fetches the SavedStateHandleHolder and gives it creation extras, and
 * onDestroy clears it. View model factories come from Hilt's activity factory, which wraps the
 * superclass default.
 */
package player;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nz.co.velvevex.player.PlayerActivity;

public abstract class HiltPlayerActivity extends BrightcovePlayerActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder viewModelComponent;

  /**
   * Volatile so that the double-checked read in componentManager() never sees a partly built
   * manager from another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second listener dispatch from injecting the fields again.
   */
  public boolean injected = false;

  public HiltPlayerActivity() {
    super();
    // Registering in the constructor puts the listener in place before onCreate dispatches context
    // availability.
    registerInjector();
  }

  public final void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists. The second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void initViewModelComponent() {
    // When the application is not a GeneratedComponentManager, viewModelComponent stays null and
    // onDestroy skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelComponent = componentManager().getSavedStateHandleHolder();
      // Hand the creation extras to the holder while it has none yet
      if (viewModelComponent.isInvalid()) {
        viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlayerActivityInjector) generatedComponent()).injectInto(UnsafeCasts.<PlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelComponent != null) {
      viewModelComponent.clear();
    }
  }
}
