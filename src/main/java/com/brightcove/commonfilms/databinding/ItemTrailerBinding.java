/*
 * An abstract binding for the item_trailer layout that holds the trailerThumbnail ImageView and a
 * bindable TrailersAdapter.ViewModel, and leaves setViewModel to the concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_trailer, and the short overloads pass null as the component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.TrailersAdapter;

public abstract class ItemTrailerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView trailerThumbnail;

  @Bindable
  protected TrailersAdapter.ViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are passed in already found.
   */
  protected ItemTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView trailerThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trailerThumbnail = trailerThumbnail;
  }

  public abstract void setViewModel(@Nullable TrailersAdapter.ViewModel viewModel);

  @Nullable
  public TrailersAdapter.ViewModel getViewModel() {
    // This returns whatever setViewModel last stored, and null before the first call.
    return viewModel;
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal returns, so this type and
    // R.layout.item_trailer have to stay matched.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trailer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trailer, null, false, component);
  }

  public static ItemTrailerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // This delegates to the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.item_trailer.
    return (ItemTrailerBinding) ViewDataBinding.bind(component, view, R.layout.item_trailer);
  }
}
