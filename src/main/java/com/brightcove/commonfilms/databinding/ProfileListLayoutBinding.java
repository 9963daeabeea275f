/*
 * Declares the binding type for the profile_list_layout layout. Its single public view, a
 * RecyclerView, holds the list of profiles. The static inflate and bind methods create or attach
 * the binding through ViewDataBinding for that layout resource and cast the result to this type.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;

public abstract class ProfileListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView profilesList;

  /**
   * Subclasses pass the RecyclerView taken from their bindings array. The field is final and is
   * assigned only here.
   */
  protected ProfileListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView profilesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilesList = profilesList;
  }

  @NonNull
  public static ProfileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProfileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.profile_list_layout into root and attaches it only when attachToRoot is
    // true.
    return (ProfileListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProfileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the caller must add the root view.
    return (ProfileListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_list_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ProfileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProfileListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from profile_list_layout.
    return (ProfileListLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.profile_list_layout);
  }

  @NonNull
  public static ProfileListLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
