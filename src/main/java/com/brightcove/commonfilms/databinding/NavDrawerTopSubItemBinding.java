/*
 * Declares the binding type for a drawer sub-item layout: static inflate and bind methods create
 * it from that layout, it exposes the item's text view, and it holds a navigation menu view model
 * for a subclass to apply through setViewModel. The forms without a component argument fetch the
 * default component, then delegate to the overloads that take one, passing null.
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

public abstract class NavDrawerTopSubItemBinding extends ViewDataBinding {
  @NonNull
  public static NavDrawerTopSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the sub-item layout into root when attachToRoot is true; otherwise root only supplies
   * the layout parameters.
   */
  @NonNull
  @Deprecated
  public static NavDrawerTopSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_top_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerTopSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static NavDrawerTopSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_top_sub_item, null, false, component);
  }

  public static NavDrawerTopSubItemBinding bind(@NonNull android.view.View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view already inflated from the sub-item layout in its binding.
   */
  @Deprecated
  public static NavDrawerTopSubItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (NavDrawerTopSubItemBinding) ViewDataBinding.bind(component, view, R.layout.nav_drawer_top_sub_item);
  }

  @Nullable
  public NavMenuHelper.NavMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass stores the model and schedules the view updates.
   */
  public abstract void setViewModel(@Nullable NavMenuHelper.NavMenuItemViewModel viewModel);

  @Nullable
  protected NavMenuHelper.NavMenuItemViewModel mViewModel;
  /**
   * The sub-item's text view, taken from the layout by the subclass and kept here for direct
   * access.
   */
  @NonNull
  public final com.brightcove.commonfilms.views.FontTextView drawerInnerItemText;

  /**
   * Stores the text view passed up from the subclass's view lookup.
   */
  protected NavDrawerTopSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brightcove.commonfilms.views.FontTextView drawerInnerItemText) {
    super(_bindingComponent, _root, _localFieldCount );
    this.drawerInnerItemText = drawerInnerItemText;
  }

}
