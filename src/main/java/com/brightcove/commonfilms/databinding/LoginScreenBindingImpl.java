/*
 * Binds the login screen to a LoginViewModel. It collects thirteen views, connects two click
 * listeners and two text watchers to the view model, and pushes the background image, loading
 * visibility and submit-button state into the views. setViewModel and the observed view model's
 * property notifications set bits in mDirtyFlags under a lock. requestRebind then leads to
 * executeBindings, which snapshots and clears those bits and updates only the views whose bits are
 * set. Fonts, listeners, the underline and the tablet-dependent background are applied only when
 * the initial-binding bit set by invalidateAll is present.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.DeviceType;

/**
 * Implements the click Listener so that the two OnClickListener instances built in the constructor
 * report back by id to _internalCallbackOnClick.
 */
public class LoginScreenBindingImpl extends LoginScreenBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // These views have no binding expression, so they are located by id. Each value is the
        // view's slot in the array that mapBindings fills: the logo goes to 11 and the sign-up
        // link to 12.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.login_logo, 11);
        viewsWithIds.put(R.id.sign_up, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView backgroundImageView;
    @NonNull
    private final android.view.View loadingOverlay;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener forgotPasswordClick;
    @Nullable
    private final android.view.View.OnClickListener submitClick;

    /**
     * Both watchers are created lazily in executeBindings and reused on every rebind. The same
     * object is re-pointed at the current view model instead of a new watcher being allocated each
     * time.
     */
    private OnTextChangedImpl usernameWatcher;
    private OnTextChangedImpl1 passwordWatcher;

    public LoginScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 views from the root into one array: tagged views by their binding tags, and
        // the two untagged ones through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private LoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model. Every cast
        // depends on slot positions that match the layout, so a layout change that reorders views
        // must keep these indices in step.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the binding tags the layout left on these views, now that each view is held in a
        // field.
        this.forgotPassword.setTag(null);
        this.loadingSpinner.setTag(null);
        this.loginLayout.setTag(null);
        this.backgroundImageView = (android.widget.ImageView) bindings[1];
        this.backgroundImageView.setTag(null);
        this.loadingOverlay = (android.view.View) bindings[9];
        this.loadingOverlay.setTag(null);
        this.password.setTag(null);
        this.passwordLayout.setTag(null);
        this.rootView.setTag(null);
        this.submitButton.setTag(null);
        this.username.setTag(null);
        this.usernameLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.forgotPasswordClick = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        this.submitClick = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the initial-binding bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x8 alone already passes every mask
                // tested in executeBindings (0x9, 0xd, 0xb and 0xf), so nothing is lost by
                // dropping other pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model change whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 152, telling the caller that this binding
        // does not hold that variable.
        boolean variableSet = true;
        // viewModel
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.auth.LoginViewModel ViewModel) {
        // Moves the slot-0 property listener from the previous view model to this one, or drops it
        // when null, so later notifications from this object reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every view-model value. For example, a new model
            // whose loading is true ends with the spinner and overlay VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable, id 152, changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brightcove.commonfilms.auth.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the view model's property id to a dirty bit: 0 (every property) to 0x1, 16
     * (buttonEnabled) to 0x2 and 83 (loading) to 0x4. Returning true requests a rebind, while
     * unknown ids return false and leave the views untouched.
     */
    private boolean onChangeViewModel(com.brightcove.commonfilms.auth.LoginViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // buttonEnabled
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loading
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a notification that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.auth.LoginViewModel viewModel = this.viewModel;
        java.lang.String viewModelBackgroundImage = null;
        OnTextChangedImpl viewModelOnEmailTextChanged = null;
        OnTextChangedImpl1 viewModelOnPasswordTextChanged = null;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsButtonEnabled = false;

        // isTablet is checked only on the initial binding. The 0x10 and 0x20 bits record the
        // branch in the local copy only and never reach mDirtyFlags.
        if ((dirtyFlags & 0x8L) != 0) {
            // read DeviceType.isTablet
            if (DeviceType.isTablet(getRoot().getContext())) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // 0xf covers the four bits that can arrive from outside, and the nested masks choose which
        // values to read. For example, a buttonEnabled change sets only 0x2: it passes 0xb but
        // fails 0x9 and 0xd, so only isButtonEnabled is read and only the submit button changes.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null view model, the image URL and both watchers stay null, and those
                    // nulls are still applied below.
                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                        // read viewModel::onEmailTextChanged
                        viewModelOnEmailTextChanged = (((usernameWatcher == null) ? (usernameWatcher = new OnTextChangedImpl()) : usernameWatcher)).setValue(viewModel);
                        // read viewModel::onPasswordTextChanged
                        viewModelOnPasswordTextChanged = (((passwordWatcher == null) ? (passwordWatcher = new OnTextChangedImpl1()) : passwordWatcher)).setValue(viewModel);
                    }
            }
            // 0xd matches a replaced view model, a loading change or the initial binding.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // Records the loading branch in the local copy, 0x80 for true and 0x40 for
                    // false; like the tablet bits, it is not stored back.
                    if(viewModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model leaves the submit button disabled, because the default here is
            // false.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
            }
        }
        // Listeners, fonts, the underline and the background are applied once per invalidateAll,
        // not on every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.forgotPassword.setOnClickListener(this.forgotPasswordClick);
            CustomBindingUtil.setFont(this.forgotPassword, this.forgotPassword.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setUnderlined(forgotPassword, true);
            // Tablets get a darker grey panel behind the form, and other devices get a transparent
            // one.
            ViewBindingAdapter.setBackground(this.loginLayout, Converters.convertColorToDrawable(DeviceType.isTablet(getRoot().getContext()) ? getColorFromResource(this.loginLayout, R.color.darker_grey) : getColorFromResource(this.loginLayout, android.R.color.transparent)));
            CustomBindingUtil.setFont(this.password, this.password.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.passwordLayout, this.passwordLayout.getResources().getString(R.string.font_custom_book));
            this.submitButton.setOnClickListener(this.submitClick);
            CustomBindingUtil.setFont(this.submitButton, this.submitButton.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.username, this.username.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.usernameLayout, this.usernameLayout.getResources().getString(R.string.font_custom_book));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The spinner and the overlay always share one visibility: VISIBLE while loading and
            // GONE otherwise.
            this.loadingSpinner.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.loadingOverlay.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            CustomBindingUtil.setImageUrl(this.backgroundImageView, viewModelBackgroundImage);
            // Only the on-text-changed slot is filled. Password edits go to onPasswordTextChanged
            // and username edits to onEmailTextChanged on the view model the watcher holds.
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPasswordTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.username, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnEmailTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.submitButton.setEnabled(viewModelIsButtonEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model this watcher forwards username edits to, replaced on each rebind through
         * setValue.
         */
        private com.brightcove.commonfilms.auth.LoginViewModel value;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Relies on executeBindings handing this watcher to the field only after setValue was
            // given a non-null view model.
            this.value.onEmailTextChanged(text, start, before, count);
        }

        public OnTextChangedImpl setValue(com.brightcove.commonfilms.auth.LoginViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no listener at all, rather
            // than one that would forward to null.
            return value == null ? null : this;
        }
    }
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        private com.brightcove.commonfilms.auth.LoginViewModel value;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Forwards password edits; it has the same non-null precondition as the username
            // watcher.
            this.value.onPasswordTextChanged(text, start, before, count);
        }

        public OnTextChangedImpl1 setValue(com.brightcove.commonfilms.auth.LoginViewModel value) {
            this.value = value;
            // A null view model yields null so that no watcher is installed for it.
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brightcove.commonfilms.auth.LoginViewModel viewModel = this.viewModel;



        // sourceId is the id given to each listener in the constructor. Clicks that arrive while
        // no view model is set are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the username field so the view model can read what was typed.
                    viewModel.onForgotPasswordClicked(this.username);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Hands over both fields and both layouts, so the view model can read the
                    // input and act on the layouts.
                    viewModel.onSubmitClicked(this.username, this.password, this.usernameLayout, this.passwordLayout);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): isTablet false
        flag 5 (0x20L): isTablet true
        flag 6 (0x40L): viewModel.loading false
        flag 7 (0x80L): viewModel.loading true
    flag mapping end*/
}
