/*
 * Connects the add/edit profile screen's views to an EditProfileDetailViewModel, pushing its
 * values into the views and sending view events back to it. Property changes reported by the view
 * model set bits in one shared mDirtyFlags mask. executeBindings takes that mask under a lock,
 * reads only the properties whose bits are set, and then applies them to views. Bit 0x4000 means a
 * full rebind: invalidateAll sets it, and it also triggers one-time setup of fonts and fixed
 * listeners. Clicks and the kids-profile switch reach the view model through numbered callbacks,
 * while text watchers and two click listeners are reusable holders pointed at the current view
 * model.
 */
package com.brightcove.commonfilms.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.profiles.EditProfileDetailViewModel;

/**
 * Implements both callback listener interfaces so that the numbered callback objects built in the
 * constructor report back into this instance with their source id.
 */
public class AddEditProfileScreenBindingW820dpImpl extends AddEditProfileScreenBinding implements com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener.Listener, com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 23 to 25 hold the two Space views and the parental rating container; the private
        // constructor reads these same indices.
        sViewsWithIds.put(R.id.kids_outline_left_space, 23);
        sViewsWithIds.put(R.id.parental_rating_layout, 24);
        sViewsWithIds.put(R.id.kids_outline_right_space, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Views with bindings that the base class does not expose as fields; each is taken from its
     * slot in the bindings array in the constructor.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout profileNameInputLayout;
    @NonNull
    private final android.view.View ageGroupButton;
    @NonNull
    private final android.view.View kidsOutlineRight;
    @NonNull
    private final android.widget.TextView editButton;
    @NonNull
    private final com.brightcove.commonfilms.views.CustomTextInputLayout mobileInputLayout;
    @NonNull
    private final android.view.View parentalRatingButton;
    // callbacks
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Each callback carries the source id it was built with (2 to 5 here, plus 1). Click ids 1, 3,
     * 4 and 5 arrive in _internalCallbackOnClick, and id 2 arrives in
     * _internalCallbackOnCheckedChanged.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private OnClickListenerImpl avatarClickListener;
    /**
     * Holders created lazily in executeBindings and then reused, each re-pointed at the current
     * view model instead of being rebuilt on every pass.
     */
    private OnTextChangedImpl parentalRatingWatcher;
    private OnTextChangedImpl1 nameWatcher;
    private OnTextChangedImpl2 mobileWatcher;
    private OnTextChangedImpl3 ageGroupWatcher;
    private OnClickListenerImpl1 deleteClickListener;
    private OnTextChangedImpl4 emailWatcher;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 26 slots, indices 0 to 25,
     * with the views it finds by tag or through sViewsWithIds.
     */
    public AddEditProfileScreenBindingW820dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the mapped array to its view type, so each index must match its position
     * in the layout.
     */
    private AddEditProfileScreenBindingW820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[5]
            );
        // Clears the tag that mapping used to find this view, so the tag is free once binding has
        // started; the other views below are handled the same way.
        this.ageGroup.setTag(null);
        this.agreeToTerms.setTag(null);
        this.deleteButton.setTag(null);
        this.doneButton.setTag(null);
        this.emailWhy.setTag(null);
        this.kidsAgeGroup.setTag(null);
        this.kidsProfileSwitch.setTag(null);
        this.kidsToggle.setTag(null);
        // Slot 0 is the root ScrollView of the layout.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.profileNameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.profileNameInputLayout.setTag(null);
        this.ageGroupButton = (android.view.View) bindings[13];
        this.ageGroupButton.setTag(null);
        this.kidsOutlineRight = (android.view.View) bindings[14];
        this.kidsOutlineRight.setTag(null);
        this.editButton = (android.widget.TextView) bindings[2];
        this.editButton.setTag(null);
        this.mobileInputLayout = (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[7];
        this.mobileInputLayout.setTag(null);
        this.parentalRatingButton = (android.view.View) bindings[9];
        this.parentalRatingButton.setTag(null);
        this.parentalRating.setTag(null);
        this.profileEmail.setTag(null);
        this.profileEmailLayout.setTag(null);
        this.profileImage.setTag(null);
        this.profileMobile.setTag(null);
        this.profileMobileLayout.setTag(null);
        this.profileName.setTag(null);
        this.profileNameLayout.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener(this, 2);
        // The ids given here are the case values in _internalCallbackOnClick, so a change on
        // either side must be matched on the other.
        mCallback5 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 4);
        // Runs last so that the first binding pass finds the callbacks already built and can
        // attach them to views; this also replaces the initial all-ones mask with the full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setter, the property-change handler and
        // executeBindings all update.
        synchronized(this) {
                // 0x4000 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so a full rebind rereads every property and sets up every view.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether full rebind, new view model or a single property, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the addProfileViewModel variable, the same id passed to notifyPropertyChanged
        // in the setter. A value of the wrong type for id 10 fails the cast.
        if (10 == variableId) {
            setAddProfileViewModel((EditProfileDetailViewModel) variable);
        }
        else {
            // Any other id is rejected by returning false, and the variable is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddProfileViewModel(@Nullable EditProfileDetailViewModel AddProfileViewModel) {
        // Starts observing the given view model under local field id 0, so that its property
        // changes arrive in onFieldChange case 0.
        updateRegistration(0, AddProfileViewModel);
        this.mAddProfileViewModel = AddProfileViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Every property mask in executeBindings includes it,
            // so every property is read again, but the font block, which needs 0x4000, is not.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 10 changed, then schedules a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only registered observable; other ids return false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((EditProfileDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Converts the field id of a changed view model property into a dirty bit, and returns true so
     * the caller requests a rebind. For example, a change to name (88) sets 0x20, and in the next
     * pass only the mask 0x4021 matches, so only the name is read again and set on profileName.
     */
    private boolean onViewModelChanged(EditProfileDetailViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // profileImage
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // editButtonVisible
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isDefault
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // kidsProfile
        else if (fieldId == 82) {
            // 0x90 sets two bits at once: 0x10 drives the switch's checked state (mask 0x4011),
            // and 0x80 drives the kids-dependent visibility and constraint (mask 0x4081). Both
            // blocks read isKidsProfile.
            synchronized(this) {
                    mDirtyFlags |= 0x90L;
            }
            return true;
        }
        // name
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // parentalRating
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // ageGroup
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // email
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // buttonEnabled
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // buttonText
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // deletable
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so that property change causes no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being set then sets fresh bits for a later pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass works on one view model even if the setter runs at the
        // same time.
        EditProfileDetailViewModel addProfileViewModel = mAddProfileViewModel;
        OnClickListenerImpl avatarClick = null;
        OnTextChangedImpl parentalRatingTextChanged = null;
        OnTextChangedImpl1 nameTextChanged = null;
        OnTextChangedImpl2 mobileTextChanged = null;
        OnTextChangedImpl3 ageGroupTextChanged = null;
        OnClickListenerImpl1 deleteClick = null;
        OnTextChangedImpl4 emailTextChanged = null;
        int isKidsProfileKidsOutlineRightSpaceKidsProfileSwitch = 0;
        int kidsAgeGroupAndroidVisibilityVISIBLEViewGONE = 0;
        int editButtonVisibleViewVISIBLEViewGONE = 0;
        int isDeletableViewVISIBLEViewGONE = 0;
        java.lang.String name = null;
        java.lang.String email = null;
        int buttonText = 0;
        java.lang.String profileImage = null;
        boolean kidsProfile = false;
        java.lang.String parentalRating = null;
        java.lang.String mobile = null;
        java.lang.String ageGroup = null;
        Spanned termsText = null;
        boolean buttonEnabled = false;
        int isKidsProfileViewGONEViewVISIBLE = 0;
        int isDefaultViewGONEViewVISIBLE = 0;

        // 0x7fff covers bits 0x1 through 0x4000. If none of them is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each mask joins three bits: 0x4000 for a full rebind, 0x1 for a new view model, and
            // the property's own bit; here 0x40 is parentalRating. With a null view model the
            // locals keep their defaults of null, false and 0.
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.parentalRating
                        parentalRating = addProfileViewModel.getParentalRating();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.mobile
                        mobile = addProfileViewModel.getMobile();
                    }
            }
            // 0x4005 adds bit 0x4, editButtonVisible; its value becomes VISIBLE or GONE for
            // editButton.
            if ((dirtyFlags & 0x4005L) != 0) {
                    boolean editButtonVisible = false;

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.editButtonVisible
                        editButtonVisible = addProfileViewModel.getEditButtonVisible();
                    }
                    if((dirtyFlags & 0x4005L) != 0) {
                        if(editButtonVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read addProfileViewModel.editButtonVisible ? View.VISIBLE : View.GONE
                        editButtonVisibleViewVISIBLEViewGONE = editButtonVisible ? View.VISIBLE : View.GONE;
            }
            // 0x4009 adds bit 0x8, isDefault. A default profile hides the kids switch, the kids
            // toggle and the right outline view by giving them GONE.
            if ((dirtyFlags & 0x4009L) != 0) {
                    boolean isDefault = false;

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.isDefault
                        isDefault = addProfileViewModel.getIsDefault();
                    }
                    if((dirtyFlags & 0x4009L) != 0) {
                        if(isDefault) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        // read addProfileViewModel.isDefault ? View.GONE : View.VISIBLE
                        isDefaultViewGONEViewVISIBLE = isDefault ? View.GONE : View.VISIBLE;
            }
            // termsText and the handler holders have no property bit of their own, so they are
            // refreshed only on a full rebind or when a new view model is set.
            if ((dirtyFlags & 0x4001L) != 0) {

                    // Each holder is built once and reused; setValue stores the view model and
                    // returns the holder. With a null view model this block is skipped, the locals
                    // stay null, and null handlers are installed on the views below.
                    if (addProfileViewModel != null) {
                        // read addProfileViewModel::onAvatarClicked
                        avatarClick = (((avatarClickListener == null) ? (avatarClickListener = new OnClickListenerImpl()) : avatarClickListener).setValue(addProfileViewModel));
                        // read addProfileViewModel.termsText
                        termsText = addProfileViewModel.getTermsText();
                        // read addProfileViewModel::onParentalRatingTextChanged
                        parentalRatingTextChanged = (((parentalRatingWatcher == null) ? (parentalRatingWatcher = new OnTextChangedImpl()) : parentalRatingWatcher).setValue(addProfileViewModel));
                        // read addProfileViewModel::onNameTextChanged
                        nameTextChanged = (((nameWatcher == null) ? (nameWatcher = new OnTextChangedImpl1()) : nameWatcher).setValue(addProfileViewModel));
                        // read addProfileViewModel::onMobileTextChanged
                        mobileTextChanged = (((mobileWatcher == null) ? (mobileWatcher = new OnTextChangedImpl2()) : mobileWatcher).setValue(addProfileViewModel));
                        // read addProfileViewModel::onAgeGroupTextChanged
                        ageGroupTextChanged = (((ageGroupWatcher == null) ? (ageGroupWatcher = new OnTextChangedImpl3()) : ageGroupWatcher).setValue(addProfileViewModel));
                        // read addProfileViewModel::deleteProfile
                        deleteClick = (((deleteClickListener == null) ? (deleteClickListener = new OnClickListenerImpl1()) : deleteClickListener).setValue(addProfileViewModel));
                        // read addProfileViewModel::onEmailTextChanged
                        emailTextChanged = (((emailWatcher == null) ? (emailWatcher = new OnTextChangedImpl4()) : emailWatcher).setValue(addProfileViewModel));
                    }
            }
            // 0x4101 adds bit 0x100, ageGroup.
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.ageGroup
                        ageGroup = addProfileViewModel.getAgeGroup();
                    }
            }
            // 0x6001 adds bit 0x2000, deletable; the value becomes VISIBLE or GONE for
            // deleteButton.
            if ((dirtyFlags & 0x6001L) != 0) {
                    boolean isDeletable = false;

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.isDeletable
                        isDeletable = addProfileViewModel.isDeletable();
                    }
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(isDeletable) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read addProfileViewModel.isDeletable ? View.VISIBLE : View.GONE
                        isDeletableViewVISIBLEViewGONE = isDeletable ? View.VISIBLE : View.GONE;
            }
            // 0x4021 adds bit 0x20, name.
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.name
                        name = addProfileViewModel.getName();
                    }
            }
            // 0x4201 adds bit 0x200, email.
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.email
                        email = addProfileViewModel.getEmail();
                    }
            }
            // 0x5001 adds bit 0x1000, buttonText. The value is an int that doneButton.setText
            // takes as a string resource id.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.buttonText
                        buttonText = addProfileViewModel.getButtonText();
                    }
            }
            // 0x4003 adds bit 0x2, profileImage, which is loaded into the circular image view
            // below.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.profileImage
                        profileImage = addProfileViewModel.getProfileImage();
                    }
            }
            // 0x4801 adds bit 0x800, buttonEnabled, which controls whether doneButton is enabled.
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.buttonEnabled
                        buttonEnabled = addProfileViewModel.isButtonEnabled();
                    }
            }
            // Reads isKidsProfile for the switch's checked state only (bit 0x10).
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.isKidsProfile
                        kidsProfile = addProfileViewModel.isKidsProfile();
                    }
            }
            // Reads isKidsProfile again for layout (bit 0x80). For a kids profile, kidsAgeGroup is
            // shown, emailWhy and the email and mobile layouts are hidden, and the right outline
            // is constrained to kids_outline_right_space rather than to kids_profile_switch;
            // otherwise each of these is reversed.
            if ((dirtyFlags & 0x4081L) != 0) {
                    boolean isKidsProfile1 = false;

                    if (addProfileViewModel != null) {
                        // read addProfileViewModel.isKidsProfile
                        isKidsProfile1 = addProfileViewModel.isKidsProfile();
                    }
                    if((dirtyFlags & 0x4081L) != 0) {
                        if(isKidsProfile1) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read addProfileViewModel.isKidsProfile ? R.id.kids_outline_right_space : R.id.kids_profile_switch
                        isKidsProfileKidsOutlineRightSpaceKidsProfileSwitch = isKidsProfile1 ? com.brightcove.commonfilms.R.id.kids_outline_right_space : com.brightcove.commonfilms.R.id.kids_profile_switch;
                        // read addProfileViewModel.isKidsProfile ? View.VISIBLE : View.GONE
                        kidsAgeGroupAndroidVisibilityVISIBLEViewGONE = isKidsProfile1 ? View.VISIBLE : View.GONE;
                        // read addProfileViewModel.isKidsProfile ? View.GONE : View.VISIBLE
                        isKidsProfileViewGONEViewVISIBLE = isKidsProfile1 ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4101L) != 0) {

            // Shows the age group text read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageGroup, ageGroup);
        }
        // Runs only on a full rebind. The fonts come from string resources, and the fixed
        // callbacks refer to this binding rather than to the view model, so neither needs to be
        // set again when the view model changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.ageGroup,this.ageGroup.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.agreeToTerms,this.agreeToTerms.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            // LinkMovementMethod makes links inside the terms text respond to taps.
            this.agreeToTerms.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.doneButton.setOnClickListener(mCallback5);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.doneButton,this.doneButton.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.emailWhy,this.emailWhy.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            // Installs mCallback2 as the switch's checked-change listener; the null means no
            // attribute-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.kidsProfileSwitch, mCallback2, null);
            this.kidsToggle.setOnClickListener(mCallback1);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.kidsToggle,this.kidsToggle.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileNameInputLayout,this.profileNameInputLayout.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            // ageGroupButton and parentalRatingButton are click targets that stand apart from the
            // age group and parental rating text fields they act on.
            this.ageGroupButton.setOnClickListener(mCallback4);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.editButton,this.editButton.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mobileInputLayout,this.mobileInputLayout.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            this.parentalRatingButton.setOnClickListener(mCallback3);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.parentalRating,this.parentalRating.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileEmail,this.profileEmail.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileEmailLayout,this.profileEmailLayout.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileMobile,this.profileMobile.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileMobileLayout,this.profileMobileLayout.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileName,this.profileName.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileNameLayout,this.profileNameLayout.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
        }
        // Handlers bound to the view model are set again here, each replacing the one installed on
        // an earlier pass.
        if ((dirtyFlags & 0x4001L) != 0) {

            // Only the on-text-changed slot is filled; the before-change and after-change slots
            // and the inverse-binding listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageGroup, null, ageGroupTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreeToTerms, termsText);
            this.deleteButton.setOnClickListener(deleteClick);
            // The edit button's clicks go to onAvatarClicked through the avatar click holder.
            this.editButton.setOnClickListener(avatarClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentalRating, null, parentalRatingTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileEmail, null, emailTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileMobile, null, mobileTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileName, null, nameTextChanged, null, null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Shows or hides the delete button according to isDeletable.
            this.deleteButton.setVisibility(isDeletableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // Enables or disables the done button.
            this.doneButton.setEnabled(buttonEnabled);
        }
        // Updates the done button's label from its string resource id.
        if ((dirtyFlags & 0x5001L) != 0) {

            this.doneButton.setText(buttonText);
        }
        // One kids-profile flag drives five views at once, so all of them must stay in this block
        // to remain consistent.
        if ((dirtyFlags & 0x4081L) != 0) {

            this.emailWhy.setVisibility(isKidsProfileViewGONEViewVISIBLE);
            this.kidsAgeGroup.setVisibility(kidsAgeGroupAndroidVisibilityVISIBLEViewGONE);
            // setRightConstraint receives a view id, chosen above by the kids-profile flag, to
            // constrain the right outline to.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setRightConstraint(this.kidsOutlineRight, isKidsProfileKidsOutlineRightSpaceKidsProfileSwitch);
            this.profileEmailLayout.setVisibility(isKidsProfileViewGONEViewVISIBLE);
            this.profileMobileLayout.setVisibility(isKidsProfileViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // The adapter sets the checked state only when it differs from the current one. A real
            // change fires mCallback2, which passes the new state to onKidsProfileChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.kidsProfileSwitch, kidsProfile);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // The same isDefault result hides or shows all three kids controls together.
            this.kidsProfileSwitch.setVisibility(isDefaultViewGONEViewVISIBLE);
            this.kidsToggle.setVisibility(isDefaultViewGONEViewVISIBLE);
            this.kidsOutlineRight.setVisibility(isDefaultViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // Shows or hides the avatar edit button.
            this.editButton.setVisibility(editButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // Each text field is refreshed only when its own property, a new view model or a full
            // rebind marks it dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentalRating, parentalRating);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmail, email);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            // Loads the profile image from the given value through setImageUrlNoFade.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoFade(this.profileImage,profileImage);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileMobile, mobile);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // addProfileViewModel
        com.brightcove.commonfilms.profiles.EditProfileDetailViewModel addProfileViewModel = mAddProfileViewModel;
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull = false;

        // Reads the view model once into a local and checks it, so a checked change that happens
        // with no view model set is dropped. sourceId is not examined because 2 is the only
        // checked-change callback.
        addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
        if (addProfileViewModelJavaLangObjectNull) {

            // Passes only the new checked state; the CompoundButton argument is not used.
            addProfileViewModel.onKidsProfileChecked(callbackArg_1);
        }
    }
    /**
     * Chooses the handler by the source id given in the constructor: 1 is kidsToggle, 3 is
     * parentalRatingButton, 4 is ageGroupButton and 5 is doneButton. Each handler receives a
     * related field view rather than the clicked view, and a click that happens with no view model
     * set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull = false;
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull_1 = false;
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull_2 = false;
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull_3 = false;
        // addProfileViewModel
        com.brightcove.commonfilms.profiles.EditProfileDetailViewModel addProfileViewModel = mAddProfileViewModel;

        switch(sourceId) {
            case 1: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull) {

                    // The toggle's click passes the switch, not the toggle itself.
                    addProfileViewModel.onKidsProfileClicked(this.kidsProfileSwitch);
                }
                break;
            }
            case 3: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull_1 = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull_1) {

                    // Passes the parental rating text field that the button belongs to.
                    addProfileViewModel.onParentalRatingClicked(this.parentalRating);
                }
                break;
            }
            case 4: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull_2 = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull_2) {

                    // Passes the age group text field that the button belongs to.
                    addProfileViewModel.onAgeGroupClicked(this.ageGroup);
                }
                break;
            }
            case 5: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull_3 = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull_3) {

                    // The done button passes the name, parental rating and age group views to the
                    // view model.
                    addProfileViewModel.onOkClicked(this.profileName, this.parentalRating, this.ageGroup);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Forwards name text changes to onNameTextChanged on the stored view model.
         */
        private EditProfileDetailViewModel value;
        /**
         * Returns null for a null view model, so in that case no watcher is installed at all.
         */
        public OnTextChangedImpl1 setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // value is non-null whenever this holder is installed, because setValue returns null
            // otherwise.
            this.value.onNameTextChanged(s,start,before,count);
        }
    }
    /**
     * Forwards clicks on the edit button to onAvatarClicked with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditProfileDetailViewModel value;
        public OnClickListenerImpl setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClicked(arg0);
        }
    }
    /**
     * Forwards age group text changes to onAgeGroupTextChanged.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private EditProfileDetailViewModel value;
        public OnTextChangedImpl3 setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onAgeGroupTextChanged(s,start,before,count);
        }
    }
    /**
     * Forwards email text changes to onEmailTextChanged.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private EditProfileDetailViewModel value;
        public OnTextChangedImpl4 setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onEmailTextChanged(s,start,before,count);
        }
    }
    /**
     * Forwards clicks on the delete button to deleteProfile with the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditProfileDetailViewModel value;
        public OnClickListenerImpl1 setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteProfile(arg0);
        }
    }
    /**
     * Forwards parental rating text changes to onParentalRatingTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private EditProfileDetailViewModel value;
        public OnTextChangedImpl setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onParentalRatingTextChanged(s,start,before,count);
        }
    }
    /**
     * Forwards mobile text changes to onMobileTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private EditProfileDetailViewModel value;
        public OnTextChangedImpl2 setValue(EditProfileDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onMobileTextChanged(s,start,before,count);
        }
    }
}
