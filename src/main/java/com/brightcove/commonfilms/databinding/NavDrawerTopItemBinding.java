/*
 * Declares the binding type for a top-level navigation drawer item layout: static inflate and bind
 * methods create it from that layout, it exposes the sub-menu container view, and it holds the
 * item's view model for a concrete subclass to apply. The forms without a component argument fetch
 * the default component, then delegate to the overloads that take one, passing null.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.NavMenuHelper;

public abstract class NavDrawerTopItemBinding extends ViewDataBinding {
  @NonNull
  public static NavDrawerTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the top item layout, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static NavDrawerTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_top_item, null, false, component);
  }

  public static NavDrawerTopItemBinding bind(@NonNull android.view.View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NavDrawerTopItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in its binding.
    return (NavDrawerTopItemBinding) ViewDataBinding.bind(component, view, R.layout.nav_drawer_top_item);
  }

  @Nullable
  public NavMenuHelper.NavMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NavMenuHelper.NavMenuItemViewModel viewModel);

  @Nullable
  protected NavMenuHelper.NavMenuItemViewModel mViewModel;
  /**
   * The sub-menu container, whose visibility the subclass drives from the model's expanded state.
   */
  @NonNull
  public final LinearLayout navTopSubMenu;

  /**
   * Stores the container view that the subclass took from its bindings array.
   */
  protected NavDrawerTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navTopSubMenu) {
    super(_bindingComponent, _root, _localFieldCount );
    this.navTopSubMenu = navTopSubMenu;
  }

}
