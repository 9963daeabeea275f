/*
 * Binds the video player control overlay to three models (item metadata, an episode selector model
 * and an offline visibility model) and drives five included sub-layout bindings. Setters and
 * change callbacks only set bits in one shared dirty-flag word, under the object lock, and then
 * request a rebind. executeBindings later takes and clears that word and pushes just the changed
 * values to views, testing each view update against a bit mask. Bit 0x2000 is the full-refresh bit
 * set by invalidateAll, and every view update's mask contains it, so one full pass refreshes
 * everything. The included bindings are invalidated with the parent, share its lifecycle owner and
 * are executed after the parent's own view updates.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.player.EpisodeSelectorModel;
import com.brightcove.commonfilms.player.OfflineVisibilityModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.ThemeUtils;

public class PlayerControllerBindingImpl extends PlayerControllerBinding {

    /**
     * Tells mapBindings which child layouts are included and at which slots, so their bindings are
     * created while the view tree is walked.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 is the size of the bindings array that mapBindings fills; slots 0 to 37 cover tagged
        // views, included layouts and views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Slot 0 is the root FrameLayout, and its four included layouts land in slots 15 to 18;
        // the name, slot and layout arrays must stay aligned index by index.
        sIncludes.setIncludes(0, new String[]{"data_saver_picker", "end_screen_bar_new", "end_screen_recs_bar", "rating_view_layout"}, new int[]{15, 16, 17, 18}, new int[]{com.brightcove.commonfilms.R.layout.data_saver_picker, com.brightcove.commonfilms.R.layout.end_screen_bar_new, com.brightcove.commonfilms.R.layout.end_screen_recs_bar, com.brightcove.commonfilms.R.layout.rating_view_layout});
        // The season pager overlay is included inside the view at slot 3 and lands in slot 14,
        // which the constructor casts to SeasonPagerPlayerOverlayBinding.
        sIncludes.setIncludes(3, new String[]{"season_pager_player_overlay"}, new int[]{14}, new int[]{R.layout.season_pager_player_overlay});
        // Views that carry only an id and no binding expression are mapped from their resource id
        // to a fixed slot from 19 to 37; the constructor's casts rely on these slots, so a slot
        // change here needs a matching cast change.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.skipIntroButton, 19);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.control_root, 20);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.text_debug, 21);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.control_bottom, 22);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.control_bottom_padding_top, 23);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.seek_bar, 24);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.next_episode_button, 25);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.next_episode_image, 26);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.captions, 27);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.back_button_ad, 28);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.back_button, 29);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.toggle_playback, 30);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.rewind_static, 31);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.rewind_view, 32);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.rewind_icon, 33);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.forward_static, 34);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.forward_view, 35);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.forward_icon, 36);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.control_middle, 37);
    }
    // views
    private final View mSelectorDivider;
    // listeners
    private OnClickListenerImpl mSeasonEpisodeClickListener;
    /**
     * Both listener fields are created on the first pass that sees an episode selector model and
     * are then reused, with only the wrapped model swapped through setValue.
     */
    private OnClickListenerImpl1 mSeriesCloseClickListener;

    public PlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the 38-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private PlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields and matches indices 0 to 7 in onFieldChange;
        // every other argument is one entry of the bindings array cast to the type of the base
        // class field it fills.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[27]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.brightcove.commonfilms.databinding.DataSaverPickerBinding) bindings[15]
            , (com.brightcove.commonfilms.databinding.EndScreenRecsBarBinding) bindings[17]
            , (com.brightcove.commonfilms.databinding.EndScreenBarNewBinding) bindings[16]
            , (com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.brightcove.commonfilms.databinding.RatingViewLayoutBinding) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (com.brightcove.commonfilms.player.ThumbTextSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings read to place
        // the view in the array.
        this.adCountdownTitle.setTag(null);
        this.castButton.setTag(null);
        this.controlTop.setTag(null);
        this.controls.setTag(null);
        // Included bindings are registered with the parent before invalidateAll runs below, which
        // in turn invalidates each of them.
        setContainedBinding(this.dataSaverPicker);
        setContainedBinding(this.endScreenRecsView);
        setContainedBinding(this.endScreenView);
        setContainedBinding(this.episodeChooserLayout);
        this.forwardText.setTag(null);
        // The divider has no field in the base class, so it is kept here as a private field taken
        // from slot 6.
        this.mSelectorDivider = (android.view.View) bindings[6];
        this.mSelectorDivider.setTag(null);
        setContainedBinding(this.ratingView);
        this.remainingTime.setTag(null);
        this.rewindText.setTag(null);
        this.seasonEpisodeSelector.setTag(null);
        this.seriesCloseIcon.setTag(null);
        this.seriesTitle.setTag(null);
        this.topBar.setTag(null);
        this.topBarAd.setTag(null);
        this.topBarRightIcons.setTag(null);
        // Tags the root view with this binding so lookups from that view can find it.
        setRootTag(root);
        // Starts with a full refresh so every view receives its first value in the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed: 0x2000 alone suffices because every view
        // update's mask contains it, for example 0x2004 for the series title and 0x3010 for the
        // cast button.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Children keep their own dirty state, which the parent's flag does not reach, so each one
        // is invalidated explicitly.
        this.episodeChooserLayout.invalidateAll();
        this.dataSaverPicker.invalidateAll();
        this.endScreenView.invalidateAll();
        this.endScreenRecsView.invalidateAll();
        this.ratingView.invalidateAll();
        // Schedules a rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means this binding's own views still wait for a pass; the lock is
            // the same one every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise each included binding is asked in turn; the first one with pending work makes
        // the answer true, and false comes only when all five are clean.
        if (episodeChooserLayout.hasPendingBindings()) {
            return true;
        }
        if (dataSaverPicker.hasPendingBindings()) {
            return true;
        }
        if (endScreenView.hasPendingBindings()) {
            return true;
        }
        if (endScreenRecsView.hasPendingBindings()) {
            return true;
        }
        if (ratingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int index, Object object, int fieldId) {
        // index is the slot given to updateRegistration for the observed object (2 metadata, 3
        // episode selector model, 4 offline model in the setters below); returning true tells the
        // base class that a rebind is needed.
        switch (index) {
            case 0 :
                return onChangeEndScreenView((com.brightcove.commonfilms.databinding.EndScreenBarNewBinding) object, fieldId);
            case 1 :
                return onChangeSeasonPagerOverlay((com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding) object, fieldId);
            case 2 :
                return onChangeMetadata((com.brightcove.commonfilms.data.model.ItemViewModel) object, fieldId);
            case 3 :
                return onChangeEpisodeSelectorModel((com.brightcove.commonfilms.player.EpisodeSelectorModel) object, fieldId);
            case 4 :
                return onChangeOfflineVisibilityModel((com.brightcove.commonfilms.player.OfflineVisibilityModel) object, fieldId);
            case 5 :
                return onChangeRatingView((com.brightcove.commonfilms.databinding.RatingViewLayoutBinding) object, fieldId);
            case 6 :
                return onChangeDataSaverPicker((com.brightcove.commonfilms.databinding.DataSaverPickerBinding) object, fieldId);
            case 7 :
                return onChangeEndScreenRecsView((com.brightcove.commonfilms.databinding.EndScreenRecsBarBinding) object, fieldId);
        }
        // Unknown indices report no change, so no rebind follows.
        return false;
    }
    // field id 0 means that the whole object changed
    private boolean onChangeEndScreenView(com.brightcove.commonfilms.databinding.EndScreenBarNewBinding EndScreenView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeasonPagerOverlay(com.brightcove.commonfilms.databinding.SeasonPagerPlayerOverlayBinding SeasonPagerOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetadata(ItemViewModel Metadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodeSelectorModel(EpisodeSelectorModel EpisodeSelectorModel, int fieldId) {
        // A whole-object change sets 0x8, which belongs to every episode selector mask in
        // executeBindings (0x2108, 0x2008, 0x2208, 0x2808, 0x2408), so all of that model's views
        // are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // controlsTopBackground
        else if (fieldId == 29) {
            synchronized(this) {
                    // A single property change sets a narrower bit, so executeBindings updates
                    // only the views whose mask contains it; here that is the three top bar
                    // backgrounds, through mask 0x2108.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // selectorVisible
        else if (fieldId == 130) {
            synchronized(this) {
                    // Bit 0x200 falls in mask 0x2208, which refreshes the chooser visibility, the
                    // divider, the caret and the close icon.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // buttonVisible
        else if (fieldId == 18) {
            synchronized(this) {
                    // Bit 0x400 feeds only mask 0x2408, the selector button's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // selectorBackground
        else if (fieldId == 129) {
            synchronized(this) {
                    // Bit 0x800 feeds only mask 0x2808, the selector button's background.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other property ids of this model are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeOfflineVisibilityModel(OfflineVisibilityModel OfflineVisibilityModel, int fieldId) {
        // Either the whole-object bit 0x10 or the property bit 0x1000 makes mask 0x3010 match, so
        // both refresh the cast button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // visible
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingView(com.brightcove.commonfilms.databinding.RatingViewLayoutBinding RatingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSaverPicker(com.brightcove.commonfilms.databinding.DataSaverPickerBinding DataSaverPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndScreenRecsView(com.brightcove.commonfilms.databinding.EndScreenRecsBarBinding EndScreenRecsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMetadata(ItemViewModel Metadata) {
        // Registers the new object for change callbacks under slot 2 before storing it, so later
        // changes on that object reach onFieldChange with index 2.
        updateRegistration(2, Metadata);
        this.mMetadata = Metadata;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the metadata variable changed, using the same id
        // that setVariable accepts for it.
        notifyPropertyChanged(84);
        // The rebind is scheduled rather than run, so the views update on the next binding pass.
        super.requestRebind();
    }
    @Override
    public void setEpisodeSelectorModel(EpisodeSelectorModel EpisodeSelectorModel) {
        // Follows the same order as setMetadata: register under slot 3, store, set bit 0x8, notify
        // with id 58, then request a rebind.
        updateRegistration(3, EpisodeSelectorModel);
        this.mEpisodeSelectorModel = EpisodeSelectorModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setOfflineVisibilityModel(OfflineVisibilityModel OfflineVisibilityModel) {
        // Registered under slot 4, which onFieldChange routes to onChangeOfflineVisibilityModel.
        updateRegistration(4, OfflineVisibilityModel);
        this.mOfflineVisibilityModel = OfflineVisibilityModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding, so all five observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.episodeChooserLayout.setLifecycleOwner(lifecycleOwner);
        this.dataSaverPicker.setLifecycleOwner(lifecycleOwner);
        this.endScreenView.setLifecycleOwner(lifecycleOwner);
        this.endScreenRecsView.setLifecycleOwner(lifecycleOwner);
        this.ratingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id to the typed setters; passing an object of the wrong type for
        // a matching id throws ClassCastException at the cast.
        boolean variableSet = true;
        // metadata
        if (84 == variableId) {
            setMetadata((ItemViewModel) variable);
        }
        // episodeSelectorModel
        else if (58 == variableId) {
            setEpisodeSelectorModel((EpisodeSelectorModel) variable);
        }
        // offlineVisibilityModel
        else if (92 == variableId) {
            setOfflineVisibilityModel((OfflineVisibilityModel) variable);
        }
        else {
            // false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one set of model
        // references.
        com.brightcove.commonfilms.data.model.ItemViewModel metadata = mMetadata;
        com.brightcove.commonfilms.player.EpisodeSelectorModel episodeSelectorModel = mEpisodeSelectorModel;
        com.brightcove.commonfilms.player.OfflineVisibilityModel offlineVisibilityModel = mOfflineVisibilityModel;
        java.lang.String episodeSelectorModelCurrentSeasonEpisodeText = null;
        android.view.View.OnClickListener episodeSelectorModelOnSelectorClickedAndroidX = null;
        java.lang.String metadataSeriesName = null;
        // Either the full-refresh bit or the metadata bit (0x2000 | 0x4) qualifies; a null model
        // leaves the title null.
        if ((dirtyFlags & 0x2004L) != 0 && metadata != null) {
            // read metadata.seriesName
            metadataSeriesName = metadata.getSeriesName();
        }
        android.view.View.OnClickListener episodeSelectorModelOnCloseClickedAndroidX;
        boolean episodeSelectorModelSelectorVisible;
        int episodeSelectorModelSelectorVisibleViewVISIBLEViewINVISIBLE;
        int episodeSelectorModelButtonVisibleViewVISIBLEViewGONE;
        int episodeSelectorModelSelectorVisibleViewVISIBLEViewGONE;
        int episodeSelectorModelSelectorBackground;
        int episodeSelectorModelControlsTopBackground;

        // 0x2f08 is the union of every episode selector mask (0x8 whole object, 0x100 to 0x800
        // properties, 0x2000 full refresh); when none of these bits is set, all derived values
        // take defaults.
        if ((dirtyFlags & 0x2f08L) != 0) {
            // Example: a controlsTopBackground change gives flags 0x100, and 0x100 & 0x2108 is
            // nonzero, so the background is read; a null model gives resource id 0.
            if ((dirtyFlags & 0x2108L) != 0 && episodeSelectorModel != null) {
                // read episodeSelectorModel.controlsTopBackground
                episodeSelectorModelControlsTopBackground = episodeSelectorModel.getControlsTopBackground();
            }
            else {
                episodeSelectorModelControlsTopBackground = 0;
            }
            // The text and both listeners have no property bit of their own, so they are rebuilt
            // only on a whole-model change or a full refresh.
            if ((dirtyFlags & 0x2008L) != 0 && episodeSelectorModel != null) {
                // read episodeSelectorModel.currentSeasonEpisodeText
                episodeSelectorModelCurrentSeasonEpisodeText = episodeSelectorModel.getCurrentSeasonEpisodeText(getRoot().getContext());
                // read (episodeSelectorModel::onSelectorClicked)
                episodeSelectorModelOnSelectorClickedAndroidX = (((mSeasonEpisodeClickListener == null) ? (mSeasonEpisodeClickListener = new OnClickListenerImpl()) : mSeasonEpisodeClickListener).setValue(episodeSelectorModel));
                // read (episodeSelectorModel::onCloseClicked)
                episodeSelectorModelOnCloseClickedAndroidX = (((mSeriesCloseClickListener == null) ? (mSeriesCloseClickListener = new OnClickListenerImpl1()) : mSeriesCloseClickListener).setValue(episodeSelectorModel));
            }
            else {
                // A null model leaves both listeners null, which clears the click handlers on the
                // views.
                episodeSelectorModelOnSelectorClickedAndroidX = null;
                episodeSelectorModelOnCloseClickedAndroidX = null;
            }
            // Selector visibility drives four views, so it is computed whenever 0x200, 0x8 or
            // 0x2000 is set, and a null model counts as not visible.
            if ((dirtyFlags & 0x2208L) != 0) {
                if (episodeSelectorModel != null) {
                    // read episodeSelectorModel.selectorVisible
                    episodeSelectorModelSelectorVisible = episodeSelectorModel.getSelectorVisible();
                }
                else {
                    episodeSelectorModelSelectorVisible = false;
                }
                // These extra bits live only in the local copy; 0x8000, set when the selector is
                // visible, is what causes the themed up caret to be resolved below.
                if(episodeSelectorModelSelectorVisible) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }

                    // read episodeSelectorModel.selectorVisible ? View.VISIBLE : View.INVISIBLE
                    episodeSelectorModelSelectorVisibleViewVISIBLEViewINVISIBLE = episodeSelectorModelSelectorVisible ? View.VISIBLE : View.INVISIBLE;
                    // read episodeSelectorModel.selectorVisible ? View.VISIBLE : View.GONE
                    episodeSelectorModelSelectorVisibleViewVISIBLEViewGONE = episodeSelectorModelSelectorVisible ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied, because the views that use them are updated
                // only under the same mask 0x2208.
                episodeSelectorModelSelectorVisible = false;
                episodeSelectorModelSelectorVisibleViewVISIBLEViewINVISIBLE = 0;
                episodeSelectorModelSelectorVisibleViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x2808L) != 0 && episodeSelectorModel != null) {
                // read episodeSelectorModel.selectorBackground
                episodeSelectorModelSelectorBackground = episodeSelectorModel.getSelectorBackground();
            }
            else {
                episodeSelectorModelSelectorBackground = 0;
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                boolean episodeSelectorModelButtonVisible;
                if (episodeSelectorModel != null) {
                    // read episodeSelectorModel.buttonVisible
                    episodeSelectorModelButtonVisible = episodeSelectorModel.getButtonVisible();
                }
                else {
                    episodeSelectorModelButtonVisible = false;
                }
                if(episodeSelectorModelButtonVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                    // read episodeSelectorModel.buttonVisible ? View.VISIBLE : View.GONE
                    episodeSelectorModelButtonVisibleViewVISIBLEViewGONE = episodeSelectorModelButtonVisible ? View.VISIBLE : View.GONE;
            }
            else {
                episodeSelectorModelButtonVisibleViewVISIBLEViewGONE = 0;
            }
        }
        else {
            // Every episode selector view update below tests a mask inside 0x2f08, so these
            // defaults never reach a view.
            episodeSelectorModelOnCloseClickedAndroidX = null;
            episodeSelectorModelSelectorVisibleViewVISIBLEViewINVISIBLE = 0;
            episodeSelectorModelButtonVisibleViewVISIBLEViewGONE = 0;
            episodeSelectorModelControlsTopBackground = 0;
            episodeSelectorModelSelectorVisibleViewVISIBLEViewGONE = 0;
            episodeSelectorModelSelectorBackground = 0;
            episodeSelectorModelSelectorVisible = false;
        }
        int offlineVisibilityModelVisibleViewVISIBLEViewINVISIBLE;
        // Runs for the whole-object bit 0x10, the visible bit 0x1000 or a full refresh; a null
        // model counts as not visible, so the cast button becomes INVISIBLE and keeps its space in
        // the layout.
        if ((dirtyFlags & 0x3010L) != 0) {
            boolean offlineVisibilityModelVisible;
                if (offlineVisibilityModel != null) {
                    // read offlineVisibilityModel.visible
                    offlineVisibilityModelVisible = offlineVisibilityModel.getVisible();
                }
                else {
                    offlineVisibilityModelVisible = false;
                }
                if(offlineVisibilityModelVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                    // read offlineVisibilityModel.visible ? View.VISIBLE : View.INVISIBLE
                    offlineVisibilityModelVisibleViewVISIBLEViewINVISIBLE = offlineVisibilityModelVisible ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            offlineVisibilityModelVisibleViewVISIBLEViewINVISIBLE = 0;
        }
        int themeUpCaret;
        // Reached only when the selector is visible in this pass, so the theme is checked only
        // when an up caret will be shown; otherwise themeUpCaret stays 0 and is not chosen.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read ThemeUtils.isKidsTheme()
            boolean kidsTheme = ThemeUtils.isKidsTheme();
            if(kidsTheme) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // The kids theme picks the green caret, and any other theme picks the neon green one.
            themeUpCaret = kidsTheme ? com.brightcove.commonfilms.R.drawable.up_carat_vector_green : com.brightcove.commonfilms.R.drawable.up_carat_vector_neon_green;
        }
        else {
            themeUpCaret = 0;
        }
        // Example: with selectorVisible true and the kids theme, the green up caret is chosen;
        // with false, the down caret is chosen without consulting the theme; with no 0x2208 bit
        // set the value is 0 and is not applied.
        int episodeSelectorModelSelectorVisibleImgUpCaretImgDownCaret = (dirtyFlags & 0x2208L) != 0 ? (episodeSelectorModelSelectorVisible ? themeUpCaret : com.brightcove.commonfilms.R.drawable.down_carat_vector) : 0;
        // The fonts depend on no variable, so they are set only on a full refresh, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x2000L) != 0) {

                CustomBindingUtil.setFont(this.adCountdownTitle, this.adCountdownTitle.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
                CustomBindingUtil.setFont(this.forwardText, this.forwardText.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.remainingTime, this.remainingTime.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
                CustomBindingUtil.setFont(this.rewindText, this.rewindText.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.seasonEpisodeSelector, this.seasonEpisodeSelector.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
                CustomBindingUtil.setFont(this.seriesTitle, this.seriesTitle.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.castButton.setVisibility(offlineVisibilityModelVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            // The chooser overlay becomes GONE when hidden and takes no space, while the divider
            // and close icon become INVISIBLE and keep theirs.
            this.episodeChooserLayout.getRoot().setVisibility(episodeSelectorModelSelectorVisibleViewVISIBLEViewGONE);
            this.mSelectorDivider.setVisibility(episodeSelectorModelSelectorVisibleViewVISIBLEViewINVISIBLE);
            CustomBindingUtil.setDrawableEnd(this.seasonEpisodeSelector, episodeSelectorModelSelectorVisibleImgUpCaretImgDownCaret);
            this.seriesCloseIcon.setVisibility(episodeSelectorModelSelectorVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.episodeChooserLayout.setEpisodeSelectorModel(episodeSelectorModel);
            // A null listener, which comes from a null model, removes any earlier click handler.
            this.seasonEpisodeSelector.setOnClickListener(episodeSelectorModelOnSelectorClickedAndroidX);
            TextBindingAdapter.setText(this.seasonEpisodeSelector, episodeSelectorModelCurrentSeasonEpisodeText);
            this.seriesCloseIcon.setOnClickListener(episodeSelectorModelOnCloseClickedAndroidX);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            this.seasonEpisodeSelector.setVisibility(episodeSelectorModelButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.seasonEpisodeSelector.setBackgroundResource(episodeSelectorModelSelectorBackground);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            TextBindingAdapter.setText(this.seriesTitle, metadataSeriesName);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            // One background resource is shared by all three top bars.
            this.topBar.setBackgroundResource(episodeSelectorModelControlsTopBackground);
            this.topBarAd.setBackgroundResource(episodeSelectorModelControlsTopBackground);
            this.topBarRightIcons.setBackgroundResource(episodeSelectorModelControlsTopBackground);
        }
        // Included bindings run after this binding's own updates, so the chooser layout binds the
        // episode selector model it was just given in this same pass.
        ViewDataBinding.executeBindingsOn(episodeChooserLayout);
        ViewDataBinding.executeBindingsOn(dataSaverPicker);
        ViewDataBinding.executeBindingsOn(endScreenView);
        ViewDataBinding.executeBindingsOn(endScreenRecsView);
        ViewDataBinding.executeBindingsOn(ratingView);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.player.EpisodeSelectorModel mModel;
        /**
         * Stores the model for later clicks and returns this listener, so the caller can install
         * it in a single expression.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.player.EpisodeSelectorModel value) {
            this.mModel = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the model captured by the last setValue; because the instance is reused
            // across passes, a newer model replaces the older one here.
            this.mModel.onSelectorClicked(arg0);
        }
    }
    /**
     * Uses the same pattern as OnClickListenerImpl but forwards clicks to onCloseClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.player.EpisodeSelectorModel mModel;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.player.EpisodeSelectorModel value) {
            this.mModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mModel.onCloseClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endScreenView
        flag 1 (0x2L): episodeChooserLayout
        flag 2 (0x4L): metadata
        flag 3 (0x8L): episodeSelectorModel
        flag 4 (0x10L): offlineVisibilityModel
        flag 5 (0x20L): ratingView
        flag 6 (0x40L): dataSaverPicker
        flag 7 (0x80L): endScreenRecsView
        flag 8 (0x100L): episodeSelectorModel.controlsTopBackground
        flag 9 (0x200L): episodeSelectorModel.selectorVisible
        flag 10 (0x400L): episodeSelectorModel.buttonVisible
        flag 11 (0x800L): episodeSelectorModel.selectorBackground
        flag 12 (0x1000L): offlineVisibilityModel.visible
        flag 13 (0x2000L): null
        flag 14 (0x4000L): episodeSelectorModel.selectorVisible ? up caret : down caret
        flag 15 (0x8000L): episodeSelectorModel.selectorVisible ? up caret : down caret
        flag 16 (0x10000L): ThemeUtils.isKidsTheme() ? up_carat_vector_green : up_carat_vector_neon_green
        flag 17 (0x20000L): ThemeUtils.isKidsTheme() ? up_carat_vector_green : up_carat_vector_neon_green
        flag 18 (0x40000L): episodeSelectorModel.selectorVisible ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): episodeSelectorModel.selectorVisible ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): offlineVisibilityModel.visible ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): offlineVisibilityModel.visible ? View.VISIBLE : View.INVISIBLE
        flag 22 (0x400000L): episodeSelectorModel.selectorVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): episodeSelectorModel.selectorVisible ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): episodeSelectorModel.buttonVisible ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): episodeSelectorModel.buttonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
