/*
 * Binds the password-reset screen's views to a PasswordResetViewModel and keeps them in step with
 * the model's observable properties. setViewModel and onViewModelFieldChanged record each change
 * as a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. Bit 0x1 stands for the whole model; 0x2,
 * 0x4, 0x8, 0x10 and 0x20 stand for resetSucceeded, emailError, buttonEnabled, email and loading;
 * 0x40 stands for the model-independent setup of fonts and the reset button's click listener.
 * Reset-button clicks come back through _internalCallbackOnClick, and email typing reaches the
 * model through OnTextChangedImpl.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;

/**
 * Implements the click-callback Listener interface so the click wrapper in mCallback40 can hand
 * reset-button clicks back to _internalCallbackOnClick.
 */
public class PasswordResetBindingImpl extends PasswordResetBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; the value is the view's slot in the
     * bindings array, so email_error_circle lands at index 17.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Click wrapper with source id 1 that calls back into this binding; it is created once and
     * attached to resetButton during the 0x40 setup pass.
     */
    private final View.OnClickListener mCallback40;
    private final ImageView mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final Button mboundView14;
    private final View mboundView15;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView7;
    private final Button mboundView9;
    // holds an OnTextChanged listener
    private OnTextChangedImpl mPasswordResetViewModelOnEmailTextChangedAndroidBeansCharSequenceIntIntInt;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_error_circle, 17);
    }

    public PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into an 18-slot array, with the id-mapped view in slot 17;
        // the private constructor then casts each slot to its typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, id 0, under which setViewModel
        // registers the model; each cast must match the layout's view type at that index or it
        // throws ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.view.View) bindings[17]
                , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.Button) bindings[8]
                );
        // Clearing the tag removes the marker the layout used to locate each bound view.
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.resetButton.setTag(null);
        // Links the root view to this binding so later lookups on the same root find it.
        setRootTag(root);
        // listeners
        mCallback40 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; because invalidateAll sets the setup bit, that pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, including the all-ones start value. 0x40
                // alone forces a full pass because every model-dependent mask in executeBindings
                // (0x51, 0x41, 0x45, 0x43, 0x61, 0x49) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any bit not yet consumed by executeBindings
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 152, the viewModel. Any other id leaves the binding untouched and
     * returns false so the caller knows it was not handled. A value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.auth.PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the property-change registration from the old model to the new one under local field
     * id 0, then sets bit 0x1 so every model-dependent view refreshes. With null, the next pass
     * writes defaults: null texts and image, no text watcher, mboundView2 shown, mboundView10 and
     * the spinner hidden, and the button disabled.
     */
    @Override
    public void setViewModel(com.brightcove.commonfilms.auth.PasswordResetViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed, before
        // the rebind is queued.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Local field 0, the view model, is the
     * only registration; anything else returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((com.brightcove.commonfilms.auth.PasswordResetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit and returns true so a rebind is scheduled. Id 0
     * means the whole object changed and sets 0x1, which every model-dependent block tests. A
     * property with no case here returns false, so the background image and the email text watcher
     * refresh only through bit 0x1 or 0x40.
     */
    private boolean onViewModelFieldChanged(com.brightcove.commonfilms.auth.PasswordResetViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // resetSucceeded
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // emailError
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // buttonEnabled
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // email
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // loading
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change reported while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null and false defaults when the model is null; each is written
        // to a view only when its block below runs.
        java.lang.String viewModelEmail = null;
        boolean viewModelLoading = false;
        // Reads mViewModel once so the whole pass works with a single model.
        com.brightcove.commonfilms.auth.PasswordResetViewModel viewModel = mViewModel;
        java.lang.String viewModelBackgroundImage = null;
        OnTextChangedImpl viewModelOnEmailTextChanged = null;
        java.lang.String viewModelEmailError = null;
        boolean viewModelResetSucceeded = false;
        int viewModelResetSucceededViewGONEViewVISIBLE = 0;
        boolean viewModelButtonEnabled = false;
        int viewModelResetSucceededViewGONEViewVISIBLE2 = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x7f is the union of all seven bits; with none set, no model property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The email is re-read when its own bit 0x10, the whole-model bit or the setup bit is
            // set, giving mask 0x51.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // Mask 0x41 has no property bit of its own, so the background image and text watcher
            // change only with the whole model or a full pass. The cached OnTextChangedImpl is
            // reused and re-pointed at the current model; with a null model both values stay null.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                        // read viewModel::onEmailTextChanged
                        viewModelOnEmailTextChanged = (((mPasswordResetViewModelOnEmailTextChangedAndroidBeansCharSequenceIntIntInt == null) ? (mPasswordResetViewModelOnEmailTextChangedAndroidBeansCharSequenceIntIntInt = new OnTextChangedImpl()) : mPasswordResetViewModelOnEmailTextChangedAndroidBeansCharSequenceIntIntInt).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resetSucceeded
                        viewModelResetSucceeded = viewModel.getResetSucceeded();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelResetSucceeded) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Example: resetSucceeded true gives View.GONE for mboundView2 and
                    // View.VISIBLE for mboundView10, and false gives the reverse, so exactly one
                    // of the two panels is shown.
                    viewModelResetSucceededViewGONEViewVISIBLE = ((viewModelResetSucceeded) ? (View.GONE) : (View.VISIBLE));
                    viewModelResetSucceededViewGONEViewVISIBLE2 = ((viewModelResetSucceeded) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: the model reports loading (id 83), onViewModelFieldChanged sets 0x20, and
            // in this pass only the blocks whose masks contain 0x20 do work, so the email, error,
            // panel and button views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // loading true shows both the spinner and mboundView15; false hides both with
                    // View.GONE.
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // buttonEnabled defaults to false, so without a model the reset button ends up
            // disabled.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.isButtonEnabled();
                    }
            }
        }
        // Runs only on the setup bit. It applies the book or medium custom font names from string
        // resources and attaches the click wrapper, none of which depends on the model.
        if ((dirtyFlags & 0x40L) != 0) {

                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.email, this.email.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.emailLayout, this.emailLayout.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView12, this.mboundView12.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView13, this.mboundView13.getResources().getString(R.string.font_custom_medium));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView14, this.mboundView14.getResources().getString(R.string.font_custom_medium));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_custom_medium));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_custom_medium));
                this.resetButton.setOnClickListener(mCallback40);
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.resetButton, this.resetButton.getResources().getString(R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // Only the on-text-changed listener is supplied; the other listener arguments are
                // null.
                TextBindingAdapter.setTextWatcher(this.email, null, viewModelOnEmailTextChanged, null, null);
                // Loads the model's background image into mboundView1; with no model the value
                // passed is null.
                com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.mboundView1, viewModelBackgroundImage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.loadingSpinner.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
                this.mboundView15.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                this.mboundView10.setVisibility(viewModelResetSucceededViewGONEViewVISIBLE2);
                this.mboundView2.setVisibility(viewModelResetSucceededViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Echoes the model's email into mboundView13.
                TextBindingAdapter.setText(this.mboundView13, viewModelEmail);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                // Shows the model's email error in mboundView7; a null error or a missing model
                // passes null.
                TextBindingAdapter.setText(this.mboundView7, viewModelEmailError);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // Enables the reset button only when the model reports buttonEnabled.
                this.resetButton.setEnabled(viewModelButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brightcove.commonfilms.auth.PasswordResetViewModel viewModel = mViewModel;



        // sourceId is not checked because this binding creates only one callback, id 1. The model
        // is read once into a local. With no model the click is dropped; otherwise the model
        // receives the email field and its layout.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onResetPasswordClicked(this.email, this.emailLayout);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextBindingAdapter.TextWatcherListener{
        /**
         * Model this listener forwards to; it is reassigned by setValue on every pass that covers
         * mask 0x41.
         */
        private com.brightcove.commonfilms.auth.PasswordResetViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text and the three ints from the text watcher unchanged.
            value.onEmailTextChanged(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl setValue(com.brightcove.commonfilms.auth.PasswordResetViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener is installed; otherwise returns this
            // same reused instance.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
