/*
 * Binds a cast controller layout that switches between a compact mini bar and an expanded player
 * to a CastControllerViewModel through the androidx data binding library. Change notifications
 * from the view model or the included overlay binding reach onFieldChange, which sets one bit in
 * mDirtyFlags per property and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the getters whose bits are set, and pushes visibility, tints, text, margins,
 * constraints and listeners to the views. Seven views share numbered click callbacks that
 * _internalCallbackOnClick routes to the view model current at click time, while the captions and
 * next buttons get small listener objects holding the model. The included episode chooser binding
 * follows this one through invalidation, pending-binding checks, lifecycle owner and execution.
 */
package com.brightcove.commonfilms.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingadapters.ColorStateLists;
import bindingadapters.TextBindingAdapter;
import bindingadapters.ViewTints;

import compat.ContextDrawables;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.ThemeUtils;

/**
 * Concrete binding for the layout. It passes itself as the Listener of each numbered click
 * callback built in the constructor, and _internalCallbackOnClick switches on the same numbers 1
 * to 7.
 */
public class CustomCastMiniControllerBindingImpl extends CustomCastMiniControllerBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout under the root slot 0, whose binding is stored in slot 33 of
     * the 47-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can place them in the array too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, new String[]{"season_pager_player_overlay"}, new int[]{33}, new int[]{R.layout.season_pager_player_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 34 through 46 follow the include's slot 33, and the casts in the private
        // constructor read these exact indices, so both lists must change together.
        sViewsWithIds.put(R.id.mini_controller_guideline, 34);
        sViewsWithIds.put(R.id.button_play_pause_toggle, 35);
        sViewsWithIds.put(R.id.loading_spinner, 36);
        sViewsWithIds.put(R.id.expanded_layout, 37);
        sViewsWithIds.put(R.id.preview_image, 38);
        sViewsWithIds.put(R.id.ad_in_progress_view, 39);
        sViewsWithIds.put(R.id.ad_text, 40);
        sViewsWithIds.put(R.id.player_controls_view, 41);
        sViewsWithIds.put(R.id.seek_bar_view, 42);
        sViewsWithIds.put(R.id.rewind, 43);
        sViewsWithIds.put(R.id.rewind_icon, 44);
        sViewsWithIds.put(R.id.close_ad_button, 45);
        sViewsWithIds.put(R.id.skip_intro_button, 46);
    }
    // views
    private final com.brightcove.commonfilms.views.FontTextView mboundView19;
    /**
     * Slot 2 image whose drawable and content description come from the view model's
     * expand/collapse values.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Slots 3 and 4 are shown only in mini mode: they get VISIBLE when isMini is true and GONE
     * otherwise.
     */
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback carries the id it reports on click. Ids 2, 4 and 5 all end in onClickVolume,
     * and ids 3, 6 and 7 all end in onClickEpisodes, so the mapping inside
     * _internalCallbackOnClick matters more than the field names.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private OnClickListenerImpl mMiniControllerListenerImpl;
    /**
     * Both listener objects are created on the first bind that has a view model and are reused
     * afterwards. The one named for the mini controller is an OnClickListenerImpl, so it forwards
     * clicks to onClickCaptionsButton.
     */
    private OnClickListenerImpl1 mNextListenerImpl;

    /**
     * mapBindings walks the root view tree and fills a 47-element array using sIncludes and
     * sViewsWithIds. The private constructor then takes each view from that array by index.
     */
    public CustomCastMiniControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the count of observed local fields: index 0 is the overlay and index 1 is the
     * view model, matching the cases in onFieldChange. The constructor then clears view tags,
     * registers the included binding, tags the root, builds the callbacks and forces a full first
     * bind.
     */
    private CustomCastMiniControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base class constructor. Each index is a slot that
        // mapBindings filled: 33 is the included overlay binding, and 34 to 46 are the id-only
        // views from sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[30]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[31]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[36]
            , (com.brightcove.commonfilms.views.ColorMediaRouteButton) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[6]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[25]
            , (android.widget.SeekBar) bindings[28]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[26]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.bottomExpandedBar.setTag(null);
        this.captionsButton.setTag(null);
        this.closeAdLayout.setTag(null);
        this.closeEpisodesIcon.setTag(null);
        this.closeVolumeIcon.setTag(null);
        this.controlsConstraintLayout.setTag(null);
        this.currentTime.setTag(null);
        // Registers the included overlay binding as a child of this binding, not as a plain view.
        setContainedBinding(this.episodeChooserLayout);
        this.episodesButton.setTag(null);
        this.episodesPopupBackground.setTag(null);
        this.episodesTitle.setTag(null);
        this.expandedPlayPause.setTag(null);
        this.expandedSubtitleView.setTag(null);
        this.expandedTexts.setTag(null);
        this.expandedTitleView.setTag(null);
        this.mboundView19 = (com.brightcove.commonfilms.views.FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mediaRouteButton.setTag(null);
        this.miniControllerAndToolbar.setTag(null);
        this.next.setTag(null);
        this.previewImageView.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.totalTime.setTag(null);
        this.view.setTag(null);
        this.view3.setTag(null);
        this.volumeButton.setTag(null);
        this.volumePopupBackground.setTag(null);
        this.volumeSlider.setTag(null);
        this.volumeTitle.setTag(null);
        // Ties the root view to this binding, so a lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks exist, because the first bind runs with bit 14 set, and
        // that bit is what hands mCallback1 to mCallback7 to their views.
        invalidateAll();
    }

    /**
     * Sets only bit 14 (0x4000), the "null" flag in the mapping below. Every view-update block in
     * executeBindings tests a mask that includes 0x4000, so this single bit refreshes each of
     * them. Assigning rather than OR-ing drops any pending bits, which this bit already covers.
     * The included binding is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by change callbacks and by executeBindings. Locking on this keeps
        // reads and writes of the 64-bit value consistent.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        episodeChooserLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included binding still has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (episodeChooserLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        episodeChooserLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 152 is recognised, and its value is cast to CastControllerViewModel, so an
     * object of another type throws ClassCastException. Any other id returns false, telling the
     * caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.cast.CastControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) swaps the object observed at local field 1, so later
     * notifications from the new model reach onFieldChange case 1. Bit 0x2 appears in every mask
     * that reads the view model, so all model-derived views refresh. A null model is accepted: the
     * getters are then skipped and the defaults (null text, false flags, resource 0) are bound.
     */
    @Override
    public void setViewModel(com.brightcove.commonfilms.cast.CastControllerViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field index given at registration. Returning true makes the base
     * class schedule a rebind; returning false ignores the notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlay((com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brightcove.commonfilms.cast.CastControllerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0 (0x1). Any other property id from the overlay is ignored and
     * returns false.
     */
    private boolean onChangeOverlay(com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding Overlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each recognised field id into one dirty bit, following the flag mapping below: 0
     * (whole object) sets 0x2, 85 sets 0x4 (mini), 63 sets 0x8, up to 131 setting 0x2000
     * (seriesTitle). Example: id 132 sets 0x400. That bit lies only in mask 0x4402 (and the outer
     * 0x7ffe), so the next pass re-reads showEpisodesButton and updates only episodesButton
     * visibility.
     */
    private boolean onChangeViewModel(com.brightcove.commonfilms.cast.CastControllerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mViewModel at click time, so a later setViewModel retargets every click without
     * re-setting listeners. With a null model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is miniControllerAndToolbar. The view model receives
            // controlsConstraintLayout along with the clicked view.
            case 1: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickMiniController(callbackArg_0, controlsConstraintLayout);
                }
                break;
            }
            // Source 2 is volumeButton itself, passed through as the clicked view.
            case 2: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickVolume(callbackArg_0, volumeSlider, volumeTitle);
                }
                break;
            }
            // Sources 3, 6 and 7 are episodesButton, view3 and closeEpisodesIcon. All three pass
            // episodesButton, so opening and closing the episodes popup go through the same call.
            case 3: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickEpisodes(episodesButton);
                }
                break;
            }
            // Sources 4 and 5 are view and closeVolumeIcon, the volume popup's backdrop and close
            // icon. They pass volumeButton instead of the clicked view, so onClickVolume gets the
            // same first argument as for source 2.
            case 4: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickVolume(volumeButton, volumeSlider, volumeTitle);
                }
                break;
            }
            case 5: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickVolume(volumeButton, volumeSlider, volumeTitle);
                }
                break;
            }
            case 6: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickEpisodes(episodesButton);
                }
                break;
            }
            case 7: {
                com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickEpisodes(episodesButton);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost. The first half computes
     * values, using bits above 14 in the local copy to record which branch each conditional took.
     * The second half updates only the views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read in this pass uses one model even if setViewModel runs
        // meanwhile.
        com.brightcove.commonfilms.cast.CastControllerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSeriesTitle = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelCastDeviceName = null;
        android.graphics.drawable.Drawable progressBarProgressDrawable = null;
        android.view.View.OnClickListener viewModelOnClickCaptionsButton = null;
        android.view.View.OnClickListener viewModelOnClickNext = null;
        // These defaults stand when the model is null. For example, isMini stays false, which
        // gives the expanded layout: darker_grey background, and the expanded-only views VISIBLE.
        boolean viewModelIsMini = false;
        boolean viewModelShowVolumePopup = false;
        boolean viewModelShowEpisodesPopup = false;
        boolean viewModelCaptionsEnabled = false;
        boolean viewModelCaptionsVisible = false;
        boolean captionsButtonShown = false;
        int miniControllerAndToolbarColor = 0;
        int miniControllerAndToolbarTopToTopOf = 0;
        int viewModelIsMiniViewVISIBLEViewGONE = 0;
        int viewModelIsMiniViewGONEViewVISIBLE = 0;
        int viewModelIsMiniViewINVISIBLEViewVISIBLE = 0;
        float controlsConstraintLayoutMarginBottom = 0.0f;
        int viewModelExpandCollapseContentDescription = 0;
        int viewModelExpandCollapseDrawable = 0;
        int subtitleViewVisibility = 0;
        int episodesButtonVisibility = 0;
        int episodesPopupVisibility = 0;
        int volumePopupVisibility = 0;
        int captionsButtonTint = 0;
        int volumeButtonTint = 0;
        int episodesButtonTint = 0;
        int captionsButtonVisibility = 0;

        // The theme is read here only on a full invalidation. The progress drawable depends on
        // nothing else, so ordinary view-model changes leave it untouched.
        if ((dirtyFlags & 0x4000L) != 0) {

                boolean themeUtilsIsKidsTheme = ThemeUtils.isKidsTheme();
            if ((dirtyFlags & 0x4000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                // the kids theme has its own progress bar look
                progressBarProgressDrawable = ContextDrawables.getDrawable(progressBar.getContext(), themeUtilsIsKidsTheme ? R.drawable.lb_kids_progress : R.drawable.lb_vcs_progress);
        }

        // 0x7ffe covers bits 1 to 14: the view model, each of its properties and the
        // full-invalidation bit. A change with only bit 0 (the overlay) skips all model reads.
        if ((dirtyFlags & 0x7ffeL) != 0) {


            // 0x6002 is 0x4000 (full), 0x2000 (seriesTitle) and 0x2 (view model). The other blocks
            // follow the same pattern with their own property bit.
            if (((dirtyFlags & 0x6002L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.seriesTitle
                        viewModelSeriesTitle = viewModel.getSeriesTitle();
                    }
            }

            // 0x4102 adds 0x100 (showVolumePopup). When the popup is open, branch bit 0x4000000000
            // is set, and later in the pass it selects the accent tint for volumeButton.
            if (((dirtyFlags & 0x4102L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.showVolumePopup
                        viewModelShowVolumePopup = viewModel.getShowVolumePopup();
                    }
                if((dirtyFlags & 0x4102L) != 0) {
                    if(viewModelShowVolumePopup) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read ViewModel.showVolumePopup ? View.VISIBLE : View.GONE
                    volumePopupVisibility = viewModelShowVolumePopup ? View.VISIBLE : View.GONE;
            }

            // When the episodes popup is open, branch bit 0x40000 is set, and later in the pass it
            // selects the accent tint for episodesButton.
            if (((dirtyFlags & 0x4202L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.showEpisodesPopup
                        viewModelShowEpisodesPopup = viewModel.getShowEpisodesPopup();
                    }
                if((dirtyFlags & 0x4202L) != 0) {
                    if(viewModelShowEpisodesPopup) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read ViewModel.showEpisodesPopup ? View.VISIBLE : View.GONE
                    episodesPopupVisibility = viewModelShowEpisodesPopup ? View.VISIBLE : View.GONE;
            }

            // The listener objects are refreshed only when the model itself changes or on a full
            // bind. With a null model both locals stay null, and the captions and next buttons get
            // null listeners.
            if ((dirtyFlags & 0x4002L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel::onClickCaptionsButton
                        if (mMiniControllerListenerImpl == null) {
                            mMiniControllerListenerImpl = new OnClickListenerImpl();
                        }
                        viewModelOnClickCaptionsButton = mMiniControllerListenerImpl.setValue(viewModel);
                        // read ViewModel::onClickNext
                        if (mNextListenerImpl == null) {
                            mNextListenerImpl = new OnClickListenerImpl1();
                        }
                        viewModelOnClickNext = mNextListenerImpl.setValue(viewModel);
                    }
            }

            // isMini drives background colour, top constraint, bottom margin and most
            // visibilities. Example, isMini true: black background, top tied to
            // mini_controller_guideline, bottom margin of design_bottom_navigation_height,
            // progressBar and slots 3 and 4 VISIBLE, expanded-only views GONE, and closeAdLayout
            // INVISIBLE, which keeps its layout space.
            if (((dirtyFlags & 0x4006L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.isMini
                        viewModelIsMini = viewModel.isMini();
                    }
                if((dirtyFlags & 0x4006L) != 0) {
                    if(viewModelIsMini) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // read ViewModel.isMini() ? R.color.black : R.color.darker_grey
                    miniControllerAndToolbarColor = getColorFromResource(miniControllerAndToolbar, viewModelIsMini ? R.color.black : R.color.darker_grey);
                    // read ViewModel.isMini() ? R.id.mini_controller_guideline : R.id.controls_constraint_layout
                    miniControllerAndToolbarTopToTopOf = viewModelIsMini ? R.id.mini_controller_guideline : R.id.controls_constraint_layout;
                    // read ViewModel.isMini() ? View.VISIBLE : View.GONE
                    viewModelIsMiniViewVISIBLEViewGONE = viewModelIsMini ? View.VISIBLE : View.GONE;
                    // read ViewModel.isMini() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsMiniViewINVISIBLEViewVISIBLE = viewModelIsMini ? View.INVISIBLE : View.VISIBLE;
                    // read ViewModel.isMini() ? R.dimen.design_bottom_navigation_height : R.dimen.zero
                    controlsConstraintLayoutMarginBottom = controlsConstraintLayout.getResources().getDimension(viewModelIsMini ? R.dimen.design_bottom_navigation_height : R.dimen.zero);
                    // read ViewModel.isMini() ? View.GONE : View.VISIBLE
                    viewModelIsMiniViewGONEViewVISIBLE = viewModelIsMini ? View.GONE : View.VISIBLE;
            }

            // captionsEnabled true sets branch bit 0x10000000, which later selects the accent tint
            // for captionsButton. When it is false, the button is tinted white.
            if (((dirtyFlags & 0x4802L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.captionsEnabled
                        viewModelCaptionsEnabled = viewModel.getCaptionsEnabled();
                    }
                if((dirtyFlags & 0x4802L) != 0) {
                    if(viewModelCaptionsEnabled) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            // 0x400a is 0x4000, 0x8 (content description) and 0x2.
            if (((dirtyFlags & 0x400aL) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.expandCollapseContentDescription
                        viewModelExpandCollapseContentDescription = viewModel.getExpandCollapseContentDescription();
                    }
            }

            // 0x4082 adds 0x80 (castDeviceName), shown in the slot 19 text view.
            if (((dirtyFlags & 0x4082L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.castDeviceName
                        viewModelCastDeviceName = viewModel.getCastDeviceName();
                    }
            }

            // The subtitle also sets subtitleView visibility; expandedSubtitleView only receives
            // the text.
            if (((dirtyFlags & 0x4042L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a null model or an empty
                    // subtitle both give GONE.
                    boolean viewModelSubtitleTextEmpty = TextUtils.isEmpty(viewModelSubtitleText);
                if((dirtyFlags & 0x4042L) != 0) {
                    if(viewModelSubtitleTextEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    // read TextUtils.isEmpty(ViewModel.subtitleText) ? View.GONE : View.VISIBLE
                    subtitleViewVisibility = viewModelSubtitleTextEmpty ? View.GONE : View.VISIBLE;
            }

            // 0x4022 adds 0x20 (titleText), which feeds both title views.
            if (((dirtyFlags & 0x4022L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            }

            // 0x4012 adds 0x10. The value is a drawable resource id, and it stays 0 with a null
            // model.
            if (((dirtyFlags & 0x4012L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.expandCollapseDrawable
                        viewModelExpandCollapseDrawable = viewModel.getExpandCollapseDrawable();
                    }
            }

            if (((dirtyFlags & 0x4402L) != 0)) {

                    // Declared inside the block because only this block uses it. With a null model
                    // it stays false, so the episodes button is GONE.
                    boolean viewModelShowEpisodesButton = false;
                    if (viewModel != null) {
                        // read ViewModel.showEpisodesButton
                        viewModelShowEpisodesButton = viewModel.getShowEpisodesButton();
                    }
                if((dirtyFlags & 0x4402L) != 0) {
                    if(viewModelShowEpisodesButton) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read ViewModel.showEpisodesButton ? View.VISIBLE : View.GONE
                    episodesButtonVisibility = viewModelShowEpisodesButton ? View.VISIBLE : View.GONE;
            }

            // 0x5006 includes 0x1000 (captionsVisible) and also 0x4 (mini), because the captions
            // button's visibility depends on both. When captions are visible, branch bit
            // 0x10000000000000 is set.
            if (((dirtyFlags & 0x5006L) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.captionsVisible
                        viewModelCaptionsVisible = viewModel.getCaptionsVisible();
                    }
                if((dirtyFlags & 0x5006L) != 0) {
                    if(viewModelCaptionsVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
        }

        // Runs only when captionsVisible was true in this pass, and then derives
        // captionsButtonShown as the opposite of isMini. Example: captions visible and expanded
        // gives true; captions visible and mini gives false.
        if ((dirtyFlags & 0x10000000000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isMini
                    viewModelIsMini = viewModel.isMini();
                }
            if((dirtyFlags & 0x4006L) != 0) {
                if(viewModelIsMini) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }
                captionsButtonShown = !viewModelIsMini;
        }

        // 0x4010040000 combines the three accent branch bits: 0x4000000000 (volume popup open),
        // 0x10000000 (captions enabled) and 0x40000 (episodes popup open). The theme is read again
        // only when at least one button needs an accent colour.
        if ((dirtyFlags & 0x4010040000L) != 0) {

                boolean themeUtilsIsKidsTheme = ThemeUtils.isKidsTheme();
            if ((dirtyFlags & 0x4000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (themeUtilsIsKidsTheme) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // accent colours for active buttons
            if ((dirtyFlags & 0x10000000L) != 0) {
                    // The kids theme uses kids_accent_green; any other theme uses neon_green.
                    captionsButtonTint = themeUtilsIsKidsTheme ? getColorFromResource(this.captionsButton, R.color.kids_accent_green) : getColorFromResource(this.captionsButton, R.color.neon_green);
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                    volumeButtonTint = themeUtilsIsKidsTheme ? getColorFromResource(this.volumeButton, R.color.kids_accent_green) : getColorFromResource(this.volumeButton, R.color.neon_green);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    episodesButtonTint = themeUtilsIsKidsTheme ? getColorFromResource(this.episodesButton, R.color.kids_accent_green) : getColorFromResource(this.episodesButton, R.color.neon_green);
            }
        }

        // A closed popup tints episodesButton white. When the mask does not match, the value drops
        // to 0, but the tint update uses the same mask, so that 0 is never applied. The captions
        // and volume tints below follow the same rule.
        if ((dirtyFlags & 0x4202L) != 0) {
            if (!viewModelShowEpisodesPopup) {
                episodesButtonTint = getColorFromResource(this.episodesButton, R.color.white);
            }
        }
        else {
            episodesButtonTint = 0;
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            if (!viewModelCaptionsEnabled) {
                captionsButtonTint = getColorFromResource(this.captionsButton, R.color.white);
            }
        }
        else {
            captionsButtonTint = 0;
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            if (!viewModelShowVolumePopup) {
                volumeButtonTint = getColorFromResource(this.volumeButton, R.color.white);
            }
        }
        else {
            volumeButtonTint = 0;
        }

        // When captions are not visible, captionsButtonShown is forced false. Example: captions
        // hidden while expanded means the earlier block never ran, so the value stays false and
        // the button is GONE.
        if ((dirtyFlags & 0x5006L) != 0) {

                // captions button shows only when captions are available and the controller is expanded
                if (!viewModelCaptionsVisible) {
                    captionsButtonShown = false;
                }
            if((dirtyFlags & 0x5006L) != 0) {
                if(captionsButtonShown) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                captionsButtonVisibility = captionsButtonShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4006L) != 0) {

            // Applies the mini/expanded values computed from isMini. Most expanded-only views
            // share one visibility value, and slots 3 and 4 and progressBar share the inverse.
            this.bottomExpandedBar.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.closeAdLayout.setVisibility(viewModelIsMiniViewINVISIBLEViewVISIBLE);
            CustomBindingUtil.setLayoutMarginBottom(this.controlsConstraintLayout, controlsConstraintLayoutMarginBottom);
            this.currentTime.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.expandedPlayPause.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.expandedTexts.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsMiniViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsMiniViewVISIBLEViewGONE);
            this.mediaRouteButton.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            // The colour resolved from isMini is wrapped as a drawable and set as the background.
            ViewTints.setBackground(this.miniControllerAndToolbar, ColorStateLists.toDrawable(miniControllerAndToolbarColor));
            CustomBindingUtil.setTopToTopOf(this.miniControllerAndToolbar, miniControllerAndToolbarTopToTopOf);
            this.previewImageView.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelIsMiniViewVISIBLEViewGONE);
            this.seekBar.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.totalTime.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
            this.volumeButton.setVisibility(viewModelIsMiniViewGONEViewVISIBLE);
        }
        // A new model or a full bind replaces both listeners, since each listener object holds its
        // model directly.
        if ((dirtyFlags & 0x4002L) != 0) {

            this.captionsButton.setOnClickListener(viewModelOnClickCaptionsButton);
            this.next.setOnClickListener(viewModelOnClickNext);
        }
        // ImageView.setImageTintList exists only from API 21, so older builds skip the captions
        // tint entirely.
        if ((dirtyFlags & 0x4802L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {

            this.captionsButton.setImageTintList(ColorStateLists.toColorStateList(captionsButtonTint));
        }
        // Uses captionsButtonShown, which is true only when captions are visible and the
        // controller is expanded.
        if ((dirtyFlags & 0x5006L) != 0) {

            this.captionsButton.setVisibility(captionsButtonVisibility);
        }
        // Done only on a full bind: click callbacks, fonts and the progress drawable. None of
        // these depend on model values, since the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.closeEpisodesIcon.setOnClickListener(mCallback7);
            this.closeVolumeIcon.setOnClickListener(mCallback5);
            CustomBindingUtil.setFont(this.currentTime, this.currentTime.getResources().getString(R.string.font_custom_medium));
            this.episodesButton.setOnClickListener(mCallback3);
            this.miniControllerAndToolbar.setOnClickListener(mCallback1);
            this.progressBar.setProgressDrawable(progressBarProgressDrawable);
            CustomBindingUtil.setFont(this.totalTime, this.totalTime.getResources().getString(R.string.font_custom_medium));
            this.view.setOnClickListener(mCallback4);
            this.view3.setOnClickListener(mCallback6);
            this.volumeButton.setOnClickListener(mCallback2);
        }
        // The episodes popup parts (close icon, chooser root, background, title and view3) share
        // one visibility. The button's tint follows in the same block.
        if ((dirtyFlags & 0x4202L) != 0) {

            this.closeEpisodesIcon.setVisibility(episodesPopupVisibility);
            this.episodeChooserLayout.getRoot().setVisibility(episodesPopupVisibility);
            this.episodesPopupBackground.setVisibility(episodesPopupVisibility);
            this.episodesTitle.setVisibility(episodesPopupVisibility);
            this.view3.setVisibility(episodesPopupVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.episodesButton.setImageTintList(ColorStateLists.toColorStateList(episodesButtonTint));
            }
        }
        // The volume popup parts share one visibility, and volumeButton's tint is updated
        // alongside them.
        if ((dirtyFlags & 0x4102L) != 0) {

            this.closeVolumeIcon.setVisibility(volumePopupVisibility);
            this.view.setVisibility(volumePopupVisibility);
            this.volumePopupBackground.setVisibility(volumePopupVisibility);
            this.volumeSlider.setVisibility(volumePopupVisibility);
            this.volumeTitle.setVisibility(volumePopupVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.volumeButton.setImageTintList(ColorStateLists.toColorStateList(volumeButtonTint));
            }
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            this.episodesButton.setVisibility(episodesButtonVisibility);
        }
        // Series title shown as the episodes popup title.
        if ((dirtyFlags & 0x6002L) != 0) {

            TextBindingAdapter.setText(this.episodesTitle, viewModelSeriesTitle);
        }
        // Both subtitle views get the same text, but only subtitleView also has its visibility
        // updated.
        if ((dirtyFlags & 0x4042L) != 0) {

            TextBindingAdapter.setText(this.expandedSubtitleView, viewModelSubtitleText);
            TextBindingAdapter.setText(this.subtitleView, viewModelSubtitleText);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        // One title value feeds both the mini and expanded title views.
        if ((dirtyFlags & 0x4022L) != 0) {

            TextBindingAdapter.setText(this.expandedTitleView, viewModelTitleText);
            TextBindingAdapter.setText(this.titleView, viewModelTitleText);
        }
        // Slot 19 shows the cast device name.
        if ((dirtyFlags & 0x4082L) != 0) {

            TextBindingAdapter.setText(this.mboundView19, viewModelCastDeviceName);
        }
        // A resource id of 0 from a null model is passed on unchanged to the content-description
        // helper.
        if ((dirtyFlags & 0x400aL) != 0) {

            CustomBindingUtil.setContentDescription(this.mboundView2, viewModelExpandCollapseContentDescription);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            this.mboundView2.setImageResource(viewModelExpandCollapseDrawable);
        }
        // Runs the included binding's pending updates in the same pass, after this binding's own
        // views.
        executeBindingsOn(episodeChooserLayout);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model whose onClickCaptionsButton receives clicks, set on each rebind that has a
         * model.
         */
        private com.brightcove.commonfilms.cast.CastControllerViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.cast.CastControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the stored model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCaptionsButton(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onClickNext for the next button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.cast.CastControllerViewModel value;
        /**
         * Returns this only for a non-null model, so a null model removes the next button's
         * listener.
         */
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.cast.CastControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodeChooserLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mini
        flag 3 (0x8L): viewModel.expandCollapseContentDescription
        flag 4 (0x10L): viewModel.expandCollapseDrawable
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.subtitleText
        flag 7 (0x80L): viewModel.castDeviceName
        flag 8 (0x100L): viewModel.showVolumePopup
        flag 9 (0x200L): viewModel.showEpisodesPopup
        flag 10 (0x400L): viewModel.showEpisodesButton
        flag 11 (0x800L): viewModel.captionsEnabled
        flag 12 (0x1000L): viewModel.captionsVisible
        flag 13 (0x2000L): viewModel.seriesTitle
        flag 14 (0x4000L): null
        higher flags: branches taken by the conditional expressions
    flag mapping end*/
}
