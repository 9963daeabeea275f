/*
 * Binds the password section of the PIN entry dialog to a PinEntryDialogViewModel. setPinViewModel
 * and onChangePinViewModel record changes as bits in mDirtyFlags: 0x1 for the whole model, 0x2
 * pinInputVisible, 0x4 passwordError, 0x8 resetButtonEnabled, and 0x10 for the model-independent
 * font and click setup. executeBindings takes and clears those bits, reads only the affected
 * properties and writes them to the views. Reset-button clicks return through
 * _internalCallbackOnClick, while the forgot-password link and the password field reach the model
 * through the cached OnClickListenerImpl and OnTextChangedImpl.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;

/**
 * Implements the callback Listener so mCallback51 can hand reset-button clicks back to
 * _internalCallbackOnClick.
 */
public class PinEntryForgotPinPasswordBindingImpl extends PinEntryForgotPinPasswordBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps password_error_circle by id to slot 6, the one view located without a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Click wrapper with source id 1, attached to mboundView5 during the setup pass.
     */
    private final View.OnClickListener mCallback51;
    private final Button mboundView5;
    private final TextView mboundView3;
    // holds an OnClickListener listener
    private OnClickListenerImpl mPinViewModelOnForgotPasswordClickedAndroidViewView;
    // holds an OnTextChanged listener
    private OnTextChangedImpl mPinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_error_circle, 6);
    }

    public PinEntryForgotPinPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into 7 slots, with the id-mapped view in slot 6; the private
        // constructor casts each slot to its typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PinEntryForgotPinPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, holds the model; each cast must match the layout's view
        // type at that index.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.view.View) bindings[6]
                , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[1]
                );
        // Clears the tags that marked bound views.
        this.forgotPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.password.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Starts with only the setup bit 0x10 set; that bit is part of every mask in
        // executeBindings (0x13, 0x15, 0x11, 0x19, 0x10), so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value and any pending bits; 0x10 alone already
                // forces every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by setPinViewModel, a property change or invalidateAll is still
        // waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only variable id 104, the pinViewModel; other ids return false and change
        // nothing.
        boolean variableSet = true;
        // pinViewModel
        if (104 == variableId) {
            setPinViewModel((com.brightcove.commonfilms.profiles.PinEntryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinViewModel(com.brightcove.commonfilms.profiles.PinEntryDialogViewModel PinViewModel) {
        // Moves the property-change registration from the old model to the new one at local id 0
        // and sets 0x1 so every model-backed view refreshes. With null, observation stops and the
        // next pass writes defaults: the root shown, no error text, no listeners and the button
        // disabled.
        updateRegistration(0, PinViewModel);
        this.mPinViewModel = PinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its own variable, id 104, changed.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is registered; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePinViewModel((com.brightcove.commonfilms.profiles.PinEntryDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit and returns true so a rebind is scheduled. Id
     * 0, a change to the whole object, sets 0x1. Ids with no case return false, so the two
     * listeners refresh only through 0x1 or 0x10.
     */
    private boolean onChangePinViewModel(com.brightcove.commonfilms.profiles.PinEntryDialogViewModel PinViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pinInputVisible
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // passwordError
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // resetButtonEnabled
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; changes that arrive during the
        // pass set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pinViewModelPinInputVisibleViewGONEViewVISIBLE = 0;
        java.lang.String pinViewModelPasswordError = null;
        boolean pinViewModelIsResetButtonEnabled = false;
        // The local copy keeps a single model for the whole pass.
        com.brightcove.commonfilms.profiles.PinEntryDialogViewModel pinViewModel = mPinViewModel;
        boolean pinViewModelPinInputVisible = false;
        android.view.View.OnClickListener pinViewModelOnForgotPasswordClickedAndroidViewView = null;
        OnTextChangedImpl pinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt = null;

        // 0x1f is the union of all five bits; with none set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.pinInputVisible
                        pinViewModelPinInputVisible = pinViewModel.getPinInputVisible();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(pinViewModelPinInputVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Inverted visibility: pinInputVisible true hides the layout root mboundView0
                    // with View.GONE, and false shows it.
                    pinViewModelPinInputVisibleViewGONEViewVISIBLE = ((pinViewModelPinInputVisible) ? (View.GONE) : (View.VISIBLE));
            }
            // The error text is re-read on its own bit 0x4 or on the model or setup bit, giving
            // mask 0x15.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.passwordError
                        pinViewModelPasswordError = pinViewModel.getPasswordError();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                // Both listeners are cached and re-pointed at the current model rather than
                // recreated; with a null model both locals stay null, so the views get null
                // listeners.
                if (pinViewModel != null) {
                    // read pinViewModel::onPasswordTextChanged
                    pinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt = (((mPinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt == null) ? (mPinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt = new OnTextChangedImpl()) : mPinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt).setValue(pinViewModel));
                    // read pinViewModel::onForgotPasswordClicked
                    pinViewModelOnForgotPasswordClickedAndroidViewView = (((mPinViewModelOnForgotPasswordClickedAndroidViewView == null) ? (mPinViewModelOnForgotPasswordClickedAndroidViewView = new OnClickListenerImpl()) : mPinViewModelOnForgotPasswordClickedAndroidViewView).setValue(pinViewModel));
                }
            }
            // isResetButtonEnabled defaults to false here, so a null model leaves the reset button
            // disabled.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.isResetButtonEnabled
                        pinViewModelIsResetButtonEnabled = pinViewModel.isResetButtonEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.forgotPassword.setOnClickListener(pinViewModelOnForgotPasswordClickedAndroidViewView);
                TextBindingAdapter.setTextWatcher(this.password, null, pinViewModelOnPasswordTextChangedAndroidBeansCharSequenceIntIntInt, null, null);
        }
        // Setup-only work: custom font names from string resources and the reset click wrapper on
        // mboundView5, none of it model-dependent.
        if ((dirtyFlags & 0x10L) != 0) {

                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.forgotPassword, this.forgotPassword.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_custom_medium));
                this.mboundView5.setOnClickListener(mCallback51);
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_custom_medium));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.password, this.password.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.passwordLayout, this.passwordLayout.getResources().getString(R.string.font_custom_book));
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // Toggles the whole layout root, not one child.
                this.mboundView0.setVisibility(pinViewModelPinInputVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // mboundView3 shows the password error; it gets null when the model returns null
                // or is absent.
                TextBindingAdapter.setText(this.mboundView3, pinViewModelPasswordError);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Updated when bit 0x8 is set by property id 122, and whenever the model or setup
                // bit is set.
                this.mboundView5.setEnabled(pinViewModelIsResetButtonEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.PinEntryDialogViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model set on the last pass that covered mask 0x11.
            value.onForgotPasswordClicked(arg0);
        }
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.profiles.PinEntryDialogViewModel value) {
            this.value = value;
            // A null model yields a null listener so the view is left without this handler.
            return value == null ? null : this;
        }
    }
    public static class OnTextChangedImpl implements TextBindingAdapter.TextWatcherListener{
        private com.brightcove.commonfilms.profiles.PinEntryDialogViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the three ints from the text watcher unchanged.
            value.onPasswordTextChanged(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl setValue(com.brightcove.commonfilms.profiles.PinEntryDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brightcove.commonfilms.profiles.PinEntryDialogViewModel viewModel = mPinViewModel;



        // sourceId is ignored because id 1 is the only callback. A null model drops the click;
        // otherwise the model gets the clicked view and the password field.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickReset(callbackArg_0, this.password);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
