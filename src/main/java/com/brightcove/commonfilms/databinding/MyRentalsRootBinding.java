/*
 * Wraps the my_rentals_root layout, whose root FrameLayout holds separate empty and populated
 * containers. inflate inflates without attaching, adds the view to the parent only if asked, and
 * then hands it to bind. bind resolves both containers and builds a binding only when both are
 * found. getRoot and getRootLayout return the same root view with different static types.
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

public final class MyRentalsRootBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final FrameLayout populatedContainer;

  private MyRentalsRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyContainer,
      @NonNull FrameLayout populatedContainer) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.populatedContainer = populatedContainer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MyRentalsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRentalsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that view to FrameLayout; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.my_rentals_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRentalsRootBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup record its id and then jump to one shared error path, so
    // id holds the id of the first child whose lookup returned null.
    missingId: {
      id = R.id.empty_container;
      FrameLayout emptyContainer = (FrameLayout) a_2.a(rootView, R.id.empty_container);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.populated_container;
      FrameLayout populatedContainer = (FrameLayout) a_2.a(rootView, R.id.populated_container);
      if (populatedContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new MyRentalsRootBinding((FrameLayout) rootView, emptyContainer, populatedContainer);
    }
    // Turns the numeric id of the missing child into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
