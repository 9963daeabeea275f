/*
 * Keeps the PIN entry dialog's views in step with a PinEntryDialogViewModel and turns keypad
 * clicks into calls on it. setPinViewModel and the model's property-change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits
 * and rereads only the changed properties. It pushes them into text and visibility and forwards
 * the model to the included forgot-PIN binding. invalidateAll, called from the constructor, sets
 * the one bit that also applies fonts and click listeners, and clicks reach
 * _internalCallbackOnClick through numbered listeners.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.profiles.PinEntryDialogViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

/**
 * Implements OnClickListener.Listener so the twelve listeners built in the constructor can call
 * back into _internalCallbackOnClick, each with its own source ID.
 */
public class FragmentPinEntryDialogBindingImpl extends FragmentPinEntryDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 binding slots: slot 0 is the root LinearLayout, 1 to 24 are views inside it
        // and 25 holds the included forgot-PIN binding. These match the indexes the constructor
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Declares that the root, slot 0, contains the pin_entry_forgot_pin_password layout, whose
        // binding mapBindings stores in slot 25.
        sIncludes.setIncludes(0, 
            new String[] {"pin_entry_forgot_pin_password"},
            new int[] {25},
            new int[] {com.brightcove.commonfilms.R.layout.pin_entry_forgot_pin_password});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title text; it also gets the book font on full invalidation.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Success message, with a check drawable at its start; successVisible shows it or sets it
     * GONE.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Collapses together with mboundView8 when pinInputVisible is false.
     */
    @NonNull
    private final RelativeLayout mboundView11;
    /**
     * Description text.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Container of the forgot-PIN link. Clicking it calls onClickForgotPin, and forgotLinkVisible
     * controls its visibility.
     */
    @NonNull
    private final LinearLayout mboundView23;
    /**
     * Text inside the forgot-PIN container; only its font is bound.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Row holding the four digit slots.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * First digit slot, fed from getPinNumberFirst. mboundView5, 6 and 7 take the second, third
     * and fourth digits.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Collapses together with mboundView11 when pinInputVisible is false.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Error message; errorVisible shows it or sets it GONE.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root and fills the 26 slots using sIncludes; the private constructor
     * then takes every view from that array.
     */
    public FragmentPinEntryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPinEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the view model, registered in
        // setPinViewModel, and 1 for the included binding. These match the two cases in
        // onFieldChange. Slots 12 to 22 are the keypad buttons in the superclass's parameter
        // order.
        super(bindingComponent, root, 2
            , (Button) bindings[22]
            , (Button) bindings[19]
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (Button) bindings[20]
            , (Button) bindings[12]
            , (Button) bindings[18]
            , (Button) bindings[17]
            , (Button) bindings[14]
            , (Button) bindings[13]
            , (Button) bindings[21]
            , (PinEntryForgotPinPasswordBinding) bindings[25]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) removes the marker tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The keypad buttons arrived through the superclass constructor, so their tags are cleared
        // through the inherited fields.
        this.numpadBackspace.setTag(null);
        this.numpadEight.setTag(null);
        this.numpadFive.setTag(null);
        this.numpadFour.setTag(null);
        this.numpadNine.setTag(null);
        this.numpadOne.setTag(null);
        this.numpadSeven.setTag(null);
        this.numpadSix.setTag(null);
        this.numpadThree.setTag(null);
        this.numpadTwo.setTag(null);
        this.numpadZero.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.pinEntryForgotPinPassword);
        // Tags the root with this binding so a later lookup from the root returns this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 12);
        mCallback16 = new OnClickListener(this, 9);
        mCallback13 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 10);
        mCallback14 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 11);
        mCallback15 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 5);
        // Sets the full-invalidation bit, the only bit under which executeBindings applies fonts
        // and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every mask in executeBindings
                // and so covers everything. Bit layout: 0x1 means the model was replaced or all
                // its properties changed, and 0x2 means the included binding changed. 0x4 to 0x800
                // are one property each: title, description, pinInputVisible, first to fourth
                // digit, errorVisible, successVisible and forgotLinkVisible.
                mDirtyFlags = 0x1000L;
        }
        // The included binding is fully invalidated as well, so both rebind everything.
        pinEntryForgotPinPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinEntryForgotPinPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104: pinViewModel
        if (104 == variableId) {
            setPinViewModel((PinEntryDialogViewModel) variable);
        }
        else {
            // Any other variable ID changes nothing and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinViewModel(@Nullable PinEntryDialogViewModel PinViewModel) {
        // Registering in slot 0 makes the model's property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, PinViewModel);
        this.mPinViewModel = PinViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-property mask, so the next pass rereads all properties of
            // the new model. Fonts and listeners are not reapplied, because they sit under 0x1000
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        // Schedules executeBindings instead of running it now, so several changes before the pass
        // are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner, so both bindings follow one
        // lifecycle.
        this.pinEntryForgotPinPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number chosen at registration: 0 for the view model and 1 for
        // the included binding. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePinViewModel((PinEntryDialogViewModel) object, fieldId);
            case 1 :
                return onChangePinEntryForgotPinPassword((PinEntryForgotPinPasswordBinding) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids of the view model's bindable properties
    private boolean onChangePinViewModel(PinEntryDialogViewModel PinViewModel, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets 0x1, which every property mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 145) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // pinInputVisible
            synchronized(this) {
                    // Example: a pinInputVisible change (fieldId 99) sets 0x10. In executeBindings
                    // only the 0x1011 tests then pass, so only mboundView11, 3 and 8 are updated
                    // and every other view keeps its value.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // pinNumberFirst
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            // pinNumberSecond
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // pinNumberThird
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // pinNumberFourth
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // errorVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // successVisible
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // forgotLinkVisible
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unrecognised property IDs return false, so no rebind is requested.
        return false;
    }
    private boolean onChangePinEntryForgotPinPassword(PinEntryForgotPinPasswordBinding PinEntryForgotPinPassword, int fieldId) {
        // The only change tracked from the included binding is fieldId 0, and it sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A change arriving while this
            // pass runs sets bits in the fresh mDirtyFlags and triggers a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null every getter below is skipped and the
        // locals keep 0 and false, so visibility setters receive GONE or INVISIBLE.
        PinEntryDialogViewModel pinViewModel = mPinViewModel;
        int pinViewModelDescription = 0;
        boolean pinViewModelSuccessVisible = false;
        int pinViewModelSuccessVisibleViewVISIBLEViewGONE = 0;
        int pinViewModelPinNumberFourth = 0;
        boolean pinViewModelErrorVisible = false;
        int pinViewModelErrorVisibleViewVISIBLEViewGONE = 0;
        int pinViewModelPinNumberFirst = 0;
        boolean pinViewModelForgotLinkVisible = false;
        int pinViewModelForgotLinkVisibleViewVISIBLEViewINVISIBLE = 0;
        int pinViewModelTitle = 0;
        int pinViewModelPinNumberSecond = 0;
        boolean pinViewModelPinInputVisible = false;
        int pinViewModelPinInputVisibleViewVISIBLEViewGONE = 0;
        int pinViewModelPinInputVisibleViewVISIBLEViewINVISIBLE = 0;
        int pinViewModelPinNumberThird = 0;

        // 0x1ffd covers 0x1 and 0x4 through 0x1000, leaving out only 0x2. A pass triggered only by
        // the included binding therefore skips every model read and just reaches executeBindingsOn
        // at the end.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each block tests its property's bit together with 0x1 and 0x1000, for example 0x1009
            // = 0x1000 | 0x8 | 0x1. A property is therefore reread when it changed, when the model
            // was replaced, or on full invalidation.
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.description
                        pinViewModelDescription = pinViewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.successVisible
                        pinViewModelSuccessVisible = pinViewModel.getSuccessVisible();
                    }
                    if ((dirtyFlags & 0x1401L) != 0) {
                        if (pinViewModelSuccessVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read pinViewModel.successVisible ? View.VISIBLE : View.GONE
                    pinViewModelSuccessVisibleViewVISIBLEViewGONE = ((pinViewModelSuccessVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.pinNumberFourth
                        pinViewModelPinNumberFourth = pinViewModel.getPinNumberFourth();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.errorVisible
                        pinViewModelErrorVisible = pinViewModel.getErrorVisible();
                    }
                    if ((dirtyFlags & 0x1201L) != 0) {
                        if (pinViewModelErrorVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read pinViewModel.errorVisible ? View.VISIBLE : View.GONE
                    pinViewModelErrorVisibleViewVISIBLEViewGONE = ((pinViewModelErrorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.pinNumberFirst
                        pinViewModelPinNumberFirst = pinViewModel.getPinNumberFirst();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.forgotLinkVisible
                        pinViewModelForgotLinkVisible = pinViewModel.getForgotLinkVisible();
                    }
                    if ((dirtyFlags & 0x1801L) != 0) {
                        if (pinViewModelForgotLinkVisible) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read pinViewModel.forgotLinkVisible ? View.VISIBLE : View.INVISIBLE
                    pinViewModelForgotLinkVisibleViewVISIBLEViewINVISIBLE = ((pinViewModelForgotLinkVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.title
                        pinViewModelTitle = pinViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.pinNumberSecond
                        pinViewModelPinNumberSecond = pinViewModel.getPinNumberSecond();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.pinInputVisible
                        pinViewModelPinInputVisible = pinViewModel.getPinInputVisible();
                    }
                    if ((dirtyFlags & 0x1011L) != 0) {
                        if (pinViewModelPinInputVisible) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read pinViewModel.pinInputVisible ? View.VISIBLE : View.GONE
                    pinViewModelPinInputVisibleViewVISIBLEViewGONE = ((pinViewModelPinInputVisible) ? (View.VISIBLE) : (View.GONE));
                    // read pinViewModel.pinInputVisible ? View.VISIBLE : View.INVISIBLE
                    pinViewModelPinInputVisibleViewVISIBLEViewINVISIBLE = ((pinViewModelPinInputVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (pinViewModel != null) {
                        // read pinViewModel.pinNumberThird
                        pinViewModelPinNumberThird = pinViewModel.getPinNumberThird();
                    }
            }
        }
        // The title, description and digit values are ints passed to TextView.setText(int), which
        // treats them as string resource IDs.
        if ((dirtyFlags & 0x1005L) != 0) {
            this.mboundView1.setText(pinViewModelTitle);
        }
        // Only full invalidation applies fonts, the success check drawable and click listeners.
        // None of these depends on the model, and the listeners look up mPinViewModel at click
        // time, so a replaced model needs none of this rerun.
        if ((dirtyFlags & 0x1000L) != 0) {
            CustomBindingUtil.setFont(this.mboundView1, this.mboundView1.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView10, this.mboundView10.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            CustomBindingUtil.setDrawableStart(this.mboundView10, com.brightcove.commonfilms.R.drawable.success_check_vector);
            this.mboundView23.setOnClickListener(mCallback19);
            CustomBindingUtil.setFont(this.mboundView24, this.mboundView24.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView4, this.mboundView4.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView5, this.mboundView5.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView6, this.mboundView6.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView7, this.mboundView7.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView9, this.mboundView9.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            // Listener-to-key pairs: mCallback8 to mCallback16 go to keys one to nine, mCallback17
            // to zero, mCallback18 to backspace, and mCallback19 to the forgot-PIN container.
            this.numpadBackspace.setOnClickListener(mCallback18);
            CustomBindingUtil.setFont(this.numpadBackspace, this.numpadBackspace.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadEight.setOnClickListener(mCallback15);
            CustomBindingUtil.setFont(this.numpadEight, this.numpadEight.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadFive.setOnClickListener(mCallback12);
            CustomBindingUtil.setFont(this.numpadFive, this.numpadFive.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadFour.setOnClickListener(mCallback11);
            CustomBindingUtil.setFont(this.numpadFour, this.numpadFour.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadNine.setOnClickListener(mCallback16);
            CustomBindingUtil.setFont(this.numpadNine, this.numpadNine.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadOne.setOnClickListener(mCallback8);
            CustomBindingUtil.setFont(this.numpadOne, this.numpadOne.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadSeven.setOnClickListener(mCallback14);
            CustomBindingUtil.setFont(this.numpadSeven, this.numpadSeven.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadSix.setOnClickListener(mCallback13);
            CustomBindingUtil.setFont(this.numpadSix, this.numpadSix.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadThree.setOnClickListener(mCallback10);
            CustomBindingUtil.setFont(this.numpadThree, this.numpadThree.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadTwo.setOnClickListener(mCallback9);
            CustomBindingUtil.setFont(this.numpadTwo, this.numpadTwo.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            this.numpadZero.setOnClickListener(mCallback17);
            CustomBindingUtil.setFont(this.numpadZero, this.numpadZero.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mboundView10.setVisibility(pinViewModelSuccessVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // One flag drives three views. When pinInputVisible is false, mboundView11 and
            // mboundView8 become GONE and collapse, while the digit row mboundView3 becomes
            // INVISIBLE and keeps its space.
            this.mboundView11.setVisibility(pinViewModelPinInputVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(pinViewModelPinInputVisibleViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(pinViewModelPinInputVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.mboundView2.setText(pinViewModelDescription);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // When forgotLinkVisible is false the container becomes INVISIBLE rather than GONE, so
            // its space stays reserved in the layout.
            this.mboundView23.setVisibility(pinViewModelForgotLinkVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.mboundView4.setText(pinViewModelPinNumberFirst);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.mboundView5.setText(pinViewModelPinNumberSecond);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.mboundView6.setText(pinViewModelPinNumberThird);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.mboundView7.setText(pinViewModelPinNumberFourth);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView9.setVisibility(pinViewModelErrorVisibleViewVISIBLEViewGONE);
        }
        // The model is resent to the included binding only when it was replaced or on full
        // invalidation, not on single property changes.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.pinEntryForgotPinPassword.setPinViewModel(pinViewModel);
        }
        // Runs the included binding's pending work inside this pass on every call, even when no
        // bits of this binding were set.
        executeBindingsOn(pinEntryForgotPinPassword);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickNumber(getRoot().getContext(), 9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    // Source 10 is the zero key, so it sends digit 0 rather than 10.
                    pinViewModel.onClickNumber(getRoot().getContext(), 0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    // Backspace and the forgot-PIN link call methods that take no context or
                    // digit.
                    pinViewModel.onClickBackspace();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                PinEntryDialogViewModel pinViewModel = mPinViewModel;
                boolean pinViewModelJavaLangObjectNull = pinViewModel != null;
                if (pinViewModelJavaLangObjectNull) {
                    pinViewModel.onClickForgotPin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
