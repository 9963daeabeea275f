/*
 * Media route action provider whose button is a ColorMediaRouteButton built with the provider's
 * context in place of the default MediaRouteButton; everything else comes from the superclass.
 */
package com.brightcove.commonfilms.cast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.brightcove.commonfilms.views.ColorMediaRouteButton;

public final class ThemedMediaRouteActionProvider extends MediaRouteActionProvider {
  public ThemedMediaRouteActionProvider(@NonNull Context context) {
    super(context);
  }

  @NonNull
  @Override
  public MediaRouteButton onCreateMediaRouteButton() {
    Context context = this.getContext();
    return new ColorMediaRouteButton(context);
  }

}
