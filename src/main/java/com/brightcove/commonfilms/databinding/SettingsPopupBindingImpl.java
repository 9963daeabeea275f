/*
 * Keeps the views of a settings popup in step with a SettingsViewModel. setViewModel registers the
 * model for change events, onChangeViewModel turns each reported property id into a bit in
 * mDirtyFlags, and executeBindings later reads only the getters whose bits are set. It then pushes
 * those values into text views, progress bars, switches and radio buttons. A full invalidation
 * also applies fonts and attaches the fixed numbered callbacks, while a model swap re-attaches the
 * model-bound click listeners. User actions flow back through small OnClickListenerImpl classes
 * that forward straight to view model methods, and through numbered callbacks routed by
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged; every method that reads or
 * writes mDirtyFlags does so inside synchronized(this).
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

/**
 * Implements both callback listener interfaces so that the numbered callback objects made in the
 * constructor can call back into this binding with their source id. The popup's views are held in
 * superclass fields plus five extra text views declared here.
 */
public class SettingsPopupBindingImpl extends SettingsPopupBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener, com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null, so mapBindings maps no included sub-layouts for this popup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 55 through 76 of the bindings array, where mapBindings stores the
     * matching views; the constructor then casts those slots, for example slot 60, into superclass
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer, so every instance shares one id-to-slot table;
        // each slot number here must stay below the 77 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playback_settings_parent, 55);
        sViewsWithIds.put(R.id.parental_control_parent, 56);
        sViewsWithIds.put(R.id.download_settings_parent, 57);
        sViewsWithIds.put(R.id.wifiOnlyContainerView, 58);
        sViewsWithIds.put(R.id.divider_download_quality_hd, 59);
        sViewsWithIds.put(R.id.accountDownloadLimitContainerView, 60);
        sViewsWithIds.put(R.id.accountDownloadLimitSelfContainerView, 61);
        sViewsWithIds.put(R.id.accountDownloadLimitSelfKey, 62);
        sViewsWithIds.put(R.id.accountDownloadLimitOtherContainerView, 63);
        sViewsWithIds.put(R.id.accountDownloadLimitOtherKey, 64);
        sViewsWithIds.put(R.id.accountDownloadLimitRemainingContainerView, 65);
        sViewsWithIds.put(R.id.accountDownloadLimitRemainingKey, 66);
        sViewsWithIds.put(R.id.storageContainerView, 67);
        sViewsWithIds.put(R.id.storageUsedContainerView, 68);
        sViewsWithIds.put(R.id.storageUsedKey, 69);
        sViewsWithIds.put(R.id.storageLightboxContainerView, 70);
        sViewsWithIds.put(R.id.storageLightboxKey, 71);
        sViewsWithIds.put(R.id.storageFreeContainerView, 72);
        sViewsWithIds.put(R.id.storageFreeKey, 73);
        sViewsWithIds.put(R.id.divider_download_quality_title, 74);
        sViewsWithIds.put(R.id.divider_download_quality_sd, 75);
        sViewsWithIds.put(R.id.divider_download_label, 76);
    }
    /**
     * Click callback with source id 3; attached to downloadQualitySd on full invalidation and
     * routed to changeDownloadQualityHd(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click callback with source id 1; attached to addChangePin and routed to the view model's
     * addChangePin with the root view's context.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Checked-change callback with source id 2; handed to the Wi-Fi-only switch and routed to
     * wifiOnlySwitchValueChangedCallback with the new checked state.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Click callback with source id 4; attached to downloadQualityHd and routed to
     * changeDownloadQualityHd(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickManageDownloadsAndro;
    /**
     * These fields cache one listener object per view model method; executeBindings creates each
     * on first use and afterwards only swaps the model inside it through setValue, so repeated
     * rebinds reuse the same objects.
     */
    private OnClickListenerImpl1 mViewModelOnClickParentalControlSect;
    private OnClickListenerImpl2 mViewModelOnClickDownloadSectionAndr;
    private OnClickListenerImpl3 mViewModelOnClickPlaybackSectionAndr;
    private OnClickListenerImpl4 mViewModelOnClickWifiDataSettingAndr;
    private OnClickListenerImpl5 mViewModelOnClickMobileDataSettingA;
    private OnClickListenerImpl6 mViewModelOnAccessProfileSettingsSw;
    private OnClickListenerImpl7 mViewModelOnChangeProfileSwitchClic;
    /**
     * Bit set of pending work: bits 0x1 to 0x200000 come from setViewModel and onChangeViewModel,
     * and 0x400000 from invalidateAll. Starting at -1 makes hasPendingBindings report true until
     * the constructor's invalidateAll replaces the value with 0x400000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Text views held only in this class rather than in the superclass; the constructor takes them
     * from slots 13, 2, 24, 26 and 27, and executeBindings only sets their font.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView settingsTitleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView settingsSubtitleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView settingsFooterText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView settingsHintText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView settingsNoteText;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and collects the views
     * this binding needs into one 77-slot array (slots 0 to 76), which the private constructor
     * then unpacks.
     */
    public SettingsPopupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields, clears view tags, links this binding to the
     * root, creates the numbered callbacks and schedules a full first pass. Each cast must agree
     * with the view type in the layout, otherwise a ClassCastException is thrown here.
     */
    private SettingsPopupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observed model slots; setViewModel registers the view model in
        // slot 0 and onFieldChange handles only that slot. The remaining arguments hand each
        // superclass field its view by array slot, so their order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.view.View) bindings[62]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.view.View) bindings[73]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Resets the tag of each bound view once it has been stored in a field, leaving the view's
        // tag free for other use.
        this.accessProfileSetting.setTag(null);
        this.accessProfileSettingPreview.setTag(null);
        this.accountDownloadLimitDescriptionLabel.setTag(null);
        this.accountDownloadLimitOtherKeyLabel.setTag(null);
        this.accountDownloadLimitRemainingKeyLabel.setTag(null);
        this.accountDownloadLimitSelfKeyLabel.setTag(null);
        this.accountDownloadLimitTitleLabel.setTag(null);
        this.accountDownloadLimitUsageProgressBar.setTag(null);
        this.addChangePin.setTag(null);
        this.changeProfileSetting.setTag(null);
        this.changeProfileSettingPreview.setTag(null);
        this.changeProfileSwitch.setTag(null);
        this.dataSaverHeader.setTag(null);
        this.dataSaverMessage.setTag(null);
        this.downloadQualityHd.setTag(null);
        this.downloadQualityHdIcon.setTag(null);
        this.downloadQualityHdMsg.setTag(null);
        this.downloadQualityHdTitle.setTag(null);
        this.downloadQualitySd.setTag(null);
        this.downloadQualitySdIcon.setTag(null);
        this.downloadQualitySdMsg.setTag(null);
        this.downloadQualitySdTitle.setTag(null);
        this.downloadQualityTitle.setTag(null);
        this.downloadSectionTitle.setTag(null);
        this.loggedInAs.setTag(null);
        this.loggedInAsEmail.setTag(null);
        this.manageDownloadsLabel.setTag(null);
        // Fields not declared by the superclass are assigned here from their slots before their
        // tags are cleared.
        this.settingsTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.settingsTitleText.setTag(null);
        this.settingsSubtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.settingsSubtitleText.setTag(null);
        this.settingsFooterText = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.settingsFooterText.setTag(null);
        this.settingsHintText = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.settingsHintText.setTag(null);
        this.settingsNoteText = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.settingsNoteText.setTag(null);
        this.mobileDataSelection.setTag(null);
        this.mobileSetting.setTag(null);
        this.mobileSettingPreview.setTag(null);
        this.parent.setTag(null);
        this.parentalControlTitle.setTag(null);
        this.playbackSettingsTitle.setTag(null);
        this.profileSettingSwitch.setTag(null);
        this.storageDescriptionLabel.setTag(null);
        this.storageFreeKeyLabel.setTag(null);
        this.storageLightboxKeyLabel.setTag(null);
        this.storageTitleLabel.setTag(null);
        this.storageUsageProgressBar.setTag(null);
        this.storageUsedKeyLabel.setTag(null);
        this.viewingPermissionHeader.setTag(null);
        this.viewingPermissionMessage.setTag(null);
        this.wifiDataSelection.setTag(null);
        this.wifiOfflineInfo.setTag(null);
        this.wifiOnlyDescriptionLabel.setTag(null);
        this.wifiOnlySwitch.setTag(null);
        this.wifiOnlyTitleLabel.setTag(null);
        this.wifiSetting.setTag(null);
        this.wifiSettingNote.setTag(null);
        this.wifiSettingPreview.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 3);
        // Ids 1, 3 and 4 arrive in _internalCallbackOnClick and id 2 in
        // _internalCallbackOnCheckedChanged; changing an id here means changing the matching case
        // there too.
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brightcove.commonfilms.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback4 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidation bit so the first executeBindings applies fonts and fixed
        // callbacks and writes every bound property. This happens even before a view model is set;
        // getters are then skipped and defaults are written.
        invalidateAll();
    }

    /**
     * Overwrites any partly set bits rather than adding to them, which loses nothing because every
     * view update in executeBindings is guarded by a mask that includes 0x400000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending; the check runs under the lock so it cannot overlap
     * with executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 152, the same id setViewModel announces; any other id leaves the
     * binding unchanged and returns false so the caller can tell the variable is not part of this
     * layout. A value of another type under id 152 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.profiles.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and marks bit 0x1 so every model-backed view is refreshed on
     * the next pass. Passing null is allowed: the next pass then writes defaults such as null
     * text, zero progress and unchecked switches, and removes the model-bound click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.profiles.SettingsViewModel ViewModel) {
        // Moves observation to the new model in local slot 0, so its later property changes arrive
        // through onFieldChange with localFieldId 0 and changes on the old model stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Routes change events from observed slots; slot 0, the view model, is the only one
     * registered, so any other slot id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match a slot registered with updateRegistration; a new observed object
        // would need its own case here and a higher slot count in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brightcove.commonfilms.profiles.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeViewModel(com.brightcove.commonfilms.profiles.SettingsViewModel ViewModel, int fieldId) {
        // Each property id reported by the view model sets exactly one bit from 0x1 up to
        // 0x200000. Id 0 shares bit 0x1 with a model swap, so a whole-object change refreshes
        // every model-backed view; each branch returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // Bit 0x10 (id 112) gates only profileSwitchPinText and bit 0x20 (id 111) only
            // profileSwitchPin; executeBindings tests them in masks 0x400011 and 0x400021.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Bit 0x100 (id 15) feeds two masks: 0x400101 for the Wi-Fi-only controls and 0x600101
            // for the download quality radio buttons.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // Bits 0x10000 through 0x100000 feed the storage section: 0x10000 usedSpaceProgress,
            // 0x20000 downloadSpaceProgress, 0x40000 storageUsedTitle, 0x80000
            // storageLightboxTitle and 0x100000 storageFreeTitle.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // Bit 0x200000 (id 42) appears only in mask 0x600101, so it refreshes just the
                    // two download quality radio buttons.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Unlisted property ids set no bit and return false, so changes the popup does not show
        // request no rebind.
        return false;
    }

    /**
     * Runs one binding pass: takes and clears the pending bits, reads only the getters whose bits
     * are set, derives values, then writes each view whose mask matches. Bits above 0x400000 are
     * set only in the local copy to record which branch a condition took and never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change arriving mid-pass sets fresh bits
        // in mDirtyFlags and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all values in this pass come from the same model even if setViewModel runs
        // at the same time.
        com.brightcove.commonfilms.profiles.SettingsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null; each view write
        // below is guarded by the same mask as the read that feeds it, so a default left unread in
        // this pass is not written.
        int viewModelUsedSpaceProgress = 0;
        java.lang.String viewModelAccountDownloadLimitOtherTitle = null;
        boolean viewModelAccessProfilePin = false;
        OnClickListenerImpl viewModelOnClickManageDownloadsListener = null;
        int viewModelTotalSpace = 0;
        OnClickListenerImpl1 viewModelOnClickParentalControlSectionListener = null;
        OnClickListenerImpl2 viewModelOnClickDownloadSectionListener = null;
        OnClickListenerImpl3 viewModelOnClickPlaybackSectionListener = null;
        OnClickListenerImpl4 viewModelOnClickWifiDataSettingListener = null;
        OnClickListenerImpl5 viewModelOnClickMobileDataSettingListener = null;
        boolean viewModelWifiOnlySwitchValue = false;
        java.lang.String viewModelAccountEmail = null;
        OnClickListenerImpl6 viewModelOnAccessProfileSettingsSwitchClickedListener = null;
        OnClickListenerImpl7 viewModelOnChangeProfileSwitchClickedListener = null;
        java.lang.String viewModelStorageLightboxTitle = null;
        java.lang.String viewModelAccountDownloadLimitDescriptionTitle = null;
        int viewModelAccountDownloadLimitSelfProgress = 0;
        int viewModelAccountDownloadLimitOtherProgress = 0;
        java.lang.String viewModelProfileSwitchPinText = null;
        java.lang.String viewModelWifiDataSetting = null;
        java.lang.String viewModelStorageUsedTitle = null;
        int viewModelAccountDownloadLimitTotal = 0;
        java.lang.String viewModelAccessProfilePinText = null;
        boolean viewModelProfileSwitchPin = false;
        int viewModelDownloadSpaceProgress = 0;
        boolean viewModelHasPin = false;
        java.lang.String addChangePinText = null;
        float pinSettingsAlpha = 0f;
        boolean viewModelIsBasicPlan = false;
        int wifiOfflineInfoVisibility = 0;
        boolean notBasicPlan = false;
        java.lang.String viewModelMobileDataSetting = null;
        java.lang.String viewModelStorageFreeTitle = null;
        boolean viewModelIsDownloadQualityHd = false;
        boolean notDownloadQualityHd = false;
        java.lang.String viewModelAccountDownloadLimitRemainingTitle = null;
        java.lang.String viewModelAccountDownloadLimitSelfTitle = null;
        boolean downloadQualityHdChecked = false;
        boolean downloadQualitySdChecked = false;

        // 0x7fffff covers every bit that onChangeViewModel, setViewModel and invalidateAll can
        // set, so a pass with none of them set skips all reads.
        if ((dirtyFlags & 0x7fffffL) != 0) {


                // Each read below uses a mask made of 0x400000 (full invalidation), 0x1 (model
                // swap) and one property bit; here it is 0x10000 from property id 150, so a change
                // to that property alone re-reads just this getter.
                if ((dirtyFlags & 0x410001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.usedSpaceProgress
                            viewModelUsedSpaceProgress = viewModel.getUsedSpaceProgress();
                        }
                }
                if ((dirtyFlags & 0x404001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitOtherTitle
                            viewModelAccountDownloadLimitOtherTitle = viewModel.getAccountDownloadLimitOtherTitle();
                        }
                }
                // Property id 1 sets 0x80, which matches 0x400081 here and again at the
                // profileSettingSwitch write, so only that switch's checked state is refreshed.
                if ((dirtyFlags & 0x400081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accessProfilePin
                            viewModelAccessProfilePin = viewModel.getAccessProfilePin();
                        }
                }
                // Only bit 0x1 (model swap or property id 0) or full invalidation reaches this
                // block, so no single-property notification refreshes the listeners, totalSpace,
                // wifiOnlySwitchValue or accountEmail read here. Each listener comes from its
                // cached object, created on first use and pointed at the current model with
                // setValue.
                if ((dirtyFlags & 0x400001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onClickManageDownloads
                            viewModelOnClickManageDownloadsListener = (((mViewModelOnClickManageDownloadsAndro == null) ? (mViewModelOnClickManageDownloadsAndro = new OnClickListenerImpl()) : mViewModelOnClickManageDownloadsAndro).setValue(viewModel));
                            // read viewModel.totalSpace
                            viewModelTotalSpace = viewModel.getTotalSpace();
                            // read viewModel::onClickParentalControlSection
                            viewModelOnClickParentalControlSectionListener = (((mViewModelOnClickParentalControlSect == null) ? (mViewModelOnClickParentalControlSect = new OnClickListenerImpl1()) : mViewModelOnClickParentalControlSect).setValue(viewModel));
                            // read viewModel::onClickDownloadSection
                            viewModelOnClickDownloadSectionListener = (((mViewModelOnClickDownloadSectionAndr == null) ? (mViewModelOnClickDownloadSectionAndr = new OnClickListenerImpl2()) : mViewModelOnClickDownloadSectionAndr).setValue(viewModel));
                            // read viewModel::onClickPlaybackSection
                            viewModelOnClickPlaybackSectionListener = (((mViewModelOnClickPlaybackSectionAndr == null) ? (mViewModelOnClickPlaybackSectionAndr = new OnClickListenerImpl3()) : mViewModelOnClickPlaybackSectionAndr).setValue(viewModel));
                            // read viewModel::onClickWifiDataSetting
                            viewModelOnClickWifiDataSettingListener = (((mViewModelOnClickWifiDataSettingAndr == null) ? (mViewModelOnClickWifiDataSettingAndr = new OnClickListenerImpl4()) : mViewModelOnClickWifiDataSettingAndr).setValue(viewModel));
                            // read viewModel::onClickMobileDataSetting
                            viewModelOnClickMobileDataSettingListener = (((mViewModelOnClickMobileDataSettingA == null) ? (mViewModelOnClickMobileDataSettingA = new OnClickListenerImpl5()) : mViewModelOnClickMobileDataSettingA).setValue(viewModel));
                            // read viewModel.wifiOnlySwitchValue
                            viewModelWifiOnlySwitchValue = viewModel.getWifiOnlySwitchValue();
                            // read viewModel.accountEmail
                            viewModelAccountEmail = viewModel.getAccountEmail();
                            // read viewModel::onAccessProfileSettingsSwitchClicked
                            viewModelOnAccessProfileSettingsSwitchClickedListener = (((mViewModelOnAccessProfileSettingsSw == null) ? (mViewModelOnAccessProfileSettingsSw = new OnClickListenerImpl6()) : mViewModelOnAccessProfileSettingsSw).setValue(viewModel));
                            // read viewModel::onChangeProfileSwitchClicked
                            viewModelOnChangeProfileSwitchClickedListener = (((mViewModelOnChangeProfileSwitchClic == null) ? (mViewModelOnChangeProfileSwitchClic = new OnClickListenerImpl7()) : mViewModelOnChangeProfileSwitchClic).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x480001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storageLightboxTitle
                            viewModelStorageLightboxTitle = viewModel.getStorageLightboxTitle();
                        }
                }
                if ((dirtyFlags & 0x400201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitDescriptionTitle
                            viewModelAccountDownloadLimitDescriptionTitle = viewModel.getAccountDownloadLimitDescriptionTitle();
                        }
                }
                if ((dirtyFlags & 0x400801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitSelfProgress
                            viewModelAccountDownloadLimitSelfProgress = viewModel.getAccountDownloadLimitSelfProgress();
                        }
                }
                if ((dirtyFlags & 0x401001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitOtherProgress
                            viewModelAccountDownloadLimitOtherProgress = viewModel.getAccountDownloadLimitOtherProgress();
                        }
                }
                if ((dirtyFlags & 0x400011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profileSwitchPinText
                            viewModelProfileSwitchPinText = viewModel.getProfileSwitchPinText();
                        }
                }
                // Bit 0x4, from property id 157, selects this read and the wifiSettingPreview text
                // write.
                if ((dirtyFlags & 0x400005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wifiDataSetting
                            viewModelWifiDataSetting = viewModel.getWifiDataSetting();
                        }
                }
                if ((dirtyFlags & 0x440001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storageUsedTitle
                            viewModelStorageUsedTitle = viewModel.getStorageUsedTitle();
                        }
                }
                if ((dirtyFlags & 0x400401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitTotal
                            viewModelAccountDownloadLimitTotal = viewModel.getAccountDownloadLimitTotal();
                        }
                }
                if ((dirtyFlags & 0x400041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accessProfilePinText
                            viewModelAccessProfilePinText = viewModel.getAccessProfilePinText();
                        }
                }
                if ((dirtyFlags & 0x400021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profileSwitchPin
                            viewModelProfileSwitchPin = viewModel.getProfileSwitchPin();
                        }
                }
                if ((dirtyFlags & 0x420001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.downloadSpaceProgress
                            viewModelDownloadSpaceProgress = viewModel.getDownloadSpaceProgress();
                        }
                }
                // Bit 0x8 comes from property id 72. The text and alpha below are computed outside
                // the null check: with no view model hasPin stays false, so the button reads
                // add_pin and the profile rows get alpha 0.5; with a PIN the text is change_pin
                // and the alpha is 1.
                if ((dirtyFlags & 0x400009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasPin
                            viewModelHasPin = viewModel.getHasPin();
                        }
                    // Records which branch of the hasPin condition was taken, in bits kept only in
                    // the local copy of the flags.
                    if((dirtyFlags & 0x400009L) != 0) {
                        if(viewModelHasPin) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        } else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read viewModel.hasPin ? @string/change_pin : @string/add_pin
                        addChangePinText = addChangePin.getResources().getString(((viewModelHasPin) ? (R.string.change_pin) : (R.string.add_pin)));
                        // read viewModel.hasPin ? 1f : .5f
                        pinSettingsAlpha = ((viewModelHasPin) ? (1f) : (.5f));
                }
                // Bit 0x100, from property id 15, controls this read. A basic plan gives VISIBLE
                // and notBasicPlan false; a non-basic plan gives GONE and notBasicPlan true.
                if ((dirtyFlags & 0x400101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBasicPlan
                            viewModelIsBasicPlan = viewModel.isBasicPlan();
                        }
                    if((dirtyFlags & 0x400101L) != 0) {
                        if(viewModelIsBasicPlan) {
                                dirtyFlags |= 0x10000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read viewModel.isBasicPlan ? View.VISIBLE : View.GONE
                        wifiOfflineInfoVisibility = ((viewModelIsBasicPlan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !viewModel.isBasicPlan
                        notBasicPlan = !viewModelIsBasicPlan;
                }
                // Bit 0x2, from property id 87; the value becomes mobileSettingPreview's text.
                if ((dirtyFlags & 0x400003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileDataSetting
                            viewModelMobileDataSetting = viewModel.getMobileDataSetting();
                        }
                }
                if ((dirtyFlags & 0x500001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storageFreeTitle
                            viewModelStorageFreeTitle = viewModel.getStorageFreeTitle();
                        }
                }
                // Mask 0x600101 joins the download-quality bit 0x200000 with the plan bit 0x100
                // because the radio buttons depend on both values.
                if ((dirtyFlags & 0x600101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDownloadQualityHd
                            viewModelIsDownloadQualityHd = viewModel.isDownloadQualityHd();
                        }
                    // HD true sets local bit 0x100000000 and HD false sets 0x80000000.
                    if((dirtyFlags & 0x600101L) != 0) {
                        if(viewModelIsDownloadQualityHd) {
                                dirtyFlags |= 0x100000000L;
                        } else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read !viewModel.isDownloadQualityHd
                        notDownloadQualityHd = !viewModelIsDownloadQualityHd;
                    // With the previous step this always leaves a bit from 0x101000000 set: HD
                    // true sets 0x100000000 above, HD false sets 0x1000000 here, so the plan
                    // re-read below runs whenever this block ran.
                    if((dirtyFlags & 0x600101L) != 0) {
                        if(notDownloadQualityHd) {
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x408001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitRemainingTitle
                            viewModelAccountDownloadLimitRemainingTitle = viewModel.getAccountDownloadLimitRemainingTitle();
                        }
                }
                if ((dirtyFlags & 0x402001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountDownloadLimitSelfTitle
                            viewModelAccountDownloadLimitSelfTitle = viewModel.getAccountDownloadLimitSelfTitle();
                        }
                }
        }
        // the download quality radio buttons also depend on the basic plan
        if ((dirtyFlags & 0x101000000L) != 0) {

                // Re-reads isBasicPlan so notBasicPlan is correct even when only bit 0x200000 was
                // dirty. For property id 42 alone the flags are 0x200000, the 0x400101 block is
                // skipped, the 0x600101 block sets 0x100000000 or 0x1000000, and this read fills
                // notBasicPlan before the checked states are computed.
                if (viewModel != null) {
                    // read viewModel.isBasicPlan
                    viewModelIsBasicPlan = viewModel.isBasicPlan();
                }
            // Records the plan branch in the local flags only when the plan, model-swap or full
            // bit is set, matching the earlier plan block.
            if((dirtyFlags & 0x400101L) != 0) {
                if(viewModelIsBasicPlan) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read !viewModel.isBasicPlan
                notBasicPlan = !viewModelIsBasicPlan;
        }
        // SD is checked only when quality is not HD and the plan is not basic, HD only when
        // quality is HD and the plan is not basic, so a basic plan leaves both unchecked. With no
        // view model both reads default to false, which checks SD and leaves HD unchecked.
        if ((dirtyFlags & 0x600101L) != 0) {

                // read !viewModel.isDownloadQualityHd ? !viewModel.isBasicPlan : false
                downloadQualitySdChecked = ((notDownloadQualityHd) ? (notBasicPlan) : (false));
                // read viewModel.isDownloadQualityHd ? !viewModel.isBasicPlan : false
                downloadQualityHdChecked = ((viewModelIsDownloadQualityHd) ? (notBasicPlan) : (false));
        }
        // Same mask as the hasPin read, so the dimming and the button text always change together.
        if ((dirtyFlags & 0x400009L) != 0) {

                // View.setAlpha exists only from API level 11, so on older platforms the dimming
                // is skipped while the text still updates.
                if(getBuildSdkInt() >= 11) {

                    accessProfileSetting.setAlpha(pinSettingsAlpha);
                    accessProfileSettingPreview.setAlpha(pinSettingsAlpha);
                    changeProfileSetting.setAlpha(pinSettingsAlpha);
                    changeProfileSettingPreview.setAlpha(pinSettingsAlpha);
                    changeProfileSwitch.setAlpha(pinSettingsAlpha);
                    profileSettingSwitch.setAlpha(pinSettingsAlpha);
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addChangePin, addChangePinText);
        }
        // Full invalidation only: the fonts come from fixed resources and the numbered callbacks
        // are final, so they are applied on the first pass and after any invalidateAll but not on
        // ordinary property changes.
        if ((dirtyFlags & 0x400000L) != 0) {

                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accessProfileSetting, this.accessProfileSetting.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accessProfileSettingPreview, this.accessProfileSettingPreview.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accountDownloadLimitDescriptionLabel, this.accountDownloadLimitDescriptionLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accountDownloadLimitOtherKeyLabel, this.accountDownloadLimitOtherKeyLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accountDownloadLimitRemainingKeyLabel, this.accountDownloadLimitRemainingKeyLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accountDownloadLimitSelfKeyLabel, this.accountDownloadLimitSelfKeyLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.accountDownloadLimitTitleLabel, this.accountDownloadLimitTitleLabel.getResources().getString(R.string.font_custom_book));
                // mCallback1 goes through _internalCallbackOnClick, which reads mViewModel at
                // click time, so this listener keeps working across model swaps without being
                // re-attached.
                this.addChangePin.setOnClickListener(mCallback1);
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.addChangePin, this.addChangePin.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.changeProfileSetting, this.changeProfileSetting.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.changeProfileSettingPreview, this.changeProfileSettingPreview.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.dataSaverHeader, this.dataSaverHeader.getResources().getString(R.string.font_custom_medium));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.dataSaverMessage, this.dataSaverMessage.getResources().getString(R.string.font_custom_book));
                // downloadQualityHd uses callback 4 and downloadQualitySd callback 3; the radio
                // icons themselves only receive their checked state from the 0x600101 block.
                this.downloadQualityHd.setOnClickListener(mCallback4);
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.downloadQualityHdMsg, this.downloadQualityHdMsg.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.downloadQualityHdTitle, this.downloadQualityHdTitle.getResources().getString(R.string.font_custom_book));
                this.downloadQualitySd.setOnClickListener(mCallback3);
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.downloadQualitySdMsg, this.downloadQualitySdMsg.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.downloadQualitySdTitle, this.downloadQualitySdTitle.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.downloadQualityTitle, this.downloadQualityTitle.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.loggedInAs, this.loggedInAs.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.loggedInAsEmail, this.loggedInAsEmail.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.manageDownloadsLabel, this.manageDownloadsLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.settingsTitleText, this.settingsTitleText.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.settingsSubtitleText, this.settingsSubtitleText.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.settingsFooterText, this.settingsFooterText.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.settingsHintText, this.settingsHintText.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.settingsNoteText, this.settingsNoteText.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mobileSetting, this.mobileSetting.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mobileSettingPreview, this.mobileSettingPreview.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.storageDescriptionLabel, this.storageDescriptionLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.storageFreeKeyLabel, this.storageFreeKeyLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.storageLightboxKeyLabel, this.storageLightboxKeyLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.storageTitleLabel, this.storageTitleLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.storageUsedKeyLabel, this.storageUsedKeyLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.viewingPermissionHeader, this.viewingPermissionHeader.getResources().getString(R.string.font_custom_medium));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.viewingPermissionMessage, this.viewingPermissionMessage.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.wifiOnlyDescriptionLabel, this.wifiOnlyDescriptionLabel.getResources().getString(R.string.font_custom_book));
                // Registers callback 2 for checked changes with no inverse listener, so toggling
                // calls the view model, and the switch's checked state is written only from
                // wifiOnlySwitchValue in the 0x400001 block.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wifiOnlySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.wifiOnlyTitleLabel, this.wifiOnlyTitleLabel.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.wifiSetting, this.wifiSetting.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.wifiSettingNote, this.wifiSettingNote.getResources().getString(R.string.font_custom_book));
                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.wifiSettingPreview, this.wifiSettingPreview.getResources().getString(R.string.font_custom_book));
        }
        // From here each write repeats the mask of the read that produced its value, so a view
        // changes only when its property bit, the model-swap bit or the full bit is set.
        if ((dirtyFlags & 0x400041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessProfileSettingPreview, viewModelAccessProfilePinText);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDownloadLimitDescriptionLabel, viewModelAccountDownloadLimitDescriptionTitle);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDownloadLimitOtherKeyLabel, viewModelAccountDownloadLimitOtherTitle);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDownloadLimitRemainingKeyLabel, viewModelAccountDownloadLimitRemainingTitle);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDownloadLimitSelfKeyLabel, viewModelAccountDownloadLimitSelfTitle);
        }
        // The account usage bar takes its max, progress and secondary progress from three separate
        // bits (0x400, 0x800 and 0x1000), so each value can update on its own.
        if ((dirtyFlags & 0x400401L) != 0) {

            this.accountDownloadLimitUsageProgressBar.setMax(viewModelAccountDownloadLimitTotal);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            this.accountDownloadLimitUsageProgressBar.setProgress(viewModelAccountDownloadLimitSelfProgress);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            this.accountDownloadLimitUsageProgressBar.setSecondaryProgress(viewModelAccountDownloadLimitOtherProgress);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeProfileSettingPreview, viewModelProfileSwitchPinText);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            // Bit 0x20, from property id 111, drives this checked state; the adapter is used so
            // the switch is not re-set when the value is unchanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changeProfileSwitch, viewModelProfileSwitchPin);
        }
        // Model-bound listeners and values are set on each model swap; with a null model the
        // listeners are null here, which removes the previous listeners from these views.
        if ((dirtyFlags & 0x400001L) != 0) {

            this.changeProfileSwitch.setOnClickListener(viewModelOnChangeProfileSwitchClickedListener);
            this.downloadSectionTitle.setOnClickListener(viewModelOnClickDownloadSectionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggedInAsEmail, viewModelAccountEmail);
            this.manageDownloadsLabel.setOnClickListener(viewModelOnClickManageDownloadsListener);
            this.mobileDataSelection.setOnClickListener(viewModelOnClickMobileDataSettingListener);
            // mobileSettingPreview shares the mobile-data listener with mobileDataSelection, as
            // wifiSettingPreview shares the Wi-Fi one with wifiDataSelection, so tapping either
            // part of a row calls the same view model method.
            this.mobileSettingPreview.setOnClickListener(viewModelOnClickMobileDataSettingListener);
            this.parentalControlTitle.setOnClickListener(viewModelOnClickParentalControlSectionListener);
            this.playbackSettingsTitle.setOnClickListener(viewModelOnClickPlaybackSectionListener);
            this.profileSettingSwitch.setOnClickListener(viewModelOnAccessProfileSettingsSwitchClickedListener);
            // The storage bar's max comes from totalSpace, which only a model swap or full
            // invalidation refreshes, while its two progress values have their own bits below.
            this.storageUsageProgressBar.setMax(viewModelTotalSpace);
            this.wifiDataSelection.setOnClickListener(viewModelOnClickWifiDataSettingListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wifiOnlySwitch, viewModelWifiOnlySwitchValue);
            this.wifiSettingPreview.setOnClickListener(viewModelOnClickWifiDataSettingListener);
        }
        if ((dirtyFlags & 0x600101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.downloadQualityHdIcon, downloadQualityHdChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.downloadQualitySdIcon, downloadQualitySdChecked);
        }
        if ((dirtyFlags & 0x400003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileSettingPreview, viewModelMobileDataSetting);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            this.profileSettingSwitch.setChecked(viewModelAccessProfilePin);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageFreeKeyLabel, viewModelStorageFreeTitle);
        }
        if ((dirtyFlags & 0x480001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageLightboxKeyLabel, viewModelStorageLightboxTitle);
        }
        // Bit 0x10000 (id 150) refreshes the primary storage progress and bit 0x20000 (id 44) the
        // secondary one in the next block.
        if ((dirtyFlags & 0x410001L) != 0) {

            this.storageUsageProgressBar.setProgress(viewModelUsedSpaceProgress);
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            this.storageUsageProgressBar.setSecondaryProgress(viewModelDownloadSpaceProgress);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageUsedKeyLabel, viewModelStorageUsedTitle);
        }
        // For a basic plan the info row is shown and the Wi-Fi-only switch disabled; otherwise the
        // row is GONE and the switch enabled.
        if ((dirtyFlags & 0x400101L) != 0) {

            this.wifiOfflineInfo.setVisibility(wifiOfflineInfoVisibility);
            this.wifiOnlySwitch.setEnabled(notBasicPlan);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiSettingPreview, viewModelWifiDataSetting);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each click callback in the constructor; id 2 never
        // arrives here because it belongs to the checked-change callback.
        switch(sourceId) {
            // Callback 1 hands the view model the root view's context for addChangePin; with no
            // view model the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brightcove.commonfilms.profiles.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addChangePin(getRoot().getContext());
                }
                break;
            }
            // Callback 3, the SD row, asks for HD off; the radio buttons change only after the
            // view model reports property 42, 15 or 0 and a rebind runs.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brightcove.commonfilms.profiles.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeDownloadQualityHd(false);
                }
                break;
            }
            // Callback 4, the HD row, asks for HD on; as with callback 3, a missing view model
            // drops the click.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.brightcove.commonfilms.profiles.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeDownloadQualityHd(true);
                }
                break;
            }
        }
    }
    /**
     * Handles the Wi-Fi-only switch; sourceId is not checked because callback 2 is the only
     * checked-change callback created.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.brightcove.commonfilms.profiles.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the switch's new checked state straight through; the switch's shown state is
            // not refreshed from wifiOnlySwitchValue until a model swap or full invalidation.
            viewModel.wifiOnlySwitchValueChangedCallback(callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; replaced on each pass that reads listeners
         * with a non-null model.
         */
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, letting the caller pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickManageDownloads; bound to manageDownloadsLabel.
            this.value.onClickManageDownloads(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickParentalControlSection; bound to
     * parentalControlTitle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickParentalControlSection(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickDownloadSection; bound to downloadSectionTitle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDownloadSection(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPlaybackSection; bound to playbackSettingsTitle.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl3 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlaybackSection(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickWifiDataSetting; one shared object is bound to both
     * wifiDataSelection and wifiSettingPreview.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl4 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWifiDataSetting(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickMobileDataSetting; one shared object is bound to both
     * mobileDataSelection and mobileSettingPreview.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl5 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMobileDataSetting(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAccessProfileSettingsSwitchClicked; bound to
     * profileSettingSwitch, whose checked state comes separately from accessProfilePin.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl6 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccessProfileSettingsSwitchClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onChangeProfileSwitchClicked; bound to changeProfileSwitch,
     * whose checked state comes separately from profileSwitchPin.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.profiles.SettingsViewModel value;
        public OnClickListenerImpl7 setValue(com.brightcove.commonfilms.profiles.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeProfileSwitchClicked(arg0); 
        }
    }
}
