/*
 * Registers MyNeonViewModel with Hilt. The abstract module binds the view model into the
 * ViewModelComponent's view model map, keyed lazily by its class. The flag module contributes that
 * same class key to the key set in ActivityRetainedComponent, so Hilt treats the class as one it
 * can inject.
 */
package app.mylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = MyNeonViewModel.class
)
public final class X0ViewModelModule {
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(MyNeonViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(MyNeonViewModel factory);
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class FlagModule {
        @Provides
        @IntoMap
        @LazyClassKey(MyNeonViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideFlag() {
            // Constant; ViewModelKeySetProvider returns this value through enabled().
            return true;
        }
    }
}
