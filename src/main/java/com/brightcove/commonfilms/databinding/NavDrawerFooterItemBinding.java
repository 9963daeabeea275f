/*
 * Declares the typed binding for a nav drawer footer item and holds the item's view model in a
 * protected field that the concrete subclass assigns in setViewModel. Each static inflate and bind
 * method routes to ViewDataBinding with the nav_drawer_footer_item layout id. The overloads
 * without a component argument pass a null component. getViewModel returns whatever was last
 * stored, which is null before the first set.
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

public abstract class NavDrawerFooterItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by getViewModel, and by the subclass when it
   * binds and when it handles clicks.
   */
  protected NavMenuHelper.NavMenuFooterItemViewModel mViewModel;

  /**
   * No view fields are passed up; the subclass keeps its single item view privately.
   */
  protected NavDrawerFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavDrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned item itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_footer_item, null, false, component);
  }

  public static NavDrawerFooterItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NavDrawerFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind creates for this layout id.
    return (NavDrawerFooterItemBinding)ViewDataBinding.bind(component, view, R.layout.nav_drawer_footer_item);
  }

  /**
   * Implementations must store the model in mViewModel, so getViewModel reflects it, and must
   * schedule a rebind so the item's name and icon are applied again.
   */
  public abstract void setViewModel(
      @Nullable NavMenuHelper.NavMenuFooterItemViewModel viewModel);

  @Nullable
  public NavMenuHelper.NavMenuFooterItemViewModel getViewModel() {
    return mViewModel;
  }
}
