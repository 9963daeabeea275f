/*
 * Gives typed access to the ssai_ad_pod_duration_countdown_view layout, a lone TextView that
 * serves both as the root and as textAdCountdown, so callers reach the same view through either
 * getRoot or the field.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public final class SsaiAdPodDurationCountdownViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textAdCountdown;

  private SsaiAdPodDurationCountdownViewBinding(@NonNull TextView rootView,
      @NonNull TextView textAdCountdown) {
    this.rootView = rootView;
    this.textAdCountdown = textAdCountdown;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsaiAdPodDurationCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsaiAdPodDurationCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ssai_ad_pod_duration_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsaiAdPodDurationCountdownViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and yield a binding whose fields are
    // null despite their @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view object is cast twice so both fields refer to it.
    TextView textAdCountdown = (TextView) rootView;

    return new SsaiAdPodDurationCountdownViewBinding((TextView) rootView, textAdCountdown);
  }
}
