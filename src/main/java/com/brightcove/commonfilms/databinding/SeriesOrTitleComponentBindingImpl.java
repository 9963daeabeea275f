/*
 * Binds a detail-screen layout for a series or single title to three variables: a download helper,
 * an upcoming-episode view model and a detail item view model. It also drives five included
 * sub-layouts, each with its own binding. Setters and property-change callbacks only record what
 * changed, as bits in a dirty-flag word guarded by synchronized(this), and then ask for a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose bit masks
 * match, writes them to the views and then runs the included bindings. Taps reach the view model
 * or helper through the cached listener classes at the end, or through mCallback1 into
 * _internalCallbackOnClick. The constructor ends with invalidateAll, so the first pass applies
 * every value, including the fonts that are only set on a full pass.
 */
package com.brightcove.commonfilms.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;
import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.ui.TrailersAdapter;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

/**
 * Serves as the OnClickListener.Listener target for mCallback1, so the add-to-my-list tap arrives
 * in _internalCallbackOnClick with source id 1 instead of through one of the cached listener
 * classes.
 */
public class SeriesOrTitleComponentBindingImpl extends SeriesOrTitleComponentBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included where: the root view, slot 0, contains five
     * included layouts whose bindings are stored in slots 33 to 37 of the 50-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 50 must agree with the count passed to mapBindings in the public constructor,
        // because slots 0 to 49 are read by index in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Tag names, target slots and layout resources are parallel arrays matched by position, so
        // series_more_info goes to slot 33 and upcoming_episode_layout to slot 37; reordering one
        // array without the others would cast the wrong binding.
        sIncludes.setIncludes(0, 
            new String[] {"series_more_info", "series_less_info", "reviews_and_awards", "season_pager", "upcoming_episode_layout"},
            new int[] {33, 34, 35, 36, 37},
            new int[] {com.brightcove.commonfilms.R.layout.series_more_info, com.brightcove.commonfilms.R.layout.series_less_info, com.brightcove.commonfilms.R.layout.reviews_and_awards, com.brightcove.commonfilms.R.layout.season_pager, com.brightcove.commonfilms.R.layout.upcoming_episode_layout});
        // Maps view ids to slots 38 to 49 for views that carry no bound values but are still
        // exposed as fields; for example series_overlay is stored in slot 39 and handed to the
        // superclass constructor from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.series_overlay_sharp, 38);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.series_overlay, 39);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.left_circle_guideline, 40);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.right_circle_guideline, 41);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.left_play_guideline, 42);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.right_play_guideline, 43);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.constraintLayout2, 44);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.constraintLayout, 45);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.cvod_rating, 46);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.badge_barrier, 47);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.trailer_barrier, 48);
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.margin_left_guideline, 49);
    }
    // listeners
    private com.brightcove.commonfilms.databinding.SeriesOrTitleComponentBindingImpl.OnClickListenerImpl mViewModelRentClickListener;
    /**
     * Listener instances are created lazily in executeBindings on the first pass that has a
     * non-null target and are then reused, with setValue swapping in the current view model or
     * helper each time.
     */
    private com.brightcove.commonfilms.databinding.SeriesOrTitleComponentBindingImpl.OnClickListenerImpl1 mViewModelPlayClickListener;
    private com.brightcove.commonfilms.databinding.SeriesOrTitleComponentBindingImpl.OnClickListenerImpl2 mViewModelDownloadClickListener;
    private com.brightcove.commonfilms.databinding.SeriesOrTitleComponentBindingImpl.OnClickListenerImpl3 mViewModelViewTrailerClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags collects the bits set by setters and property callbacks. The two other words
     * start at -1 but are only ever zeroed afterwards; the extra branch bits executeBindings needs
     * live in its local copies dirtyFlags_1 and dirtyFlags_2.
     */
    private long mDirtyFlags1 = -1L;
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two info bindings come from slots 33 and 34 and are kept here because the superclass
     * constructor only receives the other three included bindings.
     */
    @Nullable
    private final com.brightcove.commonfilms.databinding.SeriesMoreInfoBinding seriesMoreInfoBinding;
    @Nullable
    private final com.brightcove.commonfilms.databinding.SeriesLessInfoBinding seriesLessInfoBinding;
    /**
     * Slot 25 progress bar: its visibility is queuedProgressVisibility and it shares the download
     * click listener with downloadProgress and downloadText.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView25;
    /**
     * Slot 26 view: its background is tinted pink or green by isRental, and it is shown or hidden
     * together with downloadProgress.
     */
    @NonNull
    private final android.view.View mboundView26;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 50-slot array using sIncludes and
     * sViewsWithIds; the private constructor then takes views from it by index.
     */
    public SeriesOrTitleComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable local fields, matching the ids 0 to 5 dispatched in
     * onFieldChange; the casts below must follow the slot layout described by sIncludes and
     * sViewsWithIds.
     */
    private SeriesOrTitleComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.brightcove.commonfilms.databinding.ReviewsAndAwardsBinding) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (com.brightcove.commonfilms.databinding.SeasonPagerBinding) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.brightcove.commonfilms.databinding.UpcomingEpisodeLayoutBinding) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clearing tags removes the markers mapBindings used to locate bound views, so the views
        // no longer carry binding tags once they have been captured.
        this.addToMyList.setTag(null);
        this.attribution.setTag(null);
        this.availableDate.setTag(null);
        this.badge.setTag(null);
        this.bsvRating.setTag(null);
        this.castAndCrewActor.setTag(null);
        this.castAndCrewDirector.setTag(null);
        this.castAndCrewTitle.setTag(null);
        this.centerPlay.setTag(null);
        this.comingSoon.setTag(null);
        this.daysLeftToWatchText.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadText.setTag(null);
        this.getMovie.setTag(null);
        this.hero.setTag(null);
        // Slot 0 is the root constraint layout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests raised inside the included layout are handled through this binding.
        this.seriesMoreInfoBinding = (com.brightcove.commonfilms.databinding.SeriesMoreInfoBinding) bindings[33];
        setContainedBinding(this.seriesMoreInfoBinding);
        this.seriesLessInfoBinding = (com.brightcove.commonfilms.databinding.SeriesLessInfoBinding) bindings[34];
        setContainedBinding(this.seriesLessInfoBinding);
        this.mboundView25 = (android.widget.ProgressBar) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.quote.setTag(null);
        this.ratingDescription.setTag(null);
        this.rentalIcon.setTag(null);
        this.rented.setTag(null);
        this.resumeLeft.setTag(null);
        // reviewsAndAwards, seasonPager and upcomingEpisodes were already stored by the superclass
        // constructor, so only their containment is registered here.
        setContainedBinding(this.reviewsAndAwards);
        this.seasonEpisodeText.setTag(null);
        setContainedBinding(this.seasonPager);
        this.share.setTag(null);
        this.subtext.setTag(null);
        this.synopsis.setTag(null);
        this.title.setTag(null);
        this.trailersList.setTag(null);
        this.trailersTitle.setTag(null);
        setContainedBinding(this.upcomingEpisodes);
        this.viewTrailer.setTag(null);
        this.watch.setTag(null);
        this.watchedProgress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Called last, after mCallback1 and every field are assigned, because it schedules the
        // first pass, which reads those fields.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of all five included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200000000 is part of every mask that writes to a view at the end of
                // executeBindings, so this single bit makes the next pass recompute and apply
                // every value. The fonts, the share icon and the add-to-my-list click listener are
                // written only when this bit is set.
                mDirtyFlags = 0x200000000L;
                mDirtyFlags1 = 0x0L;
                mDirtyFlags2 = 0x0L;
        }
        // Each included binding keeps its own dirty flags, so each one must be invalidated
        // separately for a full rebind.
        seriesMoreInfoBinding.invalidateAll();
        seriesLessInfoBinding.invalidateAll();
        reviewsAndAwards.invalidateAll();
        seasonPager.invalidateAll();
        upcomingEpisodes.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty word is non-zero, checked under the same lock the
     * setters use, or if any included binding has pending work; it returns at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags1 != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (seriesMoreInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (seriesLessInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (reviewsAndAwards.hasPendingBindings()) {
            return true;
        }
        if (seasonPager.hasPendingBindings()) {
            return true;
        }
        if (upcomingEpisodes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 39 to the download helper, 149 to the
     * upcoming-episode view model and 152 to the detail view model. Any other id returns false and
     * changes nothing. A value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setDownloadHelper((com.brightcove.commonfilms.offline.ItemDownloadHelper) variable);
        }
        else if (149 == variableId) {
            setUpcomingEpisodeViewModel((com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel) variable);
        }
        else if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.data.model.DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field id 1 registers the helper for property changes, which arrive in onFieldChange
     * case 1, and a null helper drops the old registration. Bit 0x2 is in every helper mask, so
     * the next pass re-reads everything from the helper, including its click listener and
     * left-to-watch text.
     */
    @Override
    public void setDownloadHelper(@Nullable com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper) {
        updateRegistration(1, DownloadHelper);
        this.mDownloadHelper = DownloadHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 39 that setVariable accepts, so observers of this binding hear about
        // the new helper separately from the rebind requested next.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to every included binding so they observe with the same owner
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seriesMoreInfoBinding.setLifecycleOwner(lifecycleOwner);
        seriesLessInfoBinding.setLifecycleOwner(lifecycleOwner);
        reviewsAndAwards.setLifecycleOwner(lifecycleOwner);
        seasonPager.setLifecycleOwner(lifecycleOwner);
        upcomingEpisodes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Registers under local field id 2 and sets bit 0x4, which selects the basic-plan check and
     * the hand-off to the included upcoming-episode binding in the next pass.
     */
    @Override
    public void setUpcomingEpisodeViewModel(@Nullable com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel) {
        updateRegistration(2, UpcomingEpisodeViewModel);
        this.mUpcomingEpisodeViewModel = UpcomingEpisodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Registers under local field id 3 and sets bit 0x8. Every view-model mask in executeBindings
     * contains 0x8, so replacing the view model recomputes all view-model-driven values, not just
     * one property.
     */
    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Handles the add-to-my-list tap wired through mCallback1. sourceId is not checked because
     * that is the only callback. mViewModel is read once into a local, and with no view model the
     * tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.modifyMyList(getRoot().getContext());
        }
    }

    /**
     * Dispatches a property-change notification by the local field id used in updateRegistration.
     * A true result tells the base class that a bit was set and a rebind is needed; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeasonPager((com.brightcove.commonfilms.databinding.SeasonPagerBinding) object, fieldId);
            case 1 :
                return onChangeDownloadHelper((com.brightcove.commonfilms.offline.ItemDownloadHelper) object, fieldId);
            case 2 :
                return onChangeUpcomingEpisodeViewModel((com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.brightcove.commonfilms.data.model.DetailItemViewModel) object, fieldId);
            case 4 :
                return onChangeUpcomingEpisodes((com.brightcove.commonfilms.databinding.UpcomingEpisodeLayoutBinding) object, fieldId);
            case 5 :
                return onChangeReviewsAndAwards((com.brightcove.commonfilms.databinding.ReviewsAndAwardsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, is recognised here, and it sets bit 0x1.
     */
    private boolean onChangeSeasonPager(com.brightcove.commonfilms.databinding.SeasonPagerBinding SeasonPager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each helper property id to its own dirty bit, and the masks in executeBindings decide
     * what each bit refreshes. 43 sets 0x40 for the download text, 51 sets 0x80 for the enabled
     * state and text colour, 50 sets 0x100 for the downloading progress, 113 sets 0x200 for the
     * queued bar, and 41 sets 0x800 for the percentage. 38 sets 0x400, which reaches only the
     * basic-plan check and the download-text icon. Field id 0 sets the same bit as replacing the
     * helper.
     */
    private boolean onChangeDownloadHelper(com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is recognised, and it marks bit 0x4, the same as calling
     * setUpcomingEpisodeViewModel.
     */
    private boolean onChangeUpcomingEpisodeViewModel(com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised view-model property id sets one bit, and executeBindings recomputes and
     * reapplies only the blocks whose mask contains that bit. For example, id 109 sets 0x1000, so
     * only getPosterImageUrl is re-read and the hero image reloaded through mask 0x200001008. Id
     * 76 sets 0x4000000, which refreshes infoExpanded and with it the synopsis line limit, the
     * trailers and the cast rows. Field id 0 sets 0x8, the same bit as replacing the view model.
     */
    private boolean onChangeViewModel(com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the included upcoming-episode binding reports a change of the whole
     * object.
     */
    private boolean onChangeUpcomingEpisodes(com.brightcove.commonfilms.databinding.UpcomingEpisodeLayoutBinding UpcomingEpisodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 when the included reviews binding reports a change of the whole object.
     */
    private boolean onChangeReviewsAndAwards(com.brightcove.commonfilms.databinding.ReviewsAndAwardsBinding ReviewsAndAwards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in stages. It takes the dirty bits, computes download values from the
     * helper, the basic-plan flag from the upcoming-episode model and display values from the
     * detail model. It then resolves combined visibilities and the download icon, writes to the
     * views and runs the included bindings. Conditions that depend on an earlier result set extra
     * bits in dirtyFlags_1 and dirtyFlags_2, so later stages call a getter only in the case where
     * its value decides the outcome.
     */
    @Override
    protected void executeBindings() {
        // The bits of the three dirty flag words select which bound values are recomputed and reapplied.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        long dirtyFlags_2 = 0;
        // The bits are copied and zeroed under the lock, so a change notified while this pass runs
        // sets fresh bits and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
            dirtyFlags_2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // The three variables are read once, so the whole pass works on one consistent set even if
        // a setter replaces one of them meanwhile.
        ItemDownloadHelper downloadHelper = mDownloadHelper;
        UpcomingEpisodeViewModel upcomingEpisodeViewModel = mUpcomingEpisodeViewModel;
        DetailItemViewModel viewModel = mViewModel;
        // Value 8 is ORed into dirtyFlags_1 at the downloaded-folder stage when isRental1 is true,
        // in place of 4 for false.
        long rentalDirtyBit = 8L;
        String castActors = null;
        boolean isQueued;
        boolean isDownloading;
        boolean isDownloadingEnabled;
        int downloadPercent;
        SpannableStringBuilder downloadTextValue;
        int downloadTextColor;
        String leftToWatchText;
        OnClickListenerImpl2 downloadClickListener;
        // Every download value keeps its default unless the helper was replaced, one of its
        // tracked properties changed or a full pass is running.
        if ((dirtyFlags & 0x200000bc2L) != 0L) {
            // The percentage is read only when the helper was replaced or its property 41 changed;
            // a null helper gives 0.
            if ((dirtyFlags & 0x200000802L) != 0L && downloadHelper != null) {
                downloadPercent = downloadHelper.getDownloadPercent();
            } else {
                downloadPercent = 0;
            }
            // The secondary text is fetched first and handed to getDownloadText together with the
            // root context; a null helper leaves the text null.
            if ((dirtyFlags & 0x200000042L) != 0L) {
                String downloadSecondaryText = downloadHelper != null ? downloadHelper.getDownloadSecondaryText() : null;
                if (downloadHelper != null) {
                    downloadTextValue = downloadHelper.getDownloadText(getRoot().getContext(), downloadSecondaryText);
                } else {
                    downloadTextValue = null;
                }
            } else {
                downloadTextValue = null;
            }
            // The enabled state picks the text colour, white_four when enabled and
            // downloadDisabled otherwise, and sets a branch bit recording which case applied; a
            // null helper counts as disabled.
            if ((dirtyFlags & 0x200000082L) != 0L) {
                if (downloadHelper != null) {
                    isDownloadingEnabled = downloadHelper.isDownloadingEnabled();
                } else {
                    isDownloadingEnabled = false;
                }
                if ((dirtyFlags_1 & 0x1000L) != 0L) {
                    dirtyFlags |= isDownloadingEnabled ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags_1 & 0x2000L) != 0L) {
                    dirtyFlags_1 |= isDownloadingEnabled ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x200000082L) != 0L) {
                    if (isDownloadingEnabled) {
                        dirtyFlags_1 |= 0x20000000000L;
                    } else {
                        dirtyFlags_1 |= 0x10000000000L;
                    }
                }
                if (isDownloadingEnabled) {
                    downloadTextColor = ViewDataBinding.getColorFromResource(this.downloadText, com.brightcove.commonfilms.R.color.white_four);
                } else {
                    downloadTextColor = ViewDataBinding.getColorFromResource(this.downloadText, com.brightcove.commonfilms.R.color.downloadDisabled);
                }
            } else {
                downloadTextColor = 0;
                isDownloadingEnabled = false;
            }
            // The click listener and left-to-watch text depend on the helper object itself rather
            // than on one of its properties. They are therefore recomputed only on mask
            // 0x200000002, a new helper or a full pass, and the cached listener is pointed at the
            // current helper.
            if ((dirtyFlags & 0x200000002L) != 0L && downloadHelper != null) {
                OnClickListenerImpl2 cachedDownloadClickListener = mViewModelDownloadClickListener;
                if (cachedDownloadClickListener == null) {
                    cachedDownloadClickListener = new OnClickListenerImpl2();
                    mViewModelDownloadClickListener = cachedDownloadClickListener;
                }
                downloadClickListener = cachedDownloadClickListener.setValue(downloadHelper);
                leftToWatchText = downloadHelper.getLeftToWatchText(getRoot().getContext());
            } else {
                downloadClickListener = null;
                leftToWatchText = null;
            }
            // A null helper counts as not queued. The branch bit set for a queued item later
            // triggers a fresh read of isDownloadingEnabled in the completed-check stage.
            long queuedDirty = dirtyFlags & 0x200000282L;
            if (queuedDirty != 0L) {
                if (downloadHelper != null) {
                    isQueued = downloadHelper.isQueued();
                } else {
                    isQueued = false;
                }
                if (queuedDirty != 0L) {
                    dirtyFlags_1 |= isQueued ? 8589934592L : 4294967296L;
                }
            } else {
                isQueued = false;
            }
            // A null helper counts as not downloading. Bit 8 of dirtyFlags_2, set when
            // downloading, later triggers a fresh read of isDownloadingEnabled, and bit 4 records
            // the other case.
            long downloadingDirty = dirtyFlags & 0x200000182L;
            if (downloadingDirty != 0L) {
                if (downloadHelper != null) {
                    isDownloading = downloadHelper.isDownloading();
                } else {
                    isDownloading = false;
                }
                if ((dirtyFlags_1 & 0x4000000000L) != 0L) {
                    dirtyFlags_1 |= isDownloading ? 32768L : 16384L;
                }
                if (downloadingDirty != 0L) {
                    if (isDownloading) {
                        dirtyFlags_2 |= 8L;
                    } else {
                        dirtyFlags_2 |= 4L;
                    }
                }
            } else {
                isDownloading = false;
            }
        } else {
            downloadClickListener = null;
            downloadTextValue = null;
            leftToWatchText = null;
            downloadTextColor = 0;
            downloadPercent = 0;
            isDownloadingEnabled = false;
            isQueued = false;
            isDownloading = false;
        }
        // isBasicPlan comes from the upcoming-episode model and falls back to false when that
        // model is null. When it is false, bit 0x4000000000 of dirtyFlags_1 is set, and that bit
        // gates the later downloading, queued and completed checks. With a basic plan those checks
        // are skipped and the download icon ends up disabled.
        long basicPlanDirty = dirtyFlags & 0x20000078eL;
        boolean isBasicPlan;
        if (basicPlanDirty != 0L) {
            if (upcomingEpisodeViewModel != null) {
                isBasicPlan = upcomingEpisodeViewModel.getIsBasicPlan();
            } else {
                isBasicPlan = false;
            }
            if (basicPlanDirty != 0L) {
                if (isBasicPlan) {
                    dirtyFlags_1 |= 0x8000000000L;
                } else {
                    dirtyFlags_1 |= 0x4000000000L;
                }
            }
        } else {
            isBasicPlan = false;
        }
        // Starts as true so a downloading item keeps it. It becomes isQueued when not downloading,
        // and false on a basic plan, where the gate bit is absent.
        boolean downloadingOrQueued = true;
        // 8 is View.GONE, used for the directors row when hasCastDirectors is false.
        int castDirectorsHiddenVisibility = 8;
        boolean isRental;
        boolean isRental1;
        boolean isSeries;
        boolean isComingSoon;
        int comingSoonColor;
        int rentedColor;
        int downloadingIndicatorColor;
        int badgeColor;
        int ratingDescriptionMissing;
        boolean infoExpanded;
        boolean rented;
        boolean inMyList;
        String subText;
        int playIcon;
        Drawable getMovieBackground;
        Drawable downloadProgressDrawable;
        Drawable watchedProgressDrawable;
        int synopsisMaxLines;
        String posterImageUrl;
        String resumeLeftText;
        int numberMinutesWatched;
        int totalDuration;
        Spanned castActorsDisplay;
        int watchedProgressVisibility;
        String episodeDetails;
        String synopsisText;
        int watchText;
        String badgeText;
        int getMovieVisibility;
        String name;
        Spanned castDirectorsDisplay;
        int rentalIconVisibility;
        int reviewsAndAwardsVisibility;
        int upcomingEpisodesVisibility;
        OnClickListenerImpl rentClickListener;
        int comingSoonVisibility;
        int badgeVisibility;
        int availableDateColor;
        String attributionText;
        OnClickListenerImpl3 viewTrailerClickListener;
        String availableDateText;
        int seasonPagerVisibility;
        int daysLeftToWatchTextColor;
        String quoteText;
        int daysLeftToWatchVisibility;
        OnClickListenerImpl1 playClickListener;
        int viewTrailerVisibility;
        TrailersAdapter trailersAdapter;
        String ratingDescriptionText;
        int playControlsVisibility;
        // All detail-model values are computed inside this block. When it is skipped, none of the
        // view-model apply steps at the end run either, since each of their masks lies within
        // 0x3fffff008.
        if ((dirtyFlags & 0x3fffff008L) != 0L) {
            long viewModelDirty = dirtyFlags & 0x200000008L;
            // Mask 0x200000008 means the view model was replaced or a full pass is running. Only
            // then are values without a property bit of their own read, such as the trailers
            // adapter, quote, attribution, subtext, dates and the rental, series and coming-soon
            // flags.
            if (viewModelDirty != 0L) {
                boolean hasUpcomingEpisodes;
                boolean trailerButtonVisible;
                SpannableStringBuilder award;
                // The three listener objects are cached on this binding and only re-pointed at the
                // current view model, so the views keep receiving the same listener instances
                // across passes.
                if (viewModel != null) {
                    trailersAdapter = viewModel.getTrailersAdapter();
                    OnClickListenerImpl cachedRentClickListener = mViewModelRentClickListener;
                    if (cachedRentClickListener == null) {
                        cachedRentClickListener = new OnClickListenerImpl();
                        mViewModelRentClickListener = cachedRentClickListener;
                    }
                    rentClickListener = cachedRentClickListener.setValue(viewModel);
                    hasUpcomingEpisodes = viewModel.hasUpcomingEpisodes();
                    quoteText = viewModel.getQuote();
                    trailerButtonVisible = viewModel.isTrailerButtonVisible();
                    OnClickListenerImpl1 cachedPlayClickListener = mViewModelPlayClickListener;
                    if (cachedPlayClickListener == null) {
                        cachedPlayClickListener = new OnClickListenerImpl1();
                        mViewModelPlayClickListener = cachedPlayClickListener;
                    }
                    playClickListener = cachedPlayClickListener.setValue(viewModel);
                    isRental = viewModel.isRental();
                    isRental1 = viewModel.isRental();
                    subText = viewModel.getSubText(getRoot().getContext());
                    isSeries = viewModel.isSeries();
                    attributionText = viewModel.getAttribution();
                    ratingDescriptionText = viewModel.getRatingDescriptionText();
                    availableDateText = viewModel.getAvailableDate(getRoot().getContext());
                    isComingSoon = viewModel.isComingSoon();
                    // Only the first award is fetched, and only to test for null: a null award
                    // hides the reviews-and-awards layout.
                    award = viewModel.getAward(0, getRoot().getContext());
                    OnClickListenerImpl3 cachedViewTrailerClickListener = mViewModelViewTrailerClickListener;
                    if (cachedViewTrailerClickListener == null) {
                        cachedViewTrailerClickListener = new OnClickListenerImpl3();
                        mViewModelViewTrailerClickListener = cachedViewTrailerClickListener;
                    }
                    viewTrailerClickListener = cachedViewTrailerClickListener.setValue(viewModel);
                } else {
                    viewTrailerClickListener = null;
                    award = null;
                    trailersAdapter = null;
                    quoteText = null;
                    rentClickListener = null;
                    playClickListener = null;
                    attributionText = null;
                    ratingDescriptionText = null;
                    subText = null;
                    availableDateText = null;
                    hasUpcomingEpisodes = false;
                    trailerButtonVisible = false;
                    isRental = false;
                    isRental1 = false;
                    isSeries = false;
                    isComingSoon = false;
                }
                if (viewModelDirty != 0L) {
                    // Each boolean sets one of two branch bits, one for true and one for false, so
                    // later stages can tell which case applied without calling the getter again.
                    dirtyFlags_1 |= hasUpcomingEpisodes ? 36028797018963968L : 18014398509481984L;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags_1 |= trailerButtonVisible ? 2L : 1L;
                }
                if (viewModelDirty != 0L) {
                    long rentalFlags;
                    long rentalFlagsHigh;
                    // The rental flag selects a whole set of branch bits at once, one set for
                    // rentals and another for everything else.
                    if (isRental) {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000000L
                                | 0x8000000000000000L;
                        rentalFlags = dirtyFlags_1 | 0x20L | 0x80000L | 0x200000000000L;
                        rentalFlagsHigh = 2305843009213693952L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000000L
                                | 0x4000000000000000L;
                        rentalFlags = dirtyFlags_1 | 0x10L | 0x40000L | 0x100000000000L;
                        rentalFlagsHigh = 1152921504606846976L;
                    }
                    dirtyFlags_1 = rentalFlags | rentalFlagsHigh;
                }
                if ((dirtyFlags_1 & 0x80L) != 0L) {
                    dirtyFlags_1 |= isRental ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x200000008L) != 0L) {
                    if (isRental1) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (isRental1) {
                        dirtyFlags_1 |= 8L;
                    } else {
                        dirtyFlags_1 |= 4L;
                    }
                }
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    if (isRental1) {
                        dirtyFlags_1 |= 0x2000L;
                    } else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (isRental1) {
                        dirtyFlags_1 |= 0x80000000000L;
                    } else {
                        dirtyFlags_1 |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x200000008L) != 0L) {
                    long seriesFlag;
                    if (isSeries) {
                        dirtyFlags |= 0x8000000000L;
                        seriesFlag = 33554432L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                        seriesFlag = 16777216L;
                    }
                    dirtyFlags_1 |= seriesFlag;
                }
                long viewModelDirtyRecheck = dirtyFlags & 0x200000008L;
                if (viewModelDirtyRecheck != 0L) {
                    if (isComingSoon) {
                        dirtyFlags_1 |= 0x8000000000000L;
                    } else {
                        dirtyFlags_1 |= 0x4000000000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so missing upcoming episodes and a hidden
                // trailer button are removed from the layout rather than just made invisible.
                upcomingEpisodesVisibility = hasUpcomingEpisodes ? 0 : 8;
                viewTrailerVisibility = trailerButtonVisible ? 0 : 8;
                // Rentals use the pink variants of the button background, progress drawables and
                // accent colours, and everything else uses the green ones. Each colour is resolved
                // against the view it is applied to.
                getMovieBackground = AppCompatResources.getDrawable(this.getMovie.getContext(),
                        isRental ? com.brightcove.commonfilms.R.drawable.rounded_neon_pink_outline_dark_fill
                        : com.brightcove.commonfilms.R.drawable.rounded_neon_green_outline_dark_fill);
                if (isRental) {
                    downloadProgressDrawable = AppCompatResources.getDrawable(this.downloadProgress.getContext(),
                            com.brightcove.commonfilms.R.drawable.download_ring_progress_neon_pink);
                } else {
                    downloadProgressDrawable = AppCompatResources.getDrawable(this.downloadProgress.getContext(),
                            com.brightcove.commonfilms.R.drawable.download_ring_progress_neon_green);
                }
                if (isRental) {
                    comingSoonColor = ViewDataBinding.getColorFromResource(this.comingSoon, com.brightcove.commonfilms.R.color.neon_pink_rental);
                } else {
                    comingSoonColor = ViewDataBinding.getColorFromResource(this.comingSoon, com.brightcove.commonfilms.R.color.neon_green);
                }
                Context progressContext;
                int progressDrawableRes;
                if (isRental) {
                    progressContext = this.watchedProgress.getContext();
                    progressDrawableRes = com.brightcove.commonfilms.R.drawable.detail_screen_resume_progress_neon_pink;
                } else {
                    progressContext = this.watchedProgress.getContext();
                    progressDrawableRes = com.brightcove.commonfilms.R.drawable.detail_screen_resume_progress_neon_green;
                }
                watchedProgressDrawable = AppCompatResources.getDrawable(progressContext, progressDrawableRes);
                if (isRental) {
                    rentedColor = ViewDataBinding.getColorFromResource(this.rented, com.brightcove.commonfilms.R.color.neon_pink_rental);
                } else {
                    rentedColor = ViewDataBinding.getColorFromResource(this.rented, com.brightcove.commonfilms.R.color.neon_green);
                }
                if (isRental) {
                    downloadingIndicatorColor = ViewDataBinding.getColorFromResource(this.mboundView26, com.brightcove.commonfilms.R.color.neon_pink_rental);
                } else {
                    downloadingIndicatorColor = ViewDataBinding.getColorFromResource(this.mboundView26, com.brightcove.commonfilms.R.color.neon_green);
                }
                if (isRental) {
                    daysLeftToWatchTextColor = ViewDataBinding.getColorFromResource(this.daysLeftToWatchText,
                            com.brightcove.commonfilms.R.color.neon_pink_rental);
                } else {
                    daysLeftToWatchTextColor = ViewDataBinding.getColorFromResource(this.daysLeftToWatchText, com.brightcove.commonfilms.R.color.neon_green);
                }
                if (isRental) {
                    badgeColor = ViewDataBinding.getColorFromResource(this.badge, com.brightcove.commonfilms.R.color.neon_pink_rental);
                } else {
                    badgeColor = ViewDataBinding.getColorFromResource(this.badge, com.brightcove.commonfilms.R.color.neon_green);
                }
                if (isRental) {
                    availableDateColor = ViewDataBinding.getColorFromResource(this.availableDate, com.brightcove.commonfilms.R.color.neon_pink_rental);
                } else {
                    availableDateColor = ViewDataBinding.getColorFromResource(this.availableDate, com.brightcove.commonfilms.R.color.neon_green);
                }
                // The rental icon appears only for rentals, and the season pager only for series.
                rentalIconVisibility = isRental1 ? 0 : 8;
                seasonPagerVisibility = isSeries ? 0 : 8;
                // A null rating description is recorded here as 1 and later forces the description
                // row to GONE; an empty string is handled separately further down.
                if (ratingDescriptionText == null) {
                    ratingDescriptionMissing = 1;
                } else {
                    ratingDescriptionMissing = 0;
                }
                comingSoonVisibility = isComingSoon ? 0 : 8;
                int awardMissing;
                if (award == null) {
                    awardMissing = 1;
                } else {
                    awardMissing = 0;
                }
                if (viewModelDirtyRecheck != 0L) {
                    dirtyFlags_1 |= ratingDescriptionMissing != 0 ? 536870912L : 268435456L;
                }
                if (viewModelDirtyRecheck != 0L) {
                    dirtyFlags_2 |= awardMissing != 0 ? 2L : 1L;
                }
                // For example, getAward returning null gives awardMissing 1, and the included
                // reviews layout is set to 8, GONE.
                reviewsAndAwardsVisibility = awardMissing != 0 ? 8 : 0;
            } else {
                viewTrailerClickListener = null;
                trailersAdapter = null;
                quoteText = null;
                rentClickListener = null;
                playClickListener = null;
                attributionText = null;
                ratingDescriptionText = null;
                subText = null;
                availableDateText = null;
                getMovieBackground = null;
                downloadProgressDrawable = null;
                watchedProgressDrawable = null;
                rentalIconVisibility = 0;
                availableDateColor = 0;
                reviewsAndAwardsVisibility = 0;
                upcomingEpisodesVisibility = 0;
                viewTrailerVisibility = 0;
                isRental = false;
                isRental1 = false;
                isSeries = false;
                isComingSoon = false;
                seasonPagerVisibility = 0;
                badgeColor = 0;
                comingSoonColor = 0;
                rentedColor = 0;
                downloadingIndicatorColor = 0;
                daysLeftToWatchTextColor = 0;
                ratingDescriptionMissing = 0;
                comingSoonVisibility = 0;
            }
            // The play icon is a drawable id from the view model, re-read when the view model is
            // replaced or its property 107 changes.
            if ((dirtyFlags & 0x200020008L) != 0L && viewModel != null) {
                playIcon = viewModel.getPlayIcon();
            } else {
                playIcon = 0;
            }
            // infoExpanded is read when the view model is replaced, when its own property changes,
            // or when one of the cast-title, cast-actor or cast-director properties changes,
            // because each of those rows is visible only while the info is expanded.
            if ((dirtyFlags & 0x2b4000008L) != 0L) {
                if (viewModel != null) {
                    infoExpanded = viewModel.isInfoExpanded();
                } else {
                    infoExpanded = false;
                }
                // The branch bits set here for an expanded view are the ones that later allow
                // castInfoAvailable, the trailers adapter, cast actors and cast directors to be
                // read; while collapsed, none of those getters is called.
                if ((dirtyFlags & 0x214000008L) != 0L) {
                    dirtyFlags |= infoExpanded ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x204000008L) != 0L) {
                    long infoExpandedFlag;
                    if (infoExpanded) {
                        dirtyFlags |= 0x800000000000000L;
                        infoExpandedFlag = 134217728L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                        infoExpandedFlag = 67108864L;
                    }
                    dirtyFlags_1 |= infoExpandedFlag;
                }
                if ((dirtyFlags & 0x224000008L) != 0L) {
                    dirtyFlags_1 |= infoExpanded ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x284000008L) != 0L) {
                    if (infoExpanded) {
                        dirtyFlags_2 |= 0x20L;
                    } else {
                        dirtyFlags_2 |= 0x10L;
                    }
                }
                // An expanded view shows up to 100 synopsis lines and a collapsed one shows 3.
                if ((dirtyFlags & 0x204000008L) != 0L) {
                    if (infoExpanded) {
                        synopsisMaxLines = 100;
                    } else {
                        synopsisMaxLines = 3;
                    }
                } else {
                    synopsisMaxLines = 0;
                }
            } else {
                infoExpanded = false;
                synopsisMaxLines = 0;
            }
            if ((dirtyFlags & 0x200001008L) != 0L && viewModel != null) {
                posterImageUrl = viewModel.getPosterImageUrl();
            } else {
                posterImageUrl = null;
            }
            // A rented item shows the days-left text (0, VISIBLE), and anything else hides it with
            // 8. When rented, bit 0x80 of dirtyFlags_1 is set so the rental check for the rented
            // badge is made later.
            long rentedDirty = dirtyFlags & 0x201000008L;
            if (rentedDirty != 0L) {
                if (viewModel != null) {
                    rented = viewModel.getRented();
                } else {
                    rented = false;
                }
                if (rentedDirty != 0L) {
                    long rentedFlags;
                    long rentedFlagsHigh;
                    if (rented) {
                        rentedFlags = dirtyFlags_1 | 0x80L;
                        rentedFlagsHigh = 2147483648L;
                    } else {
                        rentedFlags = dirtyFlags_1 | 0x40L;
                        rentedFlagsHigh = 1073741824L;
                    }
                    dirtyFlags_1 = rentedFlags | rentedFlagsHigh;
                }
                if (!rented) {
                    daysLeftToWatchVisibility = 8;
                } else {
                    daysLeftToWatchVisibility = 0;
                }
            } else {
                rented = false;
                daysLeftToWatchVisibility = 0;
            }
            if ((dirtyFlags & 0x200100008L) != 0L && viewModel != null) {
                resumeLeftText = viewModel.getResumeLeftText();
            } else {
                resumeLeftText = null;
            }
            if ((dirtyFlags & 0x200004008L) != 0L && viewModel != null) {
                numberMinutesWatched = viewModel.getNumberMinutesWatched();
            } else {
                numberMinutesWatched = 0;
            }
            if ((dirtyFlags & 0x200002008L) != 0L && viewModel != null) {
                totalDuration = viewModel.getTotalDuration();
            } else {
                totalDuration = 0;
            }
            // The cast strings are HTML and are converted to Spanned text with Html.fromHtml
            // before being set on the cast rows.
            if ((dirtyFlags & 0x240000008L) != 0L) {
                castActorsDisplay = Html.fromHtml(viewModel != null ? viewModel.getCastActorsDisplay() : null);
            } else {
                castActorsDisplay = null;
            }
            // Re-read when the view model is replaced or its replay or play-button properties
            // change. The watched-progress bar is shown only if the icon is not a replay icon and
            // the play button is visible. For example, replayIcon true and playButtonVisible true
            // gives false, so the bar becomes 4, INVISIBLE, and keeps its space.
            long playButtonDirty = dirtyFlags & 0x200018008L;
            if (playButtonDirty != 0L) {
                boolean replayIcon;
                boolean playButtonVisible;
                if (viewModel != null) {
                    replayIcon = viewModel.isReplayIcon();
                    playButtonVisible = viewModel.getPlayButtonVisible();
                } else {
                    replayIcon = false;
                    playButtonVisible = false;
                }
                long playButtonVisibleDirty = dirtyFlags & 0x200010008L;
                if (playButtonVisibleDirty != 0L) {
                    dirtyFlags_1 |= playButtonVisible ? 2097152L : 1048576L;
                }
                boolean showWatchedProgress = !replayIcon & playButtonVisible;
                if (playButtonDirty != 0L) {
                    dirtyFlags_1 |= showWatchedProgress ? 512L : 256L;
                }
                if (showWatchedProgress) {
                    watchedProgressVisibility = 0;
                } else {
                    watchedProgressVisibility = 4;
                }
                // The play controls are set to INVISIBLE only when the play-button property is
                // known to be false. A pass triggered only by the replay property leaves 0 here,
                // but the controls are then not written, since their apply mask needs 0x10000 or
                // 0x8.
                if (playButtonVisibleDirty != 0L && !playButtonVisible) {
                    playControlsVisibility = 4;
                } else {
                    playControlsVisibility = 0;
                }
            } else {
                watchedProgressVisibility = 0;
                playControlsVisibility = 0;
            }
            if ((dirtyFlags & 0x200080008L) != 0L && viewModel != null) {
                episodeDetails = viewModel.getEpisodeDetails();
            } else {
                episodeDetails = null;
            }
            if ((dirtyFlags & 0x208000008L) != 0L && viewModel != null) {
                synopsisText = viewModel.getSynopsis();
            } else {
                synopsisText = null;
            }
            if ((dirtyFlags & 0x200040008L) != 0L && viewModel != null) {
                watchText = viewModel.getWatchText();
            } else {
                watchText = 0;
            }
            // TextUtils.isEmpty treats both null and an empty string as empty, so either one hides
            // the badge with 8, GONE.
            long badgeDirty = dirtyFlags & 0x200200008L;
            if (badgeDirty != 0L) {
                if (viewModel != null) {
                    badgeText = viewModel.getBadge();
                } else {
                    badgeText = null;
                }
                boolean badgeEmpty = TextUtils.isEmpty(badgeText);
                if (badgeDirty != 0L) {
                    dirtyFlags_1 |= badgeEmpty ? 562949953421312L : 281474976710656L;
                }
                if (badgeEmpty) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeText = null;
                badgeVisibility = 0;
            }
            // For an item in the list, bit 0x800000000 is set so the rental-dependent added icon
            // is chosen later; an item not in the list uses the plain add icon.
            long inMyListDirty = dirtyFlags & 0x202000008L;
            if (inMyListDirty != 0L) {
                if (viewModel != null) {
                    inMyList = viewModel.isInMyList();
                } else {
                    inMyList = false;
                }
                if (inMyListDirty != 0L) {
                    if (inMyList) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                inMyList = false;
            }
            // A non-rentable item has the get-movie button set to 8, GONE.
            long rentableDirty = dirtyFlags & 0x200800008L;
            if (rentableDirty != 0L) {
                boolean rentable;
                if (viewModel != null) {
                    rentable = viewModel.getRentable();
                } else {
                    rentable = false;
                }
                if (rentableDirty != 0L) {
                    dirtyFlags |= rentable ? 144115188075855872L : 72057594037927936L;
                }
                if (!rentable) {
                    getMovieVisibility = 8;
                } else {
                    getMovieVisibility = 0;
                }
            } else {
                getMovieVisibility = 0;
            }
            if ((dirtyFlags & 0x200400008L) != 0L && viewModel != null) {
                name = viewModel.getName();
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x300000008L) != 0L) {
                castDirectorsDisplay = Html.fromHtml(viewModel != null ? viewModel.getCastDirectorsDisplay() : null);
            } else {
                castDirectorsDisplay = null;
            }
        } else {
            availableDateText = null;
            playClickListener = null;
            attributionText = null;
            ratingDescriptionText = null;
            viewTrailerClickListener = null;
            trailersAdapter = null;
            quoteText = null;
            rentClickListener = null;
            subText = null;
            getMovieBackground = null;
            downloadProgressDrawable = null;
            watchedProgressDrawable = null;
            posterImageUrl = null;
            resumeLeftText = null;
            castActorsDisplay = null;
            episodeDetails = null;
            synopsisText = null;
            badgeText = null;
            name = null;
            castDirectorsDisplay = null;
            daysLeftToWatchTextColor = 0;
            availableDateColor = 0;
            comingSoonVisibility = 0;
            daysLeftToWatchVisibility = 0;
            isRental = false;
            isRental1 = false;
            isSeries = false;
            badgeVisibility = 0;
            viewTrailerVisibility = 0;
            isComingSoon = false;
            upcomingEpisodesVisibility = 0;
            seasonPagerVisibility = 0;
            reviewsAndAwardsVisibility = 0;
            rentalIconVisibility = 0;
            badgeColor = 0;
            comingSoonColor = 0;
            rentedColor = 0;
            downloadingIndicatorColor = 0;
            ratingDescriptionMissing = 0;
            infoExpanded = false;
            rented = false;
            inMyList = false;
            getMovieVisibility = 0;
            synopsisMaxLines = 0;
            watchText = 0;
            totalDuration = 0;
            numberMinutesWatched = 0;
            watchedProgressVisibility = 0;
            playControlsVisibility = 0;
            playIcon = 0;
        }
        // A series is treated like a coming-soon item here: either one hides downloadText with 8,
        // GONE. The override affects only this local, since comingSoonVisibility was already
        // computed from the view model's own value. For example, a series that is not coming soon
        // hides the download text and also keeps the coming-soon label hidden.
        long comingSoonDirty = dirtyFlags & 0x200000008L;
        int downloadTextVisibility;
        if (comingSoonDirty != 0L) {
            if (isSeries) {
                isComingSoon = true;
            }
            if (comingSoonDirty != 0L) {
                dirtyFlags_1 |= isComingSoon ? 576460752303423488L : 288230376151711744L;
            }
            downloadTextVisibility = isComingSoon ? 8 : 0;
        } else {
            downloadTextVisibility = 0;
        }
        // When not on a basic plan, isDownloading is read again from the helper even if no
        // download bit is dirty, because the download-text icon chain needs it whenever the
        // upcoming-episode or detail model changes.
        long downloadingRecheckDirty = dirtyFlags_1 & 0x4000000000L;
        if (downloadingRecheckDirty != 0L) {
            if (downloadHelper != null) {
                isDownloading = downloadHelper.isDownloading();
            }
            if (downloadingRecheckDirty != 0L) {
                dirtyFlags_1 |= isDownloading ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x200000182L) != 0L) {
                if (isDownloading) {
                    dirtyFlags_2 |= 8L;
                } else {
                    dirtyFlags_2 |= 4L;
                }
            }
        }
        boolean hasCastActors;
        int rentedRentalVisibility;
        int addedToMyListIcon;
        boolean castInfoAvailable;
        boolean hasCastDirectors;
        int hasTrailers;
        // This whole stage is skipped unless at least one of its gating bits was set earlier:
        // expanded info (directors, actors, cast info, trailers), a rented item (rented badge) or
        // an item in the list (added icon). Each part then calls its getter only in that case.
        if ((dirtyFlags & 0x880000800000000L) == 0L && (dirtyFlags_1 & 0x20000000000080L) == 0L && (dirtyFlags_2 & 0x20L) == 0L) {
            hasCastActors = false;
            rentedRentalVisibility = 0;
            addedToMyListIcon = 0;
            castInfoAvailable = false;
            hasCastDirectors = false;
            hasTrailers = 0;
        } else {
            if ((dirtyFlags_2 & 0x20L) != 0L) {
                String castDirectors;
                if (viewModel != null) {
                    castDirectors = viewModel.getCastDirectors();
                } else {
                    castDirectors = null;
                }
                // A null directors string counts as present here; only an empty string makes
                // hasCastDirectors false and hides the row.
                hasCastDirectors = !(castDirectors != null ? castDirectors.isEmpty() : false);
            } else {
                hasCastDirectors = false;
            }
            // Trailers count as present whenever the adapter is non-null, regardless of how many
            // items it holds.
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (viewModel != null) {
                    trailersAdapter = viewModel.getTrailersAdapter();
                }
                if (trailersAdapter != null) {
                    hasTrailers = 1;
                } else {
                    hasTrailers = 0;
                }
            } else {
                hasTrailers = 0;
            }
            if ((dirtyFlags_1 & 0x20000000000000L) != 0L) {
                if (viewModel != null) {
                    castActors = viewModel.getCastActors();
                }
                // As with directors, a null actors string counts as present; only an empty one
                // hides the row.
                hasCastActors = !(castActors != null ? castActors.isEmpty() : false);
            } else {
                hasCastActors = false;
            }
            // For a rented item, the rented badge is kept only if the item is also a rental; a
            // non-rental rented item gets 8 here. The rental branch bits are set again so later
            // stages see them.
            if ((dirtyFlags_1 & 0x80L) != 0L) {
                if (viewModel != null) {
                    isRental = viewModel.isRental();
                }
                if (comingSoonDirty != 0L) {
                    long rentalFlags;
                    long rentalFlagsHigh;
                    if (isRental) {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000000L
                                | 0x8000000000000000L;
                        rentalFlags = dirtyFlags_1 | 0x20L | 0x80000L | 0x200000000000L;
                        rentalFlagsHigh = 2305843009213693952L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000000L
                                | 0x4000000000000000L;
                        rentalFlags = dirtyFlags_1 | 0x10L | 0x40000L | 0x100000000000L;
                        rentalFlagsHigh = 1152921504606846976L;
                    }
                    dirtyFlags_1 = rentalFlags | rentalFlagsHigh;
                }
                if ((dirtyFlags_1 & 0x80L) != 0L) {
                    dirtyFlags_1 |= isRental ? 137438953472L : 68719476736L;
                }
                if (!isRental) {
                    rentedRentalVisibility = 8;
                } else {
                    rentedRentalVisibility = 0;
                }
            } else {
                rentedRentalVisibility = 0;
            }
            // When the item is in the list, the added icon is chosen by rental: the pink variant
            // for rentals, the plain one otherwise.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (viewModel != null) {
                    isRental1 = viewModel.isRental();
                }
                if ((dirtyFlags & 0x200000008L) != 0L) {
                    if (isRental1) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (isRental1) {
                        dirtyFlags_1 |= 8L;
                    } else {
                        dirtyFlags_1 |= 4L;
                    }
                }
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    if (isRental1) {
                        dirtyFlags_1 |= 0x2000L;
                    } else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (isRental1) {
                        dirtyFlags_1 |= 0x80000000000L;
                    } else {
                        dirtyFlags_1 |= 0x40000000000L;
                    }
                }
                addedToMyListIcon = isRental1 ? com.brightcove.commonfilms.R.drawable.ic_added_to_my_list_pink
                        : com.brightcove.commonfilms.R.drawable.ic_added_to_my_list;
            } else {
                addedToMyListIcon = 0;
            }
            // castInfoAvailable is read only for an expanded view and is combined with
            // infoExpanded for the cast title below.
            if ((dirtyFlags & 0x80000000000000L) != 0L && viewModel != null) {
                castInfoAvailable = viewModel.isCastInfoAvailable();
            } else {
                castInfoAvailable = false;
            }
        }
        boolean ratingDescriptionEmpty;
        // Bit 0x10000000 of dirtyFlags_1 was set earlier only when the description is non-null, so
        // isEmpty is called only then.
        if ((dirtyFlags_1 & 0x10000000L) != 0L && ratingDescriptionText != null) {
            ratingDescriptionEmpty = ratingDescriptionText.isEmpty();
        } else {
            ratingDescriptionEmpty = false;
        }
        int addToMyListIcon;
        // An item not in the list gets the add icon; an item in the list gets the added icon
        // picked above.
        if ((dirtyFlags & 0x202000008L) != 0L) {
            addToMyListIcon = !inMyList ? com.brightcove.commonfilms.R.drawable.add_to_my_list_vector : addedToMyListIcon;
        } else {
            addToMyListIcon = 0;
        }
        // The cast title is visible only when the info is expanded and cast info is available; a
        // collapsed view forces it to 8, GONE, without consulting castInfoAvailable.
        long castInfoDirty = dirtyFlags & 0x214000008L;
        int castAndCrewTitleVisibility;
        if (castInfoDirty != 0L) {
            if (!infoExpanded) {
                castInfoAvailable = false;
            }
            if (castInfoDirty != 0L) {
                dirtyFlags_1 |= castInfoAvailable ? 2048L : 1024L;
            }
            castAndCrewTitleVisibility = castInfoAvailable ? 0 : 8;
        } else {
            castAndCrewTitleVisibility = 0;
        }
        // The trailers title and list are shown only for an expanded view with a non-null adapter;
        // for example, a collapsed view with an adapter still gives 8, GONE.
        long trailersDirty = dirtyFlags & 0x204000008L;
        int trailersVisibility;
        if (trailersDirty != 0L) {
            if (!infoExpanded) {
                hasTrailers = 0;
            }
            if (trailersDirty != 0L) {
                dirtyFlags |= hasTrailers != 0 ? 137438953472L : 68719476736L;
            }
            trailersVisibility = hasTrailers != 0 ? 0 : 8;
        } else {
            trailersVisibility = 0;
        }
        // The rented badge needs both rented and rental. rented false gives 8; rented true gives
        // rentedRentalVisibility, which is 0 for a rental and 8 otherwise.
        int rentedVisibility = (dirtyFlags & 0x201000008L) != 0L ? !rented ? 8 : rentedRentalVisibility : 0;
        // The rating description row is hidden with 8, GONE, when the text is null or empty.
        long ratingDirty = dirtyFlags & 0x200000008L;
        int ratingDescriptionVisibility;
        if (ratingDirty != 0L) {
            if (ratingDescriptionMissing != 0) {
                ratingDescriptionEmpty = true;
            }
            if (ratingDirty != 0L) {
                dirtyFlags_1 |= ratingDescriptionEmpty ? 8388608L : 4194304L;
            }
            ratingDescriptionVisibility = ratingDescriptionEmpty ? 8 : 0;
        } else {
            ratingDescriptionVisibility = 0;
        }
        // Cast actors are visible only for an expanded view with actors present; collapsing hides
        // the row regardless of the actors string.
        long castActorsDirty = dirtyFlags & 0x224000008L;
        int castAndCrewActorVisibility;
        if (castActorsDirty != 0L) {
            if (!infoExpanded) {
                hasCastActors = false;
            }
            if (castActorsDirty != 0L) {
                if (hasCastActors) {
                    dirtyFlags_1 |= 0x800000000L;
                } else {
                    dirtyFlags_1 |= 0x400000000L;
                }
            }
            castAndCrewActorVisibility = hasCastActors ? 0 : 8;
        } else {
            castAndCrewActorVisibility = 0;
        }
        // The same rule applies to directors, using castDirectorsHiddenVisibility, 8, when hidden.
        long castDirectorsDirty = dirtyFlags & 0x284000008L;
        int castAndCrewDirectorVisibility;
        if (castDirectorsDirty != 0L) {
            if (!infoExpanded) {
                hasCastDirectors = false;
            }
            if (castDirectorsDirty != 0L) {
                dirtyFlags_1 |= hasCastDirectors ? 144115188075855872L : 72057594037927936L;
            }
            castAndCrewDirectorVisibility = hasCastDirectors ? 0 : castDirectorsHiddenVisibility;
        } else {
            castAndCrewDirectorVisibility = 0;
        }
        // Fills in the value the downloading branch did not need. A downloading item (dirtyFlags_2
        // bit 8) re-reads isDownloadingEnabled, and a non-downloading one (dirtyFlags_1 bit
        // 0x4000) re-reads isQueued.
        if ((dirtyFlags_1 & 0x4000L) != 0L || (dirtyFlags_2 & 8L) != 0L) {
            if ((dirtyFlags_2 & 8L) != 0L) {
                if (downloadHelper != null) {
                    isDownloadingEnabled = downloadHelper.isDownloadingEnabled();
                }
                if ((dirtyFlags_1 & 0x1000L) != 0L) {
                    dirtyFlags |= isDownloadingEnabled ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags_1 & 0x2000L) != 0L) {
                    dirtyFlags_1 |= isDownloadingEnabled ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x200000082L) != 0L) {
                    if (isDownloadingEnabled) {
                        dirtyFlags_1 |= 0x20000000000L;
                    } else {
                        dirtyFlags_1 |= 0x10000000000L;
                    }
                }
            }
            if ((0x4000L & dirtyFlags_1) != 0L) {
                if (downloadHelper != null) {
                    isQueued = downloadHelper.isQueued();
                }
                if ((0x200000282L & dirtyFlags) != 0L) {
                    dirtyFlags_1 |= isQueued ? 8589934592L : 4294967296L;
                }
            }
        }
        // Without a basic plan this is true when downloading and otherwise equals isQueued; with a
        // basic plan it is false. A false result sets the bit that lets the completed check run
        // below.
        long downloadGoneDirty = dirtyFlags_1 & 0x4000000000L;
        if (downloadGoneDirty != 0L) {
            if (!isDownloading) {
                downloadingOrQueued = isQueued;
            }
            if (downloadGoneDirty != 0L) {
                dirtyFlags_1 |= downloadingOrQueued ? 140737488355328L : 70368744177664L;
            }
        } else {
            downloadingOrQueued = false;
        }
        // The ring progress and the slot-26 indicator are visible only when the item is
        // downloading and downloading is enabled, otherwise 4, INVISIBLE. For example, downloading
        // with downloads disabled keeps both invisible but in place.
        long downloadProgressDirty = 0x200000182L & dirtyFlags;
        int downloadProgressVisibility;
        if (downloadProgressDirty != 0L) {
            boolean showDownloadProgress;
            if (isDownloading) {
                showDownloadProgress = isDownloadingEnabled;
            } else {
                showDownloadProgress = false;
            }
            if (downloadProgressDirty != 0L) {
                dirtyFlags_1 |= showDownloadProgress ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if (!showDownloadProgress) {
                downloadProgressVisibility = 4;
            } else {
                downloadProgressVisibility = 0;
            }
        } else {
            downloadProgressVisibility = 0;
        }
        boolean downloadCompleted;
        // getDownloadCompleted is called only for an item that is neither downloading nor queued;
        // a queued item instead re-reads isDownloadingEnabled here.
        if ((dirtyFlags_1 & 0x400200000000L) != 0L) {
            if ((dirtyFlags_1 & 0x200000000L) != 0L) {
                if (downloadHelper != null) {
                    isDownloadingEnabled = downloadHelper.isDownloadingEnabled();
                }
                if ((dirtyFlags_1 & 0x1000L) != 0L) {
                    dirtyFlags |= isDownloadingEnabled ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags_1 & 0x2000L) != 0L) {
                    dirtyFlags_1 |= isDownloadingEnabled ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x200000082L) != 0L) {
                    if (isDownloadingEnabled) {
                        dirtyFlags_1 |= 0x20000000000L;
                    } else {
                        dirtyFlags_1 |= 0x10000000000L;
                    }
                }
            }
            long downloadCompletedDirty = dirtyFlags_1 & 0x400000000000L;
            if (downloadCompletedDirty != 0L) {
                if (downloadHelper != null) {
                    downloadCompleted = downloadHelper.getDownloadCompleted();
                } else {
                    downloadCompleted = false;
                }
                if (downloadCompletedDirty != 0L) {
                    if (downloadCompleted) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                downloadCompleted = false;
            }
        } else {
            downloadCompleted = false;
        }
        // The queued bar in slot 25 is visible only when the item is queued and downloading is
        // enabled, else 4, INVISIBLE.
        long queuedProgressDirty = dirtyFlags & 0x200000282L;
        int queuedProgressVisibility;
        if (queuedProgressDirty != 0L) {
            boolean showQueuedProgress;
            if (isQueued) {
                showQueuedProgress = isDownloadingEnabled;
            } else {
                showQueuedProgress = false;
            }
            if (queuedProgressDirty != 0L) {
                dirtyFlags |= showQueuedProgress ? 9007199254740992L : 4503599627370496L;
            }
            if (!showQueuedProgress) {
                queuedProgressVisibility = 4;
            } else {
                queuedProgressVisibility = 0;
            }
        } else {
            queuedProgressVisibility = 0;
        }
        // Runs only after the completed check has set one of its two bits. For a completed item
        // the folder icon is pink for rentals. For an unfinished one, the rental bits set here
        // choose between the pink and the plain download icon below.
        int downloadedFolderIcon;
        if ((dirtyFlags & 0xc000000000000L) != 0L) {
            if (viewModel != null) {
                isRental1 = viewModel.isRental();
            }
            if ((dirtyFlags & 0x200000008L) != 0L) {
                if (isRental1) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags_1 |= !isRental1 ? 4L : rentalDirtyBit;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (isRental1) {
                    dirtyFlags_1 |= 0x2000L;
                } else {
                    dirtyFlags_1 |= 0x1000L;
                }
            }
            long downloadedFolderDirty = dirtyFlags & 0x8000000000000L;
            if (downloadedFolderDirty != 0L) {
                if (isRental1) {
                    dirtyFlags_1 |= 0x80000000000L;
                } else {
                    dirtyFlags_1 |= 0x40000000000L;
                }
            }
            if (downloadedFolderDirty != 0L) {
                downloadedFolderIcon = isRental1 ? com.brightcove.commonfilms.R.drawable.downloaded_folder_vector_pink
                        : com.brightcove.commonfilms.R.drawable.downloaded_folder_vector;
            } else {
                downloadedFolderIcon = 0;
            }
        } else {
            downloadedFolderIcon = 0;
        }
        // The icon above the download text is decided by a chain in which each later stage
        // overrides the earlier ones: base icon, then completed, then downloading or queued, then
        // basic plan. For example, an enabled rental that is not on a basic plan and is not
        // downloading, queued or completed ends with download_vector_pink. Disabled downloads give
        // download_vector_disabled for rentals and non-rentals alike.
        int downloadTextIcon;
        int rentalDownloadIcon;
        if ((dirtyFlags_1 & 0x3000L) != 0L) {
            if (downloadHelper != null) {
                isDownloadingEnabled = downloadHelper.isDownloadingEnabled();
            }
            if ((dirtyFlags_1 & 0x1000L) != 0L) {
                dirtyFlags |= isDownloadingEnabled ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags_1 & 0x2000L) != 0L) {
                dirtyFlags_1 |= isDownloadingEnabled ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x200000082L) != 0L) {
                if (isDownloadingEnabled) {
                    dirtyFlags_1 |= 0x20000000000L;
                } else {
                    dirtyFlags_1 |= 0x10000000000L;
                }
            }
            downloadTextIcon = (dirtyFlags_1 & 0x1000L) != 0L
                    ? isDownloadingEnabled ? com.brightcove.commonfilms.R.drawable.download_vector
                    : com.brightcove.commonfilms.R.drawable.download_vector_disabled : 0;
            if ((dirtyFlags_1 & 0x2000L) != 0L) {
                rentalDownloadIcon = isDownloadingEnabled ? com.brightcove.commonfilms.R.drawable.download_vector_pink
                        : com.brightcove.commonfilms.R.drawable.download_vector_disabled;
            } else {
                rentalDownloadIcon = 0;
            }
        } else {
            downloadTextIcon = 0;
            rentalDownloadIcon = 0;
        }
        // For an unfinished download, rentals take the pink-or-disabled icon computed above; if
        // the item is completed, this stage leaves 0 for the next one to replace.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (isRental1) {
                downloadTextIcon = rentalDownloadIcon;
            }
        } else {
            downloadTextIcon = 0;
        }
        // On a non-basic plan with nothing downloading or queued, a completed item switches to the
        // downloaded folder icon.
        if ((dirtyFlags_1 & 0x400000000000L) != 0L) {
            if (downloadCompleted) {
                downloadTextIcon = downloadedFolderIcon;
            }
        } else {
            downloadTextIcon = 0;
        }
        // A downloading or queued item on a non-basic plan shows download_gone instead.
        if ((dirtyFlags_1 & 0x4000000000L) != 0L) {
            if (downloadingOrQueued) {
                downloadTextIcon = com.brightcove.commonfilms.R.drawable.download_gone;
            }
        } else {
            downloadTextIcon = 0;
        }
        // A basic plan overrides everything with the disabled download icon, and the same mask
        // decides whether the icon is written at all.
        long downloadTextIconDirty = 0x20000078eL & dirtyFlags;
        if (downloadTextIconDirty != 0L) {
            if (isBasicPlan) {
                downloadTextIcon = com.brightcove.commonfilms.R.drawable.download_vector_disabled;
            }
        } else {
            downloadTextIcon = 0;
        }

        // Applied only on a full pass, since nothing here depends on a variable: fonts from string
        // resources, the add-to-my-list click callback and the share icon.
        if ((0x200000000L & dirtyFlags) != 0L) {
            this.addToMyList.setOnClickListener(mCallback1);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.addToMyList, this.addToMyList.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.attribution, this.attribution.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.availableDate, this.availableDate.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.bsvRating, this.bsvRating.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.castAndCrewActor, this.castAndCrewActor.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.castAndCrewDirector, this.castAndCrewDirector.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.castAndCrewTitle, this.castAndCrewTitle.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.comingSoon, this.comingSoon.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.daysLeftToWatchText, this.daysLeftToWatchText.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.downloadText, this.downloadText.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.getMovie, this.getMovie.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.quote, this.quote.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.ratingDescription, this.ratingDescription.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.rented, this.rented.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.resumeLeft, this.resumeLeft.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.seasonEpisodeText, this.seasonEpisodeText.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.share, this.share.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableTop(this.share, com.brightcove.commonfilms.R.drawable.share_vector, 0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subtext, this.subtext.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.synopsis, this.synopsis.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.title, this.title.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.trailersTitle, this.trailersTitle.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.viewTrailer, this.viewTrailer.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.watch, this.watch.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
        }
        // The add-to-my-list icon is refreshed when the view model is replaced or its in-list
        // property changes.
        if ((0x202000008L & dirtyFlags) != 0L) {
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableTop(this.addToMyList, addToMyListIcon, 0);
        }
        // Values that depend on the view model object as a whole are written when it is replaced
        // or on a full pass. This includes handing it to the info, reviews and season-pager
        // bindings and attaching the trailers adapter.
        if ((dirtyFlags & 0x200000008L) != 0L) {
            TextViewBindingAdapter.setText(this.attribution, attributionText);
            TextViewBindingAdapter.setText(this.availableDate, availableDateText);
            this.availableDate.setTextColor(availableDateColor);
            this.availableDate.setVisibility(comingSoonVisibility);
            // Colours are wrapped by Converters.convertColorToDrawable because backgrounds take a
            // Drawable.
            ViewBindingAdapter.setBackground(this.badge, Converters.convertColorToDrawable(badgeColor));
            this.centerPlay.setOnClickListener(playClickListener);
            ViewBindingAdapter.setBackground(this.comingSoon, Converters.convertColorToDrawable(comingSoonColor));
            this.comingSoon.setVisibility(comingSoonVisibility);
            this.daysLeftToWatchText.setTextColor(daysLeftToWatchTextColor);
            this.downloadProgress.setProgressDrawable(downloadProgressDrawable);
            this.downloadText.setVisibility(downloadTextVisibility);
            ViewBindingAdapter.setBackground(this.getMovie, getMovieBackground);
            this.getMovie.setOnClickListener(rentClickListener);
            // Both info bindings receive the same view model; no visibility is set for either of
            // them in this method.
            this.seriesMoreInfoBinding.setViewModel(viewModel);
            this.seriesLessInfoBinding.setViewModel(viewModel);
            ViewBindingAdapter.setBackground(this.mboundView26, Converters.convertColorToDrawable(downloadingIndicatorColor));
            TextViewBindingAdapter.setText(this.quote, quoteText);
            this.ratingDescription.setVisibility(ratingDescriptionVisibility);
            TextViewBindingAdapter.setText(this.ratingDescription, ratingDescriptionText);
            this.rentalIcon.setVisibility(rentalIconVisibility);
            ViewBindingAdapter.setBackground(this.rented, Converters.convertColorToDrawable(rentedColor));
            // The visibility of an included layout is set on its root view from here, based on the
            // detail view model.
            this.reviewsAndAwards.getRoot().setVisibility(reviewsAndAwardsVisibility);
            this.reviewsAndAwards.setViewModel(viewModel);
            this.seasonPager.getRoot().setVisibility(seasonPagerVisibility);
            this.seasonPager.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.subtext, subText);
            this.trailersList.setAdapter(trailersAdapter);
            this.upcomingEpisodes.getRoot().setVisibility(upcomingEpisodesVisibility);
            this.viewTrailer.setOnClickListener(viewTrailerClickListener);
            this.viewTrailer.setVisibility(viewTrailerVisibility);
            this.watchedProgress.setProgressDrawable(watchedProgressDrawable);
        }
        if ((0x200200008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.badge, badgeText);
            this.badge.setVisibility(badgeVisibility);
        }
        if ((0x224000008L & dirtyFlags) != 0L) {
            this.castAndCrewActor.setVisibility(castAndCrewActorVisibility);
        }
        if ((0x240000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.castAndCrewActor, castActorsDisplay);
        }
        if ((0x284000008L & dirtyFlags) != 0L) {
            this.castAndCrewDirector.setVisibility(castAndCrewDirectorVisibility);
        }
        if ((0x300000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.castAndCrewDirector, castDirectorsDisplay);
        }
        if ((0x214000008L & dirtyFlags) != 0L) {
            this.castAndCrewTitle.setVisibility(castAndCrewTitleVisibility);
        }
        // The play button, resume text, season-episode text and watch button share one visibility,
        // which is INVISIBLE when the play button is not visible.
        if ((0x200010008L & dirtyFlags) != 0L) {
            this.centerPlay.setVisibility(playControlsVisibility);
            this.resumeLeft.setVisibility(playControlsVisibility);
            this.seasonEpisodeText.setVisibility(playControlsVisibility);
            this.watch.setVisibility(playControlsVisibility);
        }
        if ((0x200020008L & dirtyFlags) != 0L) {
            com.brightcove.commonfilms.utils.CustomBindingUtil.setVectorSrc(this.centerPlay, playIcon, 0);
        }
        // Helper-object values: the same listener instance, or null when there is no helper, is
        // attached to the ring progress, the download text and the queued bar.
        if ((0x200000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.daysLeftToWatchText, leftToWatchText);
            this.downloadProgress.setOnClickListener(downloadClickListener);
            this.downloadText.setOnClickListener(downloadClickListener);
            this.mboundView25.setOnClickListener(downloadClickListener);
        }
        if ((0x201000008L & dirtyFlags) != 0L) {
            this.daysLeftToWatchText.setVisibility(daysLeftToWatchVisibility);
            this.rented.setVisibility(rentedVisibility);
        }
        if ((0x200000802L & dirtyFlags) != 0L) {
            this.downloadProgress.setProgress(downloadPercent);
        }
        // The indicator in slot 26 follows the ring progress visibility.
        if ((0x200000182L & dirtyFlags) != 0L) {
            this.downloadProgress.setVisibility(downloadProgressVisibility);
            this.mboundView26.setVisibility(downloadProgressVisibility);
        }
        if ((0x200000042L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.downloadText, downloadTextValue);
        }
        if ((dirtyFlags & 0x200000082L) != 0L) {
            this.downloadText.setTextColor(downloadTextColor);
        }
        // downloadTextIconDirty is the mask computed at the end of the icon chain, so the icon is
        // written exactly when that chain ran.
        if (downloadTextIconDirty != 0L) {
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableTop(this.downloadText, downloadTextIcon, 0);
        }
        if ((0x200800008L & dirtyFlags) != 0L) {
            this.getMovie.setVisibility(getMovieVisibility);
        }
        if ((0x200001008L & dirtyFlags) != 0L) {
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.hero, posterImageUrl);
        }
        // The queued bar is refreshed on a new helper or on a change in its queued or enabled
        // properties.
        if ((0x200000282L & dirtyFlags) != 0L) {
            this.mboundView25.setVisibility(queuedProgressVisibility);
        }
        if ((0x200100008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.resumeLeft, resumeLeftText);
        }
        if ((0x200080008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.seasonEpisodeText, episodeDetails);
        }
        // The line limit and the trailers visibility both follow infoExpanded, so they are written
        // together.
        if ((0x204000008L & dirtyFlags) != 0L) {
            this.synopsis.setMaxLines(synopsisMaxLines);
            this.trailersList.setVisibility(trailersVisibility);
            this.trailersTitle.setVisibility(trailersVisibility);
        }
        if ((0x208000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.synopsis, synopsisText);
        }
        if ((0x200400008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, name);
        }
        // Only the upcoming-episode view model is passed on here; the visibility of that included
        // layout is driven by the detail view model above.
        if ((0x200000004L & dirtyFlags) != 0L) {
            this.upcomingEpisodes.setViewModel(upcomingEpisodeViewModel);
        }
        // watchText is an int, so the int overload of setText is used, which treats it as a string
        // resource id.
        if ((0x200040008L & dirtyFlags) != 0L) {
            this.watch.setText(watchText);
        }
        // The maximum is written before the progress below, because ProgressBar clamps a progress
        // value to its current maximum.
        if ((0x200002008L & dirtyFlags) != 0L) {
            this.watchedProgress.setMax(totalDuration);
        }
        if ((0x200004008L & dirtyFlags) != 0L) {
            this.watchedProgress.setProgress(numberMinutesWatched);
        }
        if ((dirtyFlags & 0x200018008L) != 0L) {
            this.watchedProgress.setVisibility(watchedProgressVisibility);
        }
        // The included bindings run after their view models and visibilities were set above, so
        // they bind in the same pass.
        ViewDataBinding.executeBindingsOn(seriesMoreInfoBinding);
        ViewDataBinding.executeBindingsOn(seriesLessInfoBinding);
        ViewDataBinding.executeBindingsOn(reviewsAndAwards);
        ViewDataBinding.executeBindingsOn(seasonPager);
        ViewDataBinding.executeBindingsOn(upcomingEpisodes);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        /**
         * Holds the helper this listener forwards to; it is replaced on each pass where the helper
         * is dirty.
         */
        private com.brightcove.commonfilms.offline.ItemDownloadHelper value;
        /**
         * Returns null for a null helper, so the views receive no listener rather than one whose
         * onClick would dereference null; otherwise it returns this same cached instance.
         */
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.offline.ItemDownloadHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the helper's download handler.
            this.value.onDownloadClicked(arg0);
        }
    }
    /**
     * Forwards rent taps from the get-movie button to the view model; setValue returns null for a
     * null view model, so the button then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickRent(arg0);
        }
    }
    /**
     * Forwards taps on the center play button to the view model's play handler; setValue follows
     * the same null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) { 
            this.value.onPlayClicked(v);
        }
    }
    /**
     * Forwards taps on the view-trailer button to the view model; setValue follows the same null
     * rule.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl3 setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) { 
            this.value.onClickViewTrailer(v);
        }
    }
}
