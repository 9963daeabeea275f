/*
 * A view binding for lbx_search_view that inflates the layout and then looks up the close button
 * and the text field by id beneath the root FrameLayout, which also serves as searchEditFrame.
 * bind throws a NullPointerException naming the first id it could not find. inflate always
 * inflates detached and adds the root to the parent afterwards when asked, so getRoot returns the
 * layout's own root.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.commonfilms.R;

public final class LbxSearchViewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final AppCompatEditText searchSrcText;

  private LbxSearchViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView searchCloseBtn,
      @NonNull FrameLayout searchEditFrame, @NonNull AppCompatEditText searchSrcText) {
    this.rootView = rootView;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchSrcText = searchSrcText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbxSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbxSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, which bind
    // needs, while the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.lbx_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbxSearchViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up when a required view is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a full success returns from inside it.
    missingId: {
      id = R.id.search_close_btn;
      // If the close button is missing, the loop breaks with id = R.id.search_close_btn and the
      // text field is never looked up.
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException instead of taking the missing-view path.
      FrameLayout searchEditFrame = (FrameLayout) rootView;

      id = R.id.search_src_text;
      AppCompatEditText searchSrcText = ViewBindings.findChildViewById(rootView, id);
      if (searchSrcText == null) {
        break missingId;
      }

      return new LbxSearchViewBinding((FrameLayout) rootView, searchCloseBtn, searchEditFrame,
          searchSrcText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of giving a bare number.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
