/*
 * Binds the onboarding image layout, whose root is itself an ImageView, so there are no child
 * views to look up.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brightcove.commonfilms.R;

public final class OnboardingImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private OnboardingImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent here only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.onboarding_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingImageBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A root of another type
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnboardingImageBinding((ImageView) rootView);
  }
}
