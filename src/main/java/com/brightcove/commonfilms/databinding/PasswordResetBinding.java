/*
 * Declares typed fields for the password reset layout's email field, its layout and error marker,
 * the loading spinner and the reset button, plus the PasswordResetViewModel variable. A concrete
 * subclass supplies setViewModel and the binding logic. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.password_reset, using the default binding component unless one is
 * passed.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.auth.PasswordResetViewModel;
import com.brightcove.commonfilms.views.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final View emailErrorCircle;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Button resetButton;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns it as last set, which may be null.
   */
  @Bindable
  protected PasswordResetViewModel mViewModel;

  /**
   * The view arguments arrive from the subclass, already located in the inflated layout.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected PasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, View emailErrorCircle, CustomTextInputLayout emailLayout,
      ProgressBar loadingSpinner, Button resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailErrorCircle = emailErrorCircle;
    this.emailLayout = emailLayout;
    this.loadingSpinner = loadingSpinner;
    this.resetButton = resetButton;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

  @Nullable
  public PasswordResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_reset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.password_reset, null, false, component);
  }

  public static PasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.password_reset.
    return (PasswordResetBinding)bind(component, view, R.layout.password_reset);
  }
}
