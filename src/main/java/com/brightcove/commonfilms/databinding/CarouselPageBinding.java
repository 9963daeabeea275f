/*
 * Declares the abstract data-binding class for the carousel_page layout. It exposes the badge,
 * genre layout, rental icon, call-to-action text and video still, and holds the
 * CarouselItemViewModel that a subclass sets through setViewModel. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, each with
 * R.layout.carousel_page.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.home.CarouselItemViewModel;

public abstract class CarouselPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout genreLayout;

  @NonNull
  public final ImageView rentalIcon;

  @NonNull
  public final TextView textCallToAction;

  @NonNull
  public final ImageView videoStill;

  /**
   * Only subclasses assign it; getViewModel returns null until then.
   */
  @Bindable
  protected CarouselItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable local fields
   * the subclass can register.
   */
  protected CarouselPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, LinearLayout genreLayout, ImageView rentalIcon, TextView textCallToAction,
      ImageView videoStill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.genreLayout = genreLayout;
    this.rentalIcon = rentalIcon;
    this.textCallToAction = textCallToAction;
    this.videoStill = videoStill;
  }

  public abstract void setViewModel(@Nullable CarouselItemViewModel viewModel);

  @Nullable
  public CarouselItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The others call them with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselPageBinding>inflateInternal(inflater, R.layout.carousel_page,
      root, attachToRoot, component);
  }

  @NonNull
  public static CarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above: the default component goes on as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<CarouselPageBinding>inflateInternal(inflater, R.layout.carousel_page, null, false, component);
  }

  public static CarouselPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.carousel_page is a CarouselPageBinding.
    return (CarouselPageBinding)bind(component, view, R.layout.carousel_page);
  }
}
