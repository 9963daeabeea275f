/*
 * Binds the bottom_nav_profile_view layout, whose FrameLayout root must hold a CircleImageView
 * with id profile_image_view. inflate builds the tree without attaching it, adds it to parent only
 * on request, then hands the root to bind. bind returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

import d1.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomNavProfileViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView profileImageView;

  private BottomNavProfileViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_nav_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavProfileViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_image_view;
      CircleImageView profileImageView = (CircleImageView) a_2.a(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout. Any other view type throws
      // ClassCastException here, after the child check has passed.
      return new BottomNavProfileViewBinding((FrameLayout) rootView, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
