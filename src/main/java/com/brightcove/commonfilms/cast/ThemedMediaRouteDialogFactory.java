/*
 * Supplies the cast dialogs: each call returns a new chooser fragment that closes when touched
 * outside, or a new controller fragment using the cast controller dialog theme.
 */
package com.brightcove.commonfilms.cast;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

public final class ThemedMediaRouteDialogFactory extends MediaRouteDialogFactory {
  @NonNull
  @Override
  public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
    return new CancelableMediaRouteChooserDialogFragment();
  }

  @NonNull
  @Override
  public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
    return new ThemedMediaRouteControllerDialogFragment();
  }

}
