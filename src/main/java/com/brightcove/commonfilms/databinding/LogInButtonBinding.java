/*
 * A view binding for the log_in_button layout, whose root is itself a FontTextView with no other
 * views exposed. inflate inflates detached, attaches to the parent only when asked, and hands the
 * root to bind, which checks for null and wraps it.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public final class LogInButtonBinding implements ViewBinding {

  @NonNull
  private final FontTextView rootView;

  private LogInButtonBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the FontTextView itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.log_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a FontTextView.
    return new LogInButtonBinding((FontTextView) rootView);
  }
}
