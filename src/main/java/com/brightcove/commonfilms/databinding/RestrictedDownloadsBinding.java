/*
 * Abstract data binding for the restricted_downloads layout that exposes its icon, title, subtitle
 * and message views as public final fields and has no view model. The plain bind and inflate
 * overloads pass a null component to the overloads that take one. Those overloads give
 * R.layout.restricted_downloads to ViewDataBinding and cast the result to this type.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class RestrictedDownloadsBinding extends ViewDataBinding {

  public static RestrictedDownloadsBinding bind(final View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  /**
   * Returns the binding, not the container, even when the root is attached to container.
   */
  public static RestrictedDownloadsBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static RestrictedDownloadsBinding bind(final View root,
      @Nullable final Object component) {
    return (RestrictedDownloadsBinding) ViewDataBinding.bind(component, root, R.layout.restricted_downloads);
  }

  @Deprecated
  public static RestrictedDownloadsBinding inflate(final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object component) {
    return (RestrictedDownloadsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.restricted_downloads,
                 container, attachToParent, component);
  }

  /**
   * Passes no container and no attaching, so the root comes back detached.
   */
  public static RestrictedDownloadsBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RestrictedDownloadsBinding inflate(final LayoutInflater inflater,
      @Nullable final Object component) {
    return (RestrictedDownloadsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.restricted_downloads,
              null, false, component);
  }

  public final ImageView dialogIcon;

  public final TextView dialogMessage;

  public final TextView dialogSubTitle;

  public final TextView dialogTitle;

  /**
   * The concrete subclass passes the views it mapped in the parameter order icon, message,
   * subtitle, title, which differs from their slot order.
   */
  protected RestrictedDownloadsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView dialogIcon, final TextView dialogMessage,
      final TextView dialogSubTitle, final TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
  }
}
