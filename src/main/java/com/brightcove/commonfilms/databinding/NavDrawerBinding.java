/*
 * Declares the typed binding for the nav_drawer layout, exposing the drawer's menu items, version
 * labels, logged-out logo and divider, and its container layouts as final fields. The concrete
 * subclass resolves these views and passes them through the protected constructor in a fixed
 * parameter order. Each static inflate and bind method routes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the nav_drawer layout id. The
 * overloads without a component argument pass a null component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public abstract class NavDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView appSettingsMenuItem;

  @NonNull
  public final FontTextView builtMiddlewareVersionInfo;

  @NonNull
  public final View dividerToShowWhenLoggedOut;

  @NonNull
  public final LinearLayout dynamicNavDrawer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FontTextView logInMenuItem;

  @NonNull
  public final FontTextView logOutMenuItem;

  @NonNull
  public final ImageView logoToShowWhenLoggedOut;

  @NonNull
  public final FontTextView middlewareVersionInfo;

  @NonNull
  public final FontTextView versionInfo;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in exactly that
   * order. Six of the ten are FontTextViews, so the compiler cannot catch two of them being
   * swapped.
   */
  protected NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView appSettingsMenuItem, FontTextView builtMiddlewareVersionInfo,
      View dividerToShowWhenLoggedOut, LinearLayout dynamicNavDrawer, LinearLayout footerLayout,
      FontTextView logInMenuItem, FontTextView logOutMenuItem, ImageView logoToShowWhenLoggedOut,
      FontTextView middlewareVersionInfo, FontTextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSettingsMenuItem = appSettingsMenuItem;
    this.builtMiddlewareVersionInfo = builtMiddlewareVersionInfo;
    this.dividerToShowWhenLoggedOut = dividerToShowWhenLoggedOut;
    this.dynamicNavDrawer = dynamicNavDrawer;
    this.footerLayout = footerLayout;
    this.logInMenuItem = logInMenuItem;
    this.logOutMenuItem = logOutMenuItem;
    this.logoToShowWhenLoggedOut = logoToShowWhenLoggedOut;
    this.middlewareVersionInfo = middlewareVersionInfo;
    this.versionInfo = versionInfo;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The non-deprecated overload reaches inflateInternal through the deprecated one, passing a
    // null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; with root null no parent
    // layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer, null, false, component);
  }

  public static NavDrawerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create for the view, and the
    // cast narrows the result to this type.
    return (NavDrawerBinding)ViewDataBinding.bind(component, view, R.layout.nav_drawer);
  }
}
