/*
 * Media route dialog factory that returns a new default chooser fragment or controller fragment on
 * every call, adding no behavior beyond the base types.
 */
package cast;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

@StabilityInferred(parameters = 0)
public final class CastMediaRouteDialogFactory extends MediaRouteDialogFactory {
  public static final int $stable = 8;

  @NotNull
  @Override
  public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
    // A fresh fragment is created per call, so no dialog state is carried between route
    // selections.
    return new MediaRouteChooserDialogFragment();
  }

  @NotNull
  @Override
  public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
    return new MediaRouteControllerDialogFragment();
  }
}
