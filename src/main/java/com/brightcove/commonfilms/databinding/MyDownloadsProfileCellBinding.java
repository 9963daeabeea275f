/*
 * Gives typed access to the four views of my_downloads_profile_cell: a highlight view, a
 * descriptor container, an image and a label. The layout has no bound variables. The static
 * inflate and bind methods reach ViewDataBinding with that layout resource and cast the result.
 * The overloads without a component pass null to the deprecated ones that take it.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class MyDownloadsProfileCellBinding extends ViewDataBinding {
  @NonNull
  public final View activeHighlightView;

  @NonNull
  public final ConstraintLayout profileDescriptorContainerView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileLabel;

  /**
   * Keeps the four views the concrete binding has resolved. The first three arguments go to
   * ViewDataBinding.
   */
  protected MyDownloadsProfileCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activeHighlightView, ConstraintLayout profileDescriptorContainerView,
      ImageView profileImage, TextView profileLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeHighlightView = activeHighlightView;
    this.profileDescriptorContainerView = profileDescriptorContainerView;
    this.profileImage = profileImage;
    this.profileLabel = profileLabel;
  }

  /**
   * Delegates with a null component. When root is null, attachToRoot has no effect.
   */
  @NonNull
  public static MyDownloadsProfileCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.my_downloads_profile_cell and casts the result to this binding type.
   */
  @NonNull
  @Deprecated
  public static MyDownloadsProfileCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyDownloadsProfileCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_profile_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MyDownloadsProfileCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsProfileCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyDownloadsProfileCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_profile_cell, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of creating one.
   */
  public static MyDownloadsProfileCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Looks up or creates the binding for the view under the profile cell layout id, then casts it.
   */
  @Deprecated
  public static MyDownloadsProfileCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyDownloadsProfileCellBinding) ViewDataBinding.bind(component, view, R.layout.my_downloads_profile_cell);
  }
}
