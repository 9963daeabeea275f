package profileselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.profileselector.ProfileSelectorActivity;

/**
 * Entry point in the activity component. BaseActivity casts its generated component to this
 * type to fill ProfileSelectorActivity's fields.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ProfileSelectorActivity.class
)
@GeneratedEntryPoint
public interface ProfileSelectorActivityInjector {
  void inject(ProfileSelectorActivity profileSelectorActivity);
}
