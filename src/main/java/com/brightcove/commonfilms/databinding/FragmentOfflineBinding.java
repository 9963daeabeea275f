/*
 * Connects the offline fragment's layout, a FrameLayout root with two buttons, to typed fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up both buttons
 * by ID and either builds the binding or throws, naming the first missing view.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.commonfilms.R;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonMyDownloads;

  @NonNull
  public final Button buttonRetry;

  private FragmentOfflineBinding(@NonNull FrameLayout rootView, @NonNull Button buttonMyDownloads,
      @NonNull Button buttonRetry) {
    this.rootView = rootView;
    this.buttonMyDownloads = buttonMyDownloads;
    this.buttonRetry = buttonRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards, so bind
    // receives the layout's own root and not the parent. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that view's ID, so
    // the single error path below can name it through getResourceName.
    missingId: {
      id = R.id.button_my_downloads;
      Button buttonMyDownloads = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyDownloads == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentOfflineBinding((FrameLayout) rootView, buttonMyDownloads, buttonRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
