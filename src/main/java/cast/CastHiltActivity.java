/*
 * Base activity that injects a CastLoadingActivity and routes its view model creation through
 * Hilt. Both constructors register a context-available listener, so inject() runs when the context
 * becomes available during creation. inject gets the component from a lazily built
 * ActivityComponentManager, casts it to CastLoadingComponent and injects this activity. onCreate
 * then stores the manager's SavedStateHandleHolder and supplies creation extras if the holder is
 * invalid, and onDestroy clears it. componentManager and componentLock are shared by these paths
 * so that only one manager exists per activity.
 */
package cast;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nz.co.velvevex.cast.CastLoadingActivity;

public abstract class CastHiltActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads taking the unlocked fast path in componentManager() see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set in initViewModelComponent and read in onDestroy.
     */
    public SavedStateHandleHolder viewModelComponent;

    public CastHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectionListener();
    }

    public CastHiltActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // Injects only once, even if the context becomes available again.
        if (!injected) {
            // Marked before injecting, so if fetching the component or injecting throws, later
            // calls will not retry.
            injected = true;
            CastLoadingComponent castLoadingComponent = (CastLoadingComponent) generatedComponent();
            // Subclasses must be CastLoadingActivity instances; otherwise the assignment fails
            // with a ClassCastException.
            CastLoadingActivity castLoadingActivity = UnsafeCasts.<CastLoadingActivity>unsafeCast(this);
            castLoadingComponent.inject(castLoadingActivity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called at most once per activity by componentManager, under componentLock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which time the context-available listener has already
        // triggered inject().
        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager, because initViewModelComponent then
        // skips assignment.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the platform default, which is passed in as the delegate
        // for view models that Hilt does not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only applications implementing GeneratedComponentManager get a view model component. Otherwise nothing is set
     * up and onDestroy skips cleanup.
     */
    private void initViewModelComponent() {
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            ActivityComponentManager componentManager = componentManager();
            SavedStateHandleHolder vmc = componentManager.getSavedStateHandleHolder();
            viewModelComponent = vmc;
            // Extras are supplied only when the holder reports itself invalid; a valid holder is
            // left unchanged.
            if (vmc.isInvalid()) {
                vmc.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
