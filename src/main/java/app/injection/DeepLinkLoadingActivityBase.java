/*
 * Base activity that connects Hilt injection to the deep-link loading screen. A context-available
 * listener registered by both constructors calls inject. inject casts the component from the
 * lazily built ActivityComponentManager to DeepLinkLoadingActivityInjector and injects this
 * activity once. onCreate hands the default view model creation extras to the manager's
 * SavedStateHandleHolder when it is invalid, and onDestroy clears that holder. The default view
 * model factory is replaced by Hilt's activity factory, which wraps the superclass factory.
 */
package app.injection;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import nz.co.velvevex.main.DeepLinkLoadingActivity;

public abstract class DeepLinkLoadingActivityBase extends androidx.activity.ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager sees a manager stored by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject so that a repeated context-available callback does not inject members a second
     * time.
     */
    public boolean injected;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHelper;

    private void setupContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DeepLinkLoadingActivityBase.this.inject();
            }
        });
    }

    public DeepLinkLoadingActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
        setupContextListener();
    }

    public DeepLinkLoadingActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        setupContextListener();
    }

    private void setupCreationExtras() {
        // The holder is kept in a field so that onDestroy can clear it.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.lifecycleHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Reached only when the application is a GeneratedComponentManager and the fetched
            // holder is invalid. For a non-Hilt application the assignment is skipped by
            // short-circuiting and lifecycleHelper stays null.
            this.lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable so a subclass can supply its own manager; componentManager calls it only while
     * no manager is stored.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a nested call made during injection
            // returns without injecting again.
            this.injected = true;
            ((DeepLinkLoadingActivityInjector) generatedComponent()).inject((DeepLinkLoadingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // A null holder means setupCreationExtras never fetched one, so there is nothing to clear.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponent = this.lifecycleHelper;
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
