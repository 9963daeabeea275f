/*
 * Declares the typed view fields and the helper variable of the offline popup layout, while a
 * concrete subclass does the actual binding. Every inflate and bind overload ends in
 * ViewDataBinding keyed by R.layout.offline_popup. The shorter overloads pass the default binding
 * component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.OfflinePopupHelper;

public abstract class OfflinePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ConstraintLayout imageContainerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Set through setHelper; getHelper returns whatever was last set, which may be null.
   */
  @Bindable
  protected OfflinePopupHelper mHelper;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from the subclass, already found in the inflated layout.
   */
  protected OfflinePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLabel, ConstraintLayout imageContainerView, ImageView imageView,
      Button primaryButton, Button secondaryButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.imageContainerView = imageContainerView;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleLabel = titleLabel;
  }

  /**
   * OfflinePopupBindingImpl stores the helper and requests a rebind. The helper receives the
   * popup's two button clicks.
   */
  public abstract void setHelper(@Nullable OfflinePopupHelper helper);

  @Nullable
  public OfflinePopupHelper getHelper() {
    return mHelper;
  }

  @NonNull
  public static OfflinePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.offline_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfflinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.offline_popup, null, false, component);
  }

  public static OfflinePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflinePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.offline_popup.
    return (OfflinePopupBinding)bind(component, view, R.layout.offline_popup);
  }
}
