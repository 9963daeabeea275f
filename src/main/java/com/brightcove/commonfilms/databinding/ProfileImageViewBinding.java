/*
 * Declares the binding type for the profile_image_view layout. It exposes no view fields and holds
 * only a nullable ProfileImageViewModel that subclasses set. Its static inflate and bind methods
 * go through ViewDataBinding for that layout and cast the result to this type.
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
import com.brightcove.commonfilms.profiles.ProfileImageViewModel;

public abstract class ProfileImageViewBinding extends ViewDataBinding {

  /**
   * Returns the view model last given to setViewModel, or null before the first call.
   */
  @Nullable
  public ProfileImageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations store the model and schedule a rebind, so the avatar reflects it on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable ProfileImageViewModel viewModel);
  @Nullable
  protected ProfileImageViewModel viewModel;

  @NonNull
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.profile_image_view into root, attaching only when attachToRoot is true.
    return (ProfileImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_image_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is not attached to anything.
    return (ProfileImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_image_view, null, false, bindingComponent);
  }

  @NonNull
  public static ProfileImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProfileImageViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from profile_image_view rather than inflating a new one.
    return (ProfileImageViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.profile_image_view);
  }

  @NonNull
  public static ProfileImageViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The local field count passed up tells the base class how many observable fields the subclass
   * tracks.
   */
  protected ProfileImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
