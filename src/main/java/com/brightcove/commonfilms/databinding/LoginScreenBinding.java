/*
 * An abstract data binding for login_screen that exposes the login form's views as public fields,
 * including the username and password fields with their TextInputLayouts, the submit button, the
 * forgot-password and sign-up texts, the logo, the spinner and the containers. It also holds a
 * bindable LoginViewModel whose setter the subclass implements. Unlike the other bindings here,
 * its short inflate and bind overloads pass DataBindingUtil.getDefaultComponent() as the
 * component, so any app-wide DataBindingComponent set there reaches this binding.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.auth.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginScreenBinding extends ViewDataBinding {

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Despite its name, this is one of the layout's views and is stored like the others; the root
   * handed to the base class is the separate _root argument.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * This holds whatever setViewModel last stored and is read back by getViewModel.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The views come in already found by the subclass and are stored once into final fields, in
   * parameter order.
   */
  protected LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPassword, ProgressBar loadingSpinner, LinearLayout loginLayout, ImageView loginLogo,
      TextInputEditText password, TextInputLayout passwordLayout, FrameLayout rootView, TextView signUp,
      Button submitButton, TextInputEditText username, TextInputLayout usernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.loadingSpinner = loadingSpinner;
    this.loginLayout = loginLayout;
    this.loginLogo = loginLogo;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.rootView = rootView;
    this.signUp = signUp;
    this.submitButton = submitButton;
    this.username = username;
    this.usernameLayout = usernameLayout;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // This returns null until setViewModel has run.
    return viewModel;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards the default component instead of null, so binding adapters supplied through it
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding comes back, so this type and R.layout.login_screen have to
    // stay matched.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_screen, null, false, component);
  }

  public static LoginScreenBinding bind(@NonNull View view) {
    // As with inflate, the default component is passed on rather than null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.login_screen.
    return (LoginScreenBinding) ViewDataBinding.bind(component, view, R.layout.login_screen);
  }
}
