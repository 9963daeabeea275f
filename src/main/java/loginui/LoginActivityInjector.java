package loginui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.login.LoginActivity;

/**
 * Entry point in the activity component. BaseLoginActivity casts its generated component to this
 * type to fill LoginActivity's fields.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
public interface LoginActivityInjector {
  void inject(LoginActivity loginActivity);
}
