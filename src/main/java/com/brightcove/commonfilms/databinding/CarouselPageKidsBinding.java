/*
 * Declares the abstract binding for the kids carousel page layout: it exposes the hero image, play
 * icon, pickup thumbnail and watch label as public fields and holds the CarouselItemViewModel that
 * a subclass's setViewModel stores. The static inflate and bind methods create or attach a binding
 * for R.layout.carousel_page_kids, the short forms passing the default DataBindingComponent.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.home.CarouselItemViewModel;

public abstract class CarouselPageKidsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hero;

  @NonNull
  public final ImageView kidsPlayIcon;

  @NonNull
  public final ImageView pickupEpisodeThumbnail;

  @NonNull
  public final TextView watch;

  protected CarouselItemViewModel mViewModel;

  /**
   * Only stores the views handed in by the subclass; CarouselPageKidsBindingImpl passes null for
   * pickupEpisodeThumbnail, so that field can be null at run time.
   */
  protected CarouselPageKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hero, ImageView kidsPlayIcon, ImageView pickupEpisodeThumbnail, TextView watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hero = hero;
    this.kidsPlayIcon = kidsPlayIcon;
    this.pickupEpisodeThumbnail = pickupEpisodeThumbnail;
    this.watch = watch;
  }

  public abstract void setViewModel(@Nullable CarouselItemViewModel viewModel);

  @Nullable
  public CarouselItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselPageKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselPageKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselPageKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CarouselPageKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselPageKidsBinding>inflateInternal(inflater, R.layout.carousel_page_kids, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CarouselPageKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<CarouselPageKidsBinding>inflateInternal(inflater, R.layout.carousel_page_kids, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CarouselPageKidsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselPageKidsBinding)bind(component, view, R.layout.carousel_page_kids);
  }
}
