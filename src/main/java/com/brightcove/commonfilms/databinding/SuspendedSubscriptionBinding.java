/*
 * Declares the public face of the suspended_subscription data-binding layout: four view fields,
 * the bindable helper variable, and static factories that route inflation and binding through
 * ViewDataBinding. The data binding library picks the concrete subclass for the layout that was
 * actually inflated; that subclass implements setHelper and writes the helper's title and message
 * into the views. The non-deprecated overloads fetch the default component and then pass null to
 * the deprecated ones that do the work.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper;

public abstract class SuspendedSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView offlineDescription;

  @NonNull
  public final ImageView offlineDialogImage;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final Button tryAgain;

  /**
   * Holds the helper given to setHelper and is null until then. The subclasses read it when
   * binding text and when the button is clicked, and getHelper returns it.
   */
  @Bindable
  protected SuspendedSubscriptionHelper mHelper;

  protected SuspendedSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offlineDescription, ImageView offlineDialogImage, TextView offlineTitle,
      Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineDescription = offlineDescription;
    this.offlineDialogImage = offlineDialogImage;
    this.offlineTitle = offlineTitle;
    this.tryAgain = tryAgain;
  }

  public abstract void setHelper(@Nullable SuspendedSubscriptionHelper helper);

  @Nullable
  public SuspendedSubscriptionHelper getHelper() {
    return mHelper;
  }

  @NonNull
  public static SuspendedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static SuspendedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SuspendedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class registered for this layout id, so the object
    // returned is a concrete subclass, not this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.suspended_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuspendedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.suspended_subscription, null, false, component);
  }

  public static SuspendedSubscriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SuspendedSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated suspended_subscription layout for the library to
    // find a binder and for this cast to hold.
    return (SuspendedSubscriptionBinding)ViewDataBinding.bind(component, view, R.layout.suspended_subscription);
  }
}
