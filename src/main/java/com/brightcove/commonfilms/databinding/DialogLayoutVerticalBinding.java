/*
 * Declares the typed views of the dialog_layout_vertical layout and the static entry points that
 * return a binding for it. inflate always ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind ends in the inherited lookup that selects the concrete subclass by the same id. The
 * caller then sets text, images and listeners on the title, subtitle, message, icon, three buttons
 * and their ConstraintLayout container through the final fields, which the constructor fills once.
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

public abstract class DialogLayoutVerticalBinding extends ViewDataBinding {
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
   * Used only by subclasses, which pass views already found in the inflated tree and the number of
   * observables they track.
   */
  protected DialogLayoutVerticalBinding(Object _bindingComponent, View _root,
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
  public static DialogLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's value is not kept; passing null on means no custom component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent and no attach, so the root is inflated without layout params from a parent.
    return ViewDataBinding.<DialogLayoutVerticalBinding>inflateInternal(inflater, R.layout.dialog_layout_vertical, null, false, dataBindingComponent);
  }

  @NonNull
  public static DialogLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root get layout params from it; attachToRoot says whether it is added as a
    // child too.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Same inflateInternal call as the two-argument form, with the caller's parent and attach
    // choice.
    return ViewDataBinding.<DialogLayoutVerticalBinding>inflateInternal(inflater, R.layout.dialog_layout_vertical, root, attachToRoot, dataBindingComponent);
  }

  public static DialogLayoutVerticalBinding bind(@NonNull View view) {
    // Forwards with a null component, like the inflate overloads.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogLayoutVerticalBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast only holds for a view inflated from dialog_layout_vertical, since bind picks the
    // class by that layout id.
    return (DialogLayoutVerticalBinding)bind(dataBindingComponent, view, R.layout.dialog_layout_vertical);
  }
}
