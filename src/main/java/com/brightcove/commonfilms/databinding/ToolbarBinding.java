/*
 * Declares typed fields for the toolbar layout's Toolbar, mini logo, title and property list, plus
 * the static factories through which the layout is inflated or bound. The layout declares no
 * variables, so no setter exists. ViewDataBinding's inflateInternal and bind choose and build the
 * concrete subclass, which fills these fields from the mapped views. The non-deprecated overloads
 * fetch the default component and then forward null to the deprecated ones.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView miniLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarPropertyList;

  @NonNull
  public final FontTextView toolbarTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView miniLogo, Toolbar toolbar, LinearLayout toolbarPropertyList,
      FontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniLogo = miniLogo;
    this.toolbar = toolbar;
    this.toolbarPropertyList = toolbarPropertyList;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass the library registers for R.layout.toolbar, typed here as
    // ToolbarBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar layout for the binder lookup and this cast
    // to succeed.
    return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.toolbar);
  }
}
