/*
 * View binding for the carousel item layout. inflate builds the layout, then bind looks up a
 * SlowViewPager and an LbxPageIndicator by id under the root ConstraintLayout. The binding only
 * holds these references and sets no data.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.LbxPageIndicator;
import com.brightcove.commonfilms.views.SlowViewPager;

import viewbinding.ViewBindings;

public final class ItemCarouselBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlowViewPager carousel;

  @NonNull
  public final LbxPageIndicator carouselIndicator;

  private ItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlowViewPager carousel, @NonNull LbxPageIndicator carouselIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.carouselIndicator = carouselIndicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so bind always receives the layout's own root. Attaching
    // is done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. Breaking out of the block therefore leaves
    // the id of the first missing view for the error message.
    missingId: {
      id = R.id.carousel;
      SlowViewPager carousel = (SlowViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.carousel_indicator;
      LbxPageIndicator carouselIndicator = (LbxPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCarouselBinding((ConstraintLayout) rootView, carousel, carouselIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
