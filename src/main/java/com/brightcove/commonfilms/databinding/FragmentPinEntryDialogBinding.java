/*
 * Declares typed handles for the PIN entry dialog layout: eleven keypad buttons, the included
 * forgot-PIN binding and a bindable PinEntryDialogViewModel that a concrete subclass sets through
 * setPinViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * fragment_pin_entry_dialog. When the caller gives no component, DataBindingUtil's default
 * component is used.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.profiles.PinEntryDialogViewModel;

public abstract class FragmentPinEntryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button numpadBackspace;

  @NonNull
  public final Button numpadEight;

  @NonNull
  public final Button numpadFive;

  @NonNull
  public final Button numpadFour;

  @NonNull
  public final Button numpadNine;

  @NonNull
  public final Button numpadOne;

  @NonNull
  public final Button numpadSeven;

  @NonNull
  public final Button numpadSix;

  @NonNull
  public final Button numpadThree;

  @NonNull
  public final Button numpadTwo;

  @NonNull
  public final Button numpadZero;

  /**
   * The subclass passes this binding's view model and lifecycle owner on to the included layout.
   */
  @NonNull
  public final PinEntryForgotPinPasswordBinding pinEntryForgotPinPassword;

  /**
   * Read by getPinViewModel. The subclass's setPinViewModel assigns it and schedules a rebind.
   */
  @Bindable
  protected PinEntryDialogViewModel mPinViewModel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks. The subclass passes 2:
   * slot 0 for the view model and slot 1 for the included binding.
   */
  protected FragmentPinEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button numpadBackspace, Button numpadEight, Button numpadFive, Button numpadFour,
      Button numpadNine, Button numpadOne, Button numpadSeven, Button numpadSix,
      Button numpadThree, Button numpadTwo, Button numpadZero,
      PinEntryForgotPinPasswordBinding pinEntryForgotPinPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numpadBackspace = numpadBackspace;
    this.numpadEight = numpadEight;
    this.numpadFive = numpadFive;
    this.numpadFour = numpadFour;
    this.numpadNine = numpadNine;
    this.numpadOne = numpadOne;
    this.numpadSeven = numpadSeven;
    this.numpadSix = numpadSix;
    this.numpadThree = numpadThree;
    this.numpadTwo = numpadTwo;
    this.numpadZero = numpadZero;
    this.pinEntryForgotPinPassword = pinEntryForgotPinPassword;
  }

  /**
   * Abstract so the concrete binding can register the model for change callbacks and mark its
   * views dirty. A null model leaves the bound values at 0 and false.
   */
  public abstract void setPinViewModel(@Nullable PinEntryDialogViewModel pinViewModel);

  @Nullable
  public PinEntryDialogViewModel getPinViewModel() {
    return mPinViewModel;
  }

  @NonNull
  public static FragmentPinEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, inflateInternal adds the inflated view to parent before the
    // binding is returned.
    return ViewDataBinding.<FragmentPinEntryDialogBinding>inflateInternal(inflater, R.layout.fragment_pin_entry_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPinEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinEntryDialogBinding>inflateInternal(inflater, R.layout.fragment_pin_entry_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPinEntryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinEntryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pin_entry_dialog, since bind picks the
    // binding class by that layout ID.
    return (FragmentPinEntryDialogBinding)bind(component, view, R.layout.fragment_pin_entry_dialog);
  }
}
