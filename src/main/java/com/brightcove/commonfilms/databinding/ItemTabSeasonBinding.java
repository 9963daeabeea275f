/*
 * Wraps the item_tab_season layout, where the root FontTextView is the whole layout and is exposed
 * both by getRoot and as text1.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public final class ItemTabSeasonBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text1;

  private ItemTabSeasonBinding(@NonNull FontTextView rootView, @NonNull FontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached and its layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView is called separately, so a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_tab_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSeasonBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the view is not a FontTextView.
    FontTextView text1 = (FontTextView) rootView;

    return new ItemTabSeasonBinding((FontTextView) rootView, text1);
  }
}
