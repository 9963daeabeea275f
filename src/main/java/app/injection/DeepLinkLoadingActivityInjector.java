package app.injection;

import lifetimes.ActivityScope;

import nz.co.velvevex.main.DeepLinkLoadingActivity;

@installation.InstallIn(ActivityScope.class)
@generated.EntryPoint
@processing.OriginatingElement(topLevelClass = DeepLinkLoadingActivity.class)
public interface DeepLinkLoadingActivityInjector {
    void inject(DeepLinkLoadingActivity activity);
}
