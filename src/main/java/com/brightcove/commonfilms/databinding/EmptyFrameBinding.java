package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brightcove.commonfilms.R;

/**
 * View binding for <code>layout/empty_frame.xml</code>, whose root is a {@link FrameLayout}.
 */
public final class EmptyFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy, optionally attaching it to the given parent {@link ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent A view to be used as the parent of the inflated views.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return A new instance of EmptyFrameBinding for the inflated views.
   * @see #bind(View)
   */
  @NonNull
  public static EmptyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params, then added by
    // hand. When attachToParent is true, parent must be non-null.
    final View view = inflater.inflate(R.layout.empty_frame, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates a new view hierarchy without a parent.
   *
   * @param inflater The layout inflater to use.
   * @return A new instance of EmptyFrameBinding for the inflated views.
   * @see #bind(View)
   */
  @NonNull
  public static EmptyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a new instance of EmptyFrameBinding to the given View.
   *
   * @param view The root view in the view hierarchy to bind to.
   * @return A new instance of EmptyFrameBinding for the given view.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static EmptyFrameBinding bind(@NonNull View view) {
    // Checked despite @NonNull because Java callers can still pass null. The message names the
    // root field.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The view must be a FrameLayout, or the cast throws ClassCastException.
    return new EmptyFrameBinding((FrameLayout) view);
  }
}
