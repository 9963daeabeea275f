/*
 * Wraps the profile_selector_add layout in a view binding that holds its ConstraintLayout root, a
 * round profile image and a name text. inflate builds the layout without attaching it, adds it to
 * the parent only when asked, then calls bind. bind finds both children by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brightcove.commonfilms.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Binding object class for the properties of views in profile_selector_add.xml. */
public final class ProfileSelectorAddBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  /**
   * Private, so instances come only from bind, which guarantees both child views were found.
   */
  private ProfileSelectorAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same ConstraintLayout as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSelectorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSelectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root is returned itself; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.profile_selector_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSelectorAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so a break leaves id holding the missing view's
    // id; if profile_image exists but profile_name does not, the message names profile_name.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProfileSelectorAddBinding((ConstraintLayout) rootView, profileImage, profileName);
    }
    // Converts the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
