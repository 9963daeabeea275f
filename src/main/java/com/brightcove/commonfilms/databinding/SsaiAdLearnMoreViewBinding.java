/*
 * Wraps the ssai_ad_learn_more_view layout, whose root is itself the single TextView, so getRoot
 * and textAdLearnMore return the same object; both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public final class SsaiAdLearnMoreViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textAdLearnMore;

  private SsaiAdLearnMoreViewBinding(@NonNull TextView rootView,
      @NonNull TextView textAdLearnMore) {
    this.rootView = rootView;
    this.textAdLearnMore = textAdLearnMore;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SsaiAdLearnMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsaiAdLearnMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so the one-argument overload passes
    // false.
    View root = inflater.inflate(R.layout.ssai_ad_learn_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsaiAdLearnMoreViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout holds one view; a root that is not a TextView
    // throws ClassCastException here.
    TextView textAdLearnMore = (TextView) rootView;

    return new SsaiAdLearnMoreViewBinding((TextView) rootView, textAdLearnMore);
  }
}
