/*
 * Binds the splash layout, whose root view is itself the splash ImageView, so both fields refer to
 * the same object. inflate builds the view and optionally attaches it to a parent, and bind only
 * checks for null and casts.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public final class SplashBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView splashImage;

  private SplashBinding(@NonNull ImageView rootView, @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.splashImage = splashImage;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params,
    // leaving the add to the explicit addView below.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null would not fail and would leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root is the image; a root that is not an ImageView
    // throws ClassCastException here.
    ImageView splashImage = (ImageView) rootView;

    return new SplashBinding((ImageView) rootView, splashImage);
  }
}
