/*
 * Base for the main activity that connects Hilt injection to an AppCompatActivity. The constructor
 * registers a context-available listener that calls inject. inject takes the component from the
 * lazily built ActivityComponentManager, casts it to MainActivityInjector and injects this
 * activity once. onCreate passes the default view model creation extras to an invalid
 * SavedStateHandleHolder, and onDestroy clears that holder. The default view model factory is
 * wrapped by Hilt's activity factory.
 */
package app.injection;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import nz.co.velvevex.main.MainActivity;

public abstract class MainActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Field initializers run before the constructor body, so the lock and the flag already exist
     * when the listener is registered.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHelper;

    public MainActivityBase() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MainActivityBase.this.inject();
            }
        });
    }

    private void setupCreationExtras() {
        // The holder is kept in a field so that onDestroy can clear it.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.lifecycleHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Reached only when the application is a GeneratedComponentManager and the fetched
            // holder is invalid. A valid holder keeps its existing extras, and a non-Hilt
            // application leaves lifecycleHelper null.
            this.lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that two threads that both saw null create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a nested call returns without injecting twice.
            this.injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupCreationExtras();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent = this.lifecycleHelper;
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
