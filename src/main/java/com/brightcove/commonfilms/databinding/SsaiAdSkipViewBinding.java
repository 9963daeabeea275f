/*
 * Wraps the ssai_ad_skip_view layout, where the root is the only view: a TextView exposed both
 * through getRoot and as textAdSkip. Each inflate overload builds the view and then defers to
 * bind.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public final class SsaiAdSkipViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textAdSkip;

  private SsaiAdSkipViewBinding(@NonNull TextView rootView, @NonNull TextView textAdSkip) {
    this.rootView = rootView;
    this.textAdSkip = textAdSkip;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsaiAdSkipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsaiAdSkipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attachment happens
    // afterwards only if requested, and then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.ssai_ad_skip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsaiAdSkipViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView textAdSkip = (TextView) rootView;

    return new SsaiAdSkipViewBinding((TextView) rootView, textAdSkip);
  }
}
