/*
 * Holds the views of the dialog_webview layout, found by id with no binding framework state or
 * rebind cycle. inflate builds the tree, adds it to the parent when asked, and passes it to bind.
 * bind looks up the back arrow, spinner, spinner overlay, toolbar and web view in turn, returning
 * a holder once all five are found or throwing with the name of the first id that is missing.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brightcove.commonfilms.R;

import viewbinding.ViewBindings;

public final class DialogWebviewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final View loadingSpinnerOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private DialogWebviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView backArrow,
      @NonNull ProgressBar loadingSpinner, @NonNull View loadingSpinnerOverlay,
      @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.root = root;
    this.backArrow = backArrow;
    this.loadingSpinner = loadingSpinner;
    this.loadingSpinnerOverlay = loadingSpinnerOverlay;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind cast from the given view.
    return root;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand when attachToParent is true, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; finding all five returns from inside and skips the error.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loading_spinner_overlay;
      View loadingSpinnerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWebviewBinding((ConstraintLayout) rootView, backArrow, loadingSpinner,
          loadingSpinnerOverlay, toolbar, webview);
    }
    // getResourceName turns the numeric id into its full name in package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
