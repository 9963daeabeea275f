/*
 * Holds the root FrameLayout and four child views of activity_maintenance_mode, built either by
 * inflating that layout or by binding an existing view tree. inflate always inflates without
 * attaching and then adds the root to the parent itself. bind checks each required id in turn and
 * returns a binding only when all four are found.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

import d1.a_2;

public final class ActivityMaintenanceModeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final FontTextView title;

  private ActivityMaintenanceModeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull FontTextView details,
      @NonNull ImageView logoView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.details = details;
    this.logoView = logoView;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the exception below names the first missing view. For example, if background_image is
    // absent, that is the resource named.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) a_2.a(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.details;
      FontTextView details = (FontTextView) a_2.a(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = (ImageView) a_2.a(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) a_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a FrameLayout.
      return new ActivityMaintenanceModeBinding((FrameLayout) rootView, backgroundImage, details,
          logoView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
