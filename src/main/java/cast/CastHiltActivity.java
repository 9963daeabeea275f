package cast;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dd.i_2;

import f.l_2;

import nz.co.velvevex.cast.CastLoadingActivity;

public abstract class CastHiltActivity extends l_2 implements dd.d_2 {
    /**
     * Volatile so that threads taking the unlocked fast path in j() see a fully built manager.
     */
    public volatile Uc.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Uc.l_2 viewModelComponent;

    public CastHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectionListener();
    }

    public CastHiltActivity() {
        addInjectionListener();
    }

    /**
     * Both constructors register this listener, so injection is hooked up whichever constructor a
     * subclass uses.
     */
    private void addInjectionListener() {
        addOnContextAvailableListener(new h.d_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // Injects only once, even if the context becomes available again.
        if (!injected) {
            // The flag is set before injecting. A second call does nothing, even if the first
            // injection threw.
            injected = true;
            // Both results are cast. If they are not a CastLoadingComponent and a
            // CastLoadingActivity, this fails with ClassCastException.
            CastLoadingComponent castLoadingComponent = (CastLoadingComponent) o();
            CastLoadingActivity castLoadingActivity = (CastLoadingActivity) i_2.a(this);
            castLoadingComponent.inject(castLoadingActivity);
        }
    }

    @Override
    public final Object o() {
        return j().o();
    }

    public Uc.a_2 createComponentManager() {
        return new Uc.a_2(this);
    }

    @Override
    public final Uc.a_2 j() {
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

    @l.i_2
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a dd.c_2, because initViewModelComponent then
        // skips assignment.
        if (viewModelComponent != null) {
            viewModelComponent.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only applications implementing dd.c_2 get a view model component. Otherwise nothing is set
     * up and onDestroy skips cleanup.
     */
    private void initViewModelComponent() {
        Application application = getApplication();
        if (application instanceof dd.c_2) {
            Uc.a_2 componentManager = j();
            Uc.l_2 vmc = componentManager.b();
            viewModelComponent = vmc;
            if (vmc.c()) {
                vmc.d(getDefaultViewModelCreationExtras());
            }
        }
    }
}
