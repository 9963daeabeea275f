/*
 * Binds the alert_view layout, a LinearLayout root holding the alertClose image and the alertText
 * label. inflate creates the tree and passes its root to bind. bind checks each required id in
 * turn and builds the binding only when both views are present; otherwise it throws, naming the
 * first id that was missing.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

import d1.a_2;

public final class AlertViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertClose;

  @NonNull
  public final FontTextView alertText;

  private AlertViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertClose,
      @NonNull FontTextView alertText) {
    this.rootView = rootView;
    this.alertClose = alertClose;
    this.alertText = alertText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of the labelled block
    // it still holds the id that failed. For example, if alert_close is present but alert_text is
    // not, the exception message names alert_text.
    missingId: {
      id = R.id.alert_close;
      ImageView alertClose = (ImageView) a_2.a(rootView, id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.alert_text;
      FontTextView alertText = (FontTextView) a_2.a(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      return new AlertViewBinding((LinearLayout) rootView, alertClose, alertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
