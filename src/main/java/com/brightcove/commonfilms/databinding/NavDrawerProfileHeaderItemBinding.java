/*
 * Declares the binding type for one profile-header item layout: static inflate and bind methods
 * create it from that layout, and it holds the item's view model for a concrete subclass to apply.
 * The forms without a component argument fetch the default component, then delegate to the
 * overloads that take a component, passing null.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.NavMenuHelper;

public abstract class NavDrawerProfileHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public static NavDrawerProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the item layout, attaching it to root only when attachToRoot is true, and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static NavDrawerProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_profile_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_profile_header_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout in its binding.
   */
  public static NavDrawerProfileHeaderItemBinding bind(@NonNull android.view.View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NavDrawerProfileHeaderItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (NavDrawerProfileHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.nav_drawer_profile_header_item);
  }

  @Nullable
  public NavMenuHelper.NavMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model here and schedules a rebind to apply it.
   */
  public abstract void setViewModel(@Nullable NavMenuHelper.NavMenuItemViewModel viewModel);

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Nullable
  protected NavMenuHelper.NavMenuItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected NavDrawerProfileHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount );
  }

}
