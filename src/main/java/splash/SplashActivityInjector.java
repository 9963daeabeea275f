package splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.splash.SplashActivity;

/**
 * Entry point in the activity component. SplashActivityBase casts its generated component to this
 * type to fill SplashActivity's fields.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public interface SplashActivityInjector {
  void inject(SplashActivity splashActivity);
}
