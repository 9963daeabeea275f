/*
 * Wraps the markdown layout, whose root is a single FontTextView, in a view-binding holder.
 * inflate creates the view and bind casts it, so the layout's root must stay a FontTextView or
 * bind throws ClassCastException.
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

public final class MarkdownBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private MarkdownBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the parent supply layout
    // parameters. The view is then attached with addView only when asked.
    View root = inflater.inflate(R.layout.markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarkdownBinding((FontTextView) rootView);
  }
}
