/*
 * Entry point installed in ActivityComponent. MainActivityBase.inject casts its component to this
 * interface in order to inject a MainActivity.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import nz.co.velvevex.main.MainActivity;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
