/*
 * Base application class that owns the root Hilt component and injects MyApplication's fields. The
 * component manager holds a supplier that builds the component from HiltComponents, with an
 * ApplicationContextModule wrapping this application. generatedComponent goes through that
 * manager, and hiltInternalInject casts its result to MyApplicationInjector.
 */
package app.hilt.components;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nz.co.velvevex.MyApplication;

/**
 * Hilt base of MyApplication, in the shape the Hilt plugin generates: the singleton component is
 * built from HiltComponents on first use, and the application is injected before onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * This flag guards hiltInternalInject, so a repeated call does not inject the fields a second
   * time.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return HiltComponents.builder()
          .setApplicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate. A subclass's onCreate therefore sees its fields set as
    // soon as its own super call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MyApplicationInjector) generatedComponent()).inject(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
  }
}
