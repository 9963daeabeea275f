/*
 * Keeps the add/edit profile screen's views in step with an EditProfileDetailViewModel and sends
 * the screen's user actions back to it. Setting the view model registers it as the one observed
 * object; each property change it reports sets one or more bits in mDirtyFlags, and
 * executeBindings later copies and clears those bits and rewrites only the views whose mask
 * matches. Bit 0x2000, set by invalidateAll from the constructor, marks a full bind that also
 * applies fonts and attaches the fixed click and checked-change callbacks. Text edits reach the
 * view model through small holder classes that are repointed at the current model on each bind,
 * while the fixed callbacks are dispatched by source id and read the model at the moment of the
 * click.
 */
package com.brightcove.commonfilms.databinding;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener;
import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.profiles.EditProfileDetailViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.views.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements both callback Listener interfaces so the fixed callback objects built in the
 * constructor can call back into this binding with their source id.
 */
public class AddEditProfileScreenBindingImpl extends AddEditProfileScreenBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener, com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are mapped for this screen, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards, by mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot 23 lets mapBindings find the parental rating layout by its id; it is handed to the
        // superclass as a field but no expression in executeBindings touches it.
        sViewsWithIds.put(R.id.parental_rating_layout, 23);
    }

    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * These views have bindings but no public field: mboundView1 gets the avatar click listener,
     * mboundView9 and mboundView14 the age group and parental rating click callbacks, mboundView3
     * is hidden for a default profile, and mboundView7 and mboundView12 only get a font.
     */
    private final android.widget.FrameLayout mboundView1;
    private final com.brightcove.commonfilms.views.CustomTextInputLayout mboundView12;
    private final android.view.View mboundView14;
    private final android.widget.LinearLayout mboundView3;
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    private final android.view.View mboundView9;
    /**
     * Each fixed callback carries a source id that does not follow its field name: mCallback2 is
     * 1, mCallback1 is 2, mCallback6 is 3, mCallback4 is 4 and mCallback5 is 5; the dispatch
     * methods below switch on these ids.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private AddEditProfileScreenBindingImpl.OnTextChangedImpl mAddProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged;
    /**
     * Holder listeners are created lazily the first time executeBindings runs with a non-null
     * model and are then reused, with setValue pointing them at whichever model is current.
     */
    private AddEditProfileScreenBindingImpl.OnTextChangedImpl1 mAddProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged;
    private AddEditProfileScreenBindingImpl.OnTextChangedImpl2 mAddProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged;
    private AddEditProfileScreenBindingImpl.OnTextChangedImpl3 mAddProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged;
    private AddEditProfileScreenBindingImpl.OnTextChangedImpl4 mAddProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged;
    private AddEditProfileScreenBindingImpl.OnClickListenerImpl mAddProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener;
    private AddEditProfileScreenBindingImpl.OnClickListenerImpl1 mAddProfileViewModelDeleteProfileAndroidViewViewOnClickListener;

    /**
     * Starts as -1, but the constructor's invalidateAll overwrites it with 0x2000 before any
     * binding runs; bits 0x1 to 0x1000 track the model and its properties, and every read or write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 24-slot array, placing each view at its tag
     * index or, for ids listed in sViewsWithIds, at the mapped slot.
     */
    public AddEditProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegates so the mapped array can be cast into the typed superclass fields and the
        // private view fields in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AddEditProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; slot 0 holds the view model.
        // Two superclass fields get null because no slot of the array is passed for them.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , null
            , null
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[10]
            );
        // Clearing each view's tag after mapping frees it for other uses; the tags were only
        // needed to locate views in the layout.
        this.ageGroup.setTag(null);
        this.agreeToTerms.setTag(null);
        this.deleteButton.setTag(null);
        this.doneButton.setTag(null);
        this.emailWhy.setTag(null);
        this.kidsAgeGroup.setTag(null);
        this.kidsProfileSwitch.setTag(null);
        this.kidsToggle.setTag(null);
        // The root ScrollView is kept even though no expression writes to it, since its tag must
        // still be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.brightcove.commonfilms.views.CustomTextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.parentalRating.setTag(null);
        this.profileEmail.setTag(null);
        this.profileEmailLayout.setTag(null);
        this.profileImage.setTag(null);
        this.profileMobile.setTag(null);
        this.profileMobileLayout.setTag(null);
        this.profileName.setTag(null);
        this.profileNameLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 3);
        // Callbacks are created once here and reused for the whole lifetime of the binding, so
        // they must not capture the model; they read mAddProfileViewModel when fired.
        mCallback4 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener(this, 2);
        // Forces the first executeBindings to run every block, including the fonts and listeners
        // that only the 0x2000 block applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x2000,
                // so the other bits would change nothing.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet written to the views; this layout has no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and is cleared only when the id matches no variable of this layout, letting
        // the caller tell whether the variable was accepted.
        boolean variableSet = true;
        // addProfileViewModel
        if (10 == variableId) {
            // Id 10 is the addProfileViewModel variable; the cast throws if an object of another
            // type is passed under this id.
            setAddProfileViewModel((com.brightcove.commonfilms.profiles.EditProfileDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddProfileViewModel(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel AddProfileViewModel) {
        // Moves the property-change listener in slot 0 onto the new model, so the previous model
        // no longer triggers onFieldChange; a null model just clears the slot.
        updateRegistration(0, AddProfileViewModel);
        this.mAddProfileViewModel = AddProfileViewModel;
        synchronized(this) {
            // Bit 0x1 is in every model-dependent mask, so replacing the model rereads every
            // property on the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that variable 10 changed.
        notifyPropertyChanged(10);
        // The rebind is scheduled after the flag is set so the pass is sure to see bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAddProfileViewModel((com.brightcove.commonfilms.profiles.EditProfileDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into dirty bits; returning true tells the base
     * class to schedule a rebind, returning false drops the change.
     */
    private boolean onChangeAddProfileViewModel(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel AddProfileViewModel, int fieldId) {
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
        // isDefault
        else if (fieldId == 79) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // kidsProfile, used by two bindings
        else if (fieldId == 82) {
            synchronized(this) {
                // 0x18 is 0x8 plus 0x10: 0x8 drives the switch's checked state (mask 0x2009) and
                // 0x10 drives the email, mobile and age group visibility (mask 0x2011), so one
                // change refreshes both.
                mDirtyFlags |= 0x18L;
            }
            return true;
        }
        // ageGroup
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // name
        else if (fieldId == 88) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // parentalRating
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == 55) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 86) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // buttonEnabled
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // buttonText
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // deletable
        else if (fieldId == 35) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property ids not listed, including terms text, return false and cause no rebind of their
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so any change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null: null text, false flags and
        // 0 for ints, so, for example, a null model leaves mboundView3 visible and the kids fields
        // hidden.
        boolean isButtonEnabled = false;
        java.lang.String email = null;
        boolean isDefault = false;
        boolean isKidsProfile = false;
        java.lang.String ageGroupCalculatedName = null;
        java.lang.String parentalRating = null;
        java.lang.String profileImage = null;
        int mboundView3AndroidViewViewGONEMboundView3AndroidVi3 = 0;
        boolean isDeletable = false;
        int isDeletableViewVISIBLEViewGONE = 0;
        int buttonText = 0;
        java.lang.String name = null;
        java.lang.String mobile = null;
        com.brightcove.commonfilms.profiles.EditProfileDetailViewModel addProfileViewModel = mAddProfileViewModel;
        android.text.Spanned agreeToTermsTermsTextAndroidTextSpanned = null;
        AddEditProfileScreenBindingImpl.OnTextChangedImpl2 addProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = null;
        AddEditProfileScreenBindingImpl.OnTextChangedImpl3 addProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = null;
        AddEditProfileScreenBindingImpl.OnTextChangedImpl addProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = null;
        AddEditProfileScreenBindingImpl.OnTextChangedImpl1 addProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = null;
        AddEditProfileScreenBindingImpl.OnTextChangedImpl4 addProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = null;
        int emailWhyAndroidViewViewGONEEmailWhyAndroidViewViewVISIBLEInt = 0;
        int isKidsProfileViewVISIBLEViewGONE = 0;
        AddEditProfileScreenBindingImpl.OnClickListenerImpl1 addProfileViewModelDeleteProfileAndroidViewViewOnClickListener = null;
        AddEditProfileScreenBindingImpl.OnClickListenerImpl addProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener = null;

        // 0x3fff covers bits 0 through 13, so the reads are skipped only when no tracked bit is
        // set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is 0x2000 plus 0x1 plus one property bit; here 0x2081 means a full bind, a
            // new model, or a parentalRating change (0x80).
            if ((dirtyFlags & 0x2081L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.parentalRating
                    parentalRating = addProfileViewModel.getParentalRating();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.mobile
                    mobile = addProfileViewModel.getMobile();
                }
            }
            // A default profile hides mboundView3; with a null model isDefault stays false and the
            // view stays VISIBLE.
            if ((dirtyFlags & 0x2005L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.isDefault
                    isDefault = addProfileViewModel.getIsDefault();
                }
                if ((dirtyFlags & 0x2005L) != 0) {
                    if (isDefault) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read addProfileViewModel.isDefault ? View.GONE : View.VISIBLE
                mboundView3AndroidViewViewGONEMboundView3AndroidVi3 = ((isDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Terms text and the holder listeners have no property bit of their own, so they are
            // refreshed only on a full bind, a model replacement, or a change reported with field
            // id 0.
            if ((dirtyFlags & 0x2001L) != 0) {
                // With a null model the holder locals stay null, so the views below receive null
                // listeners and watchers.
                if (addProfileViewModel != null) {
                    // read AddProfileViewModel::onAvatarClicked
                    addProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener = (((mAddProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener == null) ? (mAddProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener = new AddEditProfileScreenBindingImpl.OnClickListenerImpl()) : mAddProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener).setValue(addProfileViewModel));
                    // read addProfileViewModel.termsText
                    agreeToTermsTermsTextAndroidTextSpanned = addProfileViewModel.getTermsText();
                    // read AddProfileViewModel::onParentalRatingTextChanged
                    addProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = (((mAddProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged == null) ? (mAddProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = new AddEditProfileScreenBindingImpl.OnTextChangedImpl()) : mAddProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged).setValue(addProfileViewModel));
                    // read AddProfileViewModel::onNameTextChanged
                    addProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = (((mAddProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged == null) ? (mAddProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = new AddEditProfileScreenBindingImpl.OnTextChangedImpl1()) : mAddProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged).setValue(addProfileViewModel));
                    // read AddProfileViewModel::onMobileTextChanged
                    addProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = (((mAddProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged == null) ? (mAddProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = new AddEditProfileScreenBindingImpl.OnTextChangedImpl2()) : mAddProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged).setValue(addProfileViewModel));
                    // read AddProfileViewModel::onAgeGroupTextChanged
                    addProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = (((mAddProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged == null) ? (mAddProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = new AddEditProfileScreenBindingImpl.OnTextChangedImpl3()) : mAddProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged).setValue(addProfileViewModel));
                    // read AddProfileViewModel::deleteProfile
                    addProfileViewModelDeleteProfileAndroidViewViewOnClickListener = (((mAddProfileViewModelDeleteProfileAndroidViewViewOnClickListener == null) ? (mAddProfileViewModelDeleteProfileAndroidViewViewOnClickListener = new AddEditProfileScreenBindingImpl.OnClickListenerImpl1()) : mAddProfileViewModelDeleteProfileAndroidViewViewOnClickListener).setValue(addProfileViewModel));
                    // read AddProfileViewModel::onEmailTextChanged
                    addProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = (((mAddProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged == null) ? (mAddProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged = new AddEditProfileScreenBindingImpl.OnTextChangedImpl4()) : mAddProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged).setValue(addProfileViewModel));
                }
            }
            // Reads the model's ageGroup into the local that fills the age group field.
            if ((dirtyFlags & 0x2021L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.ageGroup
                    ageGroupCalculatedName = addProfileViewModel.getAgeGroup();
                }
            }
            // 0x3001 adds the deletable bit 0x1000; a profile that is not deletable, or a null
            // model, leaves the delete button GONE.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.isDeletable
                    isDeletable = addProfileViewModel.isDeletable();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (isDeletable) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read addProfileViewModel.isDeletable ? View.VISIBLE : View.GONE
                isDeletableViewVISIBLEViewGONE = ((isDeletable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The name is reread on a full bind, a new model, or a name change (0x40).
            if ((dirtyFlags & 0x2041L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.name
                    name = addProfileViewModel.getName();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.email
                    email = addProfileViewModel.getEmail();
                }
            }
            // getButtonText returns an int that doneButton.setText uses as a string resource id.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.buttonText
                    buttonText = addProfileViewModel.getButtonText();
                }
            }
            // 0x2003 includes bit 0x2, which is set for profileImage changes.
            if ((dirtyFlags & 0x2003L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.profileImage
                    profileImage = addProfileViewModel.getProfileImage();
                }
            }
            // Only this value feeds doneButton.setEnabled; a null model leaves it false, so the
            // button is disabled.
            if ((dirtyFlags & 0x2401L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.isButtonEnabled
                    isButtonEnabled = addProfileViewModel.isButtonEnabled();
                }
            }
            // Reads the kids flag for the switch state; when both 0x8 and 0x10 are set, as a
            // kidsProfile change does, the next block reads it a second time.
            if ((dirtyFlags & 0x2009L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.isKidsProfile
                    isKidsProfile = addProfileViewModel.isKidsProfile();
                }
            }
            // A kids profile shows the kids age group and hides emailWhy and the email and mobile
            // layouts; a non-kids profile does the reverse.
            if ((dirtyFlags & 0x2011L) != 0) {
                if (addProfileViewModel != null) {
                    // read addProfileViewModel.isKidsProfile
                    isKidsProfile = addProfileViewModel.isKidsProfile();
                }
                else {
                    // Resets explicitly, because the previous block may already have set the local
                    // to true.
                    isKidsProfile = false;
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    if (isKidsProfile) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read addProfileViewModel.isKidsProfile ? View.VISIBLE : View.GONE
                isKidsProfileViewVISIBLEViewGONE = ((isKidsProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read addProfileViewModel.isKidsProfile ? View.GONE : View.VISIBLE
                emailWhyAndroidViewViewGONEEmailWhyAndroidViewViewVISIBLEInt = ((isKidsProfile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Apply phase: each view is written only when its mask matches, reusing the locals read
        // above.
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.ageGroup, ageGroupCalculatedName);
        }
        // Runs only on a full bind: fonts come from string resources and the fixed callbacks are
        // attached, since they never change afterwards.
        if ((dirtyFlags & 0x2000L) != 0) {
            CustomBindingUtil.setFont(this.ageGroup, this.ageGroup.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.agreeToTerms, this.agreeToTerms.getResources().getString(R.string.font_custom_book));
            // LinkMovementMethod makes link spans in the terms text respond to taps.
            this.agreeToTerms.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            this.doneButton.setOnClickListener(mCallback5);
            CustomBindingUtil.setFont(this.doneButton, this.doneButton.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.emailWhy, this.emailWhy.getResources().getString(R.string.font_custom_book));
            // Check changes on the switch go to mCallback1 (id 2) and then onKidsProfileChecked;
            // no attribute-change listener is set, so no two-way binding is made.
            CompoundButtonBindingAdapter.setListeners(this.kidsProfileSwitch, mCallback1, null);
            // Tapping kidsToggle fires id 1, which passes the switch, not the toggle, to
            // onKidsProfileClicked.
            this.kidsToggle.setOnClickListener(mCallback2);
            CustomBindingUtil.setFont(this.kidsToggle, this.kidsToggle.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.mboundView12, this.mboundView12.getResources().getString(R.string.font_custom_book));
            // mboundView14 fires id 4 (parental rating) and mboundView9 fires id 3 (age group);
            // the clicks land on these views, but the handlers are given the text fields.
            this.mboundView14.setOnClickListener(mCallback4);
            CustomBindingUtil.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_custom_book));
            this.mboundView9.setOnClickListener(mCallback6);
            CustomBindingUtil.setFont(this.parentalRating, this.parentalRating.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.profileEmail, this.profileEmail.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.profileEmailLayout, this.profileEmailLayout.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.profileMobile, this.profileMobile.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.profileMobileLayout, this.profileMobileLayout.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.profileName, this.profileName.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.profileNameLayout, this.profileNameLayout.getResources().getString(R.string.font_custom_book));
        }
        // The text watchers are rebuilt whenever the model is set; the adapter swaps out the
        // watcher it installed earlier, so edits never reach two models at once.
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.ageGroup, null, addProfileViewModelOnAgeGroupTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged, null, null);
            // Sets the Spanned terms text; its links only work because of the movement method set
            // in the full-bind block.
            TextViewBindingAdapter.setText(this.agreeToTerms, agreeToTermsTermsTextAndroidTextSpanned);
            this.deleteButton.setOnClickListener(addProfileViewModelDeleteProfileAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(addProfileViewModelOnAvatarClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.parentalRating, null, addProfileViewModelOnParentalRatingTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.profileEmail, null, addProfileViewModelOnEmailTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.profileMobile, null, addProfileViewModelOnMobileTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.profileName, null, addProfileViewModelOnNameTextChangedAndroidxDatabindingLibraryBaseAdaptersGeneratedCallbackOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Visibility follows the 0x3001 mask, so it reacts to deletable changes as well as to
            // a new model.
            this.deleteButton.setVisibility(isDeletableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.doneButton.setEnabled(isButtonEnabled);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // With a null model buttonText is 0, and that value is passed on as the resource id.
            this.doneButton.setText(buttonText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // One visibility value is shared by emailWhy and both contact layouts, so they always
            // show or hide together.
            this.emailWhy.setVisibility(emailWhyAndroidViewViewGONEEmailWhyAndroidViewViewVISIBLEInt);
            this.kidsAgeGroup.setVisibility(isKidsProfileViewVISIBLEViewGONE);
            this.profileEmailLayout.setVisibility(emailWhyAndroidViewViewGONEEmailWhyAndroidViewViewVISIBLEInt);
            this.profileMobileLayout.setVisibility(emailWhyAndroidViewViewGONEEmailWhyAndroidViewViewVISIBLEInt);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // The adapter sets the state only when it differs from the current one, so rebinding
            // an unchanged value does not fire the switch's listener again.
            CompoundButtonBindingAdapter.setChecked(this.kidsProfileSwitch, isKidsProfile);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // Uses the value worked out from isDefault in the read phase.
            this.mboundView3.setVisibility(mboundView3AndroidViewViewGONEMboundView3AndroidVi3);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.parentalRating, parentalRating);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.profileEmail, email);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // Passes the profile image string to the shared image helper; a null model passes
            // null.
            CustomBindingUtil.setImageUrlNoFade(this.profileImage, profileImage);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.profileMobile, mobile);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // Writing the text here triggers the name watcher too, which forwards the change back
            // to the model.
            TextViewBindingAdapter.setText(this.profileName, name);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the model for the parental rating field's watcher; setValue returns null for a
         * null model so the field gets no watcher, and onTextChanged passes the text, start,
         * before and count values straight through.
         */
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnTextChangedImpl setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            this.value.onParentalRatingTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Same pattern as the parental rating holder, but forwards the name field's edits to
     * onNameTextChanged.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged{
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnTextChangedImpl1 setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            this.value.onNameTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Forwards the mobile field's edits to onMobileTextChanged, using the model most recently
     * given to setValue.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged{
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnTextChangedImpl2 setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            this.value.onMobileTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Forwards text changes in the age group field to onAgeGroupTextChanged.
     */
    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged{
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnTextChangedImpl3 setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            this.value.onAgeGroupTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Forwards the email field's edits to onEmailTextChanged.
     */
    public static class OnTextChangedImpl4 implements TextViewBindingAdapter.OnTextChanged{
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnTextChangedImpl4 setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            this.value.onEmailTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Click holder for the avatar frame; the clicked view is passed on to onAvatarClicked
     * unchanged.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onAvatarClicked(arg0);
        }
    }
    /**
     * Click holder for the delete button, forwarding the clicked view to deleteProfile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.profiles.EditProfileDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.deleteProfile(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull = false;
        // Reads the field when the click happens, so callbacks built once in the constructor
        // always reach the current model; with no model set, every case does nothing.
        com.brightcove.commonfilms.profiles.EditProfileDetailViewModel addProfileViewModel = mAddProfileViewModel;

        // Id 2 has no case here because it belongs to the checked-change callback, and an unknown
        // id falls through without effect.
        switch(sourceId) {
            case 1: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull) {
                    // Passes the switch itself so the model can read or change its state,
                    // whichever view was tapped.
                    addProfileViewModel.onKidsProfileClicked(this.kidsProfileSwitch);
                }
                break;
            }
            case 3: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull) {
                    // Hands over the age group text field rather than the row view that was
                    // clicked.
                    addProfileViewModel.onAgeGroupClicked(this.ageGroup);
                }
                break;
            }
            case 4: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull) {
                    // Hands over the parental rating text field rather than the clicked view.
                    addProfileViewModel.onParentalRatingClicked(this.parentalRating);
                }
                break;
            }
            case 5: {
                // addProfileViewModel != null
                addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
                if (addProfileViewModelJavaLangObjectNull) {
                    // Gives onOkClicked the name, parental rating and age group fields so it can
                    // read what the user entered.
                    addProfileViewModel.onOkClicked(this.profileName, this.parentalRating, this.ageGroup);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback1 (id 2) uses this path, so sourceId is not checked; callbackArg_1 is the
     * switch's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // addProfileViewModel != null
        boolean addProfileViewModelJavaLangObjectNull = false;
        // addProfileViewModel
        com.brightcove.commonfilms.profiles.EditProfileDetailViewModel addProfileViewModel = mAddProfileViewModel;

        // addProfileViewModel != null
        addProfileViewModelJavaLangObjectNull = (addProfileViewModel) != (null);
        // A change made while no model is set is dropped; the switch keeps its new state until the
        // next bind sets it again.
        if (addProfileViewModelJavaLangObjectNull) {
            addProfileViewModel.onKidsProfileChecked(callbackArg_1);
        }
    }
}
