/*
 * Declares the typed view fields of the dialog_layout_horizontal_white_button layout and the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind lookup by the same id, which yields the concrete subclass. Callers then reach the
 * title, subtitle, message, icon, the three buttons and their ConstraintLayout container through
 * the final fields, which are assigned once in the constructor.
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

public abstract class DialogLayoutHorizontalWhiteButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctaWrap;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogNeutralButton;

  @NonNull
  public final Button dialogPrimaryButton;

  @NonNull
  public final Button dialogSecondaryButton;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only subclasses call this, handing in views already found in the inflated tree;
   * _localFieldCount is how many observables the subclass tracks.
   */
  protected DialogLayoutHorizontalWhiteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctaWrap, ImageView dialogIcon, TextView dialogMessage,
      Button dialogNeutralButton, Button dialogPrimaryButton, Button dialogSecondaryButton,
      TextView dialogSubTitle, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaWrap = ctaWrap;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogNeutralButton = dialogNeutralButton;
    this.dialogPrimaryButton = dialogPrimaryButton;
    this.dialogSecondaryButton = dialogSecondaryButton;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogLayoutHorizontalWhiteButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component's result is not used; null is passed on, so no custom binding
    // component takes part.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutHorizontalWhiteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    // A null parent with attach false means the root is inflated without layout params from any
    // parent.
    return ViewDataBinding.<DialogLayoutHorizontalWhiteButtonBinding>inflateInternal(inflater, R.layout.dialog_layout_horizontal_white_button, null, false, dataBindingComponent);
  }

  @NonNull
  public static DialogLayoutHorizontalWhiteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the root get layout params from it; attachToRoot decides whether the
    // root is also added to it.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutHorizontalWhiteButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // Same path as the two-argument form, but with the caller's parent and attach choice.
    return ViewDataBinding.<DialogLayoutHorizontalWhiteButtonBinding>inflateInternal(inflater, R.layout.dialog_layout_horizontal_white_button, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static DialogLayoutHorizontalWhiteButtonBinding bind(@NonNull View view) {
    // The single-argument form forwards with a null component, like the inflate overloads.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutHorizontalWhiteButtonBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast holds only if view was inflated from this layout, since bind picks the binding
    // class by this layout id.
    return (DialogLayoutHorizontalWhiteButtonBinding)bind(dataBindingComponent, view, R.layout.dialog_layout_horizontal_white_button);
  }
}
