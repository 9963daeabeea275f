/*
 * Entry point that the activity component exposes for field injection into CastLoadingActivity;
 * CastHiltActivity.inject casts the generated component to this type.
 */
package cast;

import dagger.hilt.InstallIn;

import nz.co.velvevex.cast.CastLoadingActivity;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CastLoadingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CastLoadingComponent {
  void inject(CastLoadingActivity activity);
}
