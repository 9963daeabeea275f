/*
 * Declares the public face of the binding for the pin_entry_forgot_pin_password layout: the four
 * views other code reaches directly, the PinEntryDialogViewModel variable, and static inflate and
 * bind helpers that obtain the concrete binding through ViewDataBinding. A subclass supplies
 * setPinViewModel and passes the views to the constructor.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.profiles.PinEntryDialogViewModel;
import com.brightcove.commonfilms.views.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PinEntryForgotPinPasswordBinding extends ViewDataBinding {
    public final TextView forgotPassword;
    public final TextInputEditText password;
    public final View passwordErrorCircle;
    public final CustomTextInputLayout passwordLayout;
    /**
     * Current model, written by the subclass's setPinViewModel and returned by getPinViewModel;
     * null until set.
     */
    protected PinEntryDialogViewModel mPinViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected PinEntryForgotPinPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forgotPassword
        , TextInputEditText password
        , View passwordErrorCircle
        , CustomTextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPassword = forgotPassword;
        this.password = password;
        this.passwordErrorCircle = passwordErrorCircle;
        this.passwordLayout = passwordLayout;
    }
    public abstract void setPinViewModel(PinEntryDialogViewModel pinViewModel);
    public PinEntryDialogViewModel getPinViewModel() {
        return mPinViewModel;
    }

    /**
     * The overloads without a component call getDefaultComponent but pass null as the component to
     * the deprecated variants.
     */
    public static PinEntryForgotPinPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static PinEntryForgotPinPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pin_entry_forgot_pin_password, root, attachToRoot, component);
    }
    public static PinEntryForgotPinPasswordBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static PinEntryForgotPinPasswordBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pin_entry_forgot_pin_password, null, false, component);
    }
    public static PinEntryForgotPinPasswordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static PinEntryForgotPinPasswordBinding bind(View view, Object component) {

        // Returns the binding for an already inflated view of this layout; the cast expects the
        // view to come from this layout.
        return (PinEntryForgotPinPasswordBinding)ViewDataBinding.bind(component, view, R.layout.pin_entry_forgot_pin_password);
    }
}
