/*
 * Wraps the add_profile_view layout, whose LinearLayout root holds a FontTextView with id
 * add_text. inflate builds the view tree and hands its root to bind. bind checks that view with
 * a_2.a and either returns a binding holding the root and addText or throws a NullPointerException
 * naming the id.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

import d1.a_2;

public final class AddProfileViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addText;

  private AddProfileViewBinding(@NonNull LinearLayout rootView, @NonNull FontTextView addText) {
    this.rootView = rootView;
    this.addText = addText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The view is added by hand
    // afterwards, so parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.add_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProfileViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_text;
      FontTextView addText = (FontTextView) a_2.a(rootView, id);
      if (addText == null) {
        break missingId;
      }

      return new AddProfileViewBinding((LinearLayout) rootView, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
