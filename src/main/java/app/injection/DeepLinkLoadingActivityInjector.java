/*
 * Entry point installed in ActivityComponent. DeepLinkLoadingActivityBase.inject casts its
 * component to this interface and passes itself to inject.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;

import nz.co.velvevex.main.DeepLinkLoadingActivity;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DeepLinkLoadingActivity.class)
public interface DeepLinkLoadingActivityInjector {
    void inject(DeepLinkLoadingActivity activity);
}
