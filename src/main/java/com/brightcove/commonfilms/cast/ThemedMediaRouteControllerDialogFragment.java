package com.brightcove.commonfilms.cast;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import com.brightcove.commonfilms.R;

/**
 * controller dialog shown for the device being cast to,
 * using the app's cast controller theme
 */
public final class ThemedMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {
  /**
   * Ignores the passed context. requireContext() throws if the fragment is not attached, and each
   * call builds a new dialog.
   */
  @Override
  public MediaRouteControllerDialog onCreateControllerDialog(
      @NonNull Context context,
      @Nullable Bundle savedInstanceState) {
    // style when paired to other device
    return new MediaRouteControllerDialog(requireContext(),
        R.style.CastControllerDialogTheme);
  }

}
