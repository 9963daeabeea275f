/*
 * Wraps the item_tab_season_kids layout, a single FontTextView that serves as both the root and
 * text1.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public final class ItemTabSeasonKidsBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text1;

  private ItemTabSeasonKidsBinding(@NonNull FontTextView rootView, @NonNull FontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSeasonKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSeasonKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_season_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSeasonKidsBinding bind(@NonNull View rootView) {
    // Fails fast on null with a NullPointerException carrying the text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a FontTextView; any other view type makes this cast throw.
    FontTextView text1 = (FontTextView) rootView;

    return new ItemTabSeasonKidsBinding((FontTextView) rootView, text1);
  }
}
