/*
 * Hilt entry point in the activity component. HiltPlayerActivity casts its component to this type
 * and calls injectInto to fill the PlayerActivity fields.
 */
package player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import nz.co.velvevex.player.PlayerActivity;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = PlayerActivity.class
)
@GeneratedEntryPoint
public interface PlayerActivityInjector {
  void injectInto(PlayerActivity playerActivity);
}
