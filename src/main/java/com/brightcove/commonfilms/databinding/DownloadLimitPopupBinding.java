/*
 * Declares the typed views of the download_limit_popup layout, a DownloadLimitPopupController
 * variable, and the static entry points that yield a binding for it. inflate and bind go through
 * ViewDataBinding with that layout id and return the concrete subclass. The final view fields
 * (title, description, image, its container, close icon and two buttons) are assigned once in the
 * constructor. Setting the controller is left to the subclass through setController, and
 * getController returns whatever mController holds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.DownloadLimitPopupController;

public abstract class DownloadLimitPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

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
   * Null until a subclass assigns it; getController returns it as is.
   */
  protected DownloadLimitPopupController mController;

  /**
   * Only subclasses call this, with views already located in the inflated tree.
   */
  protected DownloadLimitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, TextView descriptionLabel, ConstraintLayout imageContainerView,
      ImageView imageView, Button primaryButton, Button secondaryButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.descriptionLabel = descriptionLabel;
    this.imageContainerView = imageContainerView;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleLabel = titleLabel;
  }

  /**
   * The subclass supplies the implementation; null is an allowed value.
   */
  public abstract void setController(@Nullable DownloadLimitPopupController controller);

  @Nullable
  public DownloadLimitPopupController getController() {
    return mController;
  }

  @NonNull
  public static DownloadLimitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's value is not used; null is forwarded, so no custom component is
    // involved.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DownloadLimitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflated without a parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<DownloadLimitPopupBinding>inflateInternal(inflater, R.layout.download_limit_popup, null, false, dataBindingComponent);
  }

  @NonNull
  public static DownloadLimitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root get layout params from it; attachToRoot decides whether it is also
    // added.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DownloadLimitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Same path as the two-argument form, with the caller's parent and attach flag.
    return ViewDataBinding.<DownloadLimitPopupBinding>inflateInternal(inflater, R.layout.download_limit_popup, root, attachToRoot, dataBindingComponent);
  }

  public static DownloadLimitPopupBinding bind(@NonNull View view) {
    // Forwards with a null component, like the inflate overloads.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DownloadLimitPopupBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast is only valid for a view inflated from download_limit_popup, because bind selects
    // the class by that layout id.
    return (DownloadLimitPopupBinding)bind(dataBindingComponent, view, R.layout.download_limit_popup);
  }
}
