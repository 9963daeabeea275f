package com.brightcove.commonfilms.cast;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

/**
 * shows a popup to choose which device to cast to,
 * which can be dismissed by touching outside of it
 */
public final class CancelableMediaRouteChooserDialogFragment extends MediaRouteChooserDialogFragment {
  @Override
  public MediaRouteChooserDialog onCreateChooserDialog(
      @NonNull Context context,
      @Nullable Bundle savedInstanceState) {
    // Uses requireContext() rather than the passed context, so it throws if the fragment is not
    // attached.
    MediaRouteChooserDialog dialog = super.onCreateChooserDialog(requireContext(), savedInstanceState);
    // A touch outside the chooser cancels it.
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }
}
