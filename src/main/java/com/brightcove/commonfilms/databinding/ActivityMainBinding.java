/*
 * Exposes the views of the activity_main layout as public final fields on a ViewDataBinding, and
 * offers static inflate and bind entry points that return instances of it. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.activity_main, and the bind overloads
 * end in the inherited static bind with the same layout id. The data binding runtime therefore
 * picks the concrete subclass that receives the views, not this class. Each view field is assigned
 * exactly once, in the constructor.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView kidsLogo;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView miniLogo;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * each view in its field. Subclasses must pass the views in this fixed parameter order:
   * reordering would still compile but would swap views of the same type, such as the three
   * ImageViews or the three FrameLayouts.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertLayout, AppBarLayout appBar, ImageView backArrow,
      BottomNavigationView bottomNav, CoordinatorLayout coordinatorLayout, ImageView kidsLogo,
      FrameLayout loadingOverlay, FrameLayout logoLayout, FrameLayout mainContainer,
      ImageView miniLogo, FragmentContainerView navHostContainer, Toolbar toolbar,
      FontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.appBar = appBar;
    this.backArrow = backArrow;
    this.bottomNav = bottomNav;
    this.coordinatorLayout = coordinatorLayout;
    this.kidsLogo = kidsLogo;
    this.loadingOverlay = loadingOverlay;
    this.logoLayout = logoLayout;
    this.mainContainer = mainContainer;
    this.miniLogo = miniLogo;
    this.navHostContainer = navHostContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so this form behaves like the deprecated four-argument form with no
    // custom component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, so the caller must add the returned root to
    // a container.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with the activity_main layout id, and the cast assumes the
    // runtime returns a binding for that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
