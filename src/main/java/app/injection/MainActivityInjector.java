package app.injection;

import lifetimes.ActivityScope;

import nz.co.velvevex.main.MainActivity;

@installation.InstallIn(ActivityScope.class)
@generated.EntryPoint
@processing.OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
