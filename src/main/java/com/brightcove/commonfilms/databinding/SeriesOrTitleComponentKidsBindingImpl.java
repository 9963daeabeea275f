/*
 * Keeps the views of the kids series-or-title card in step with three bound objects: a
 * DetailItemViewModel for the item, an ItemDownloadHelper for offline state and an
 * UpcomingEpisodeViewModel for the plan check. Each setter and each observed property change sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * reads only the values behind the bits that are set, and writes them into the views. The included
 * season_pager_kids binding gets the same view model, lifecycle owner and full invalidation, and
 * it is executed at the end of every pass. Clicks reach the view model or the download helper
 * through small reusable listener objects, and the add-to-my-list button goes through one shared
 * callback.
 */
package com.brightcove.commonfilms.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;
import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

/**
 * Implements the click-listener interface so that the shared callback built in the constructor can
 * call back into _internalCallbackOnClick. requestRebind, updateRegistration, mapBindings and the
 * scheduling of executeBindings come from the androidx ViewDataBinding base class.
 */
public class SeriesOrTitleComponentKidsBindingImpl extends SeriesOrTitleComponentKidsBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, season_pager_kids, which is placed under the root and
     * stored at bindings index 22. mapBindings reads it when it collects the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have ids but take no bound values to slots 23 to 27 of the
     * bindings array, so the constructor can pass them on to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The single listener for the add-to-my-list button. It is built once with source id 1 and
     * attached only in the full-refresh pass, and it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * The root view at index 0, kept here because the superclass constructor does not receive it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The progress bar at index 12. Its visibility follows the queued state, and its clicks go to
     * the download helper.
     */
    @NonNull
    private final ProgressBar mboundView12;
    /**
     * The plain view at index 13, which is shown and hidden together with the download progress
     * bar.
     */
    @NonNull
    private final View mboundView13;
    /**
     * The listener objects in these four fields are created lazily in executeBindings. After that
     * they are re-pointed with setValue, so a new view model or helper reuses the same object
     * instead of allocating another.
     */
    private OnClickListenerImpl mViewModelPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDownloadHelperDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelInfoClickAndroidViewViewOnClickListener;
    /**
     * Pending-change bits. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x80000. Between passes only bits 0x1 through 0x80000 are
     * ever set here.
     */
    private long mDirtyFlags = -1L;
    /**
     * The second word of pending bits. Outside executeBindings only invalidateAll writes it,
     * setting it to zero. executeBindings keeps its own extra branch bits (0x1 to 0x20) in a local
     * copy of this word.
     */
    private long mDirtyFlags2 = -1L;

    static {
        // 28 is the total number of bound slots, the same count that the public constructor passes
        // to mapBindings. Index 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The pager is included inside the root (index 0) and lands in slot 22, which the private
        // constructor casts to SeasonPagerKidsBinding.
        sIncludes.setIncludes(0, new String[]{"season_pager_kids"}, new int[]{22}, new int[]{R.layout.season_pager_kids});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 23);
        sViewsWithIds.put(R.id.constraintLayout, 24);
        sViewsWithIds.put(R.id.cvod_rating, 25);
        sViewsWithIds.put(R.id.badge_barrier, 26);
        sViewsWithIds.put(R.id.margin_left_guideline, 27);
    }

    public SeriesOrTitleComponentKidsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 28 views into one array and delegates to the private constructor. The order
        // of that array fixes which index each view field is read from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SeriesOrTitleComponentKidsBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 4 tells the base class how many observable local field ids this binding uses; these
        // are ids 0 to 3, dispatched in onFieldChange. The null arguments leave those superclass
        // view fields null for this layout.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.Barrier) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , null
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (android.widget.TextView) bindings[20]
                , null
                , null
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , null
                , (android.widget.TextView) bindings[16]
                , (com.brightcove.commonfilms.databinding.SeasonPagerKidsBinding) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Each bound view's tag is reset to null once it has been mapped, so the tag no longer
        // carries the marker that mapBindings used to find the view.
        this.addToMyList.setTag(null);
        this.availableDate.setTag(null);
        this.bsvRating.setTag(null);
        this.comingSoon.setTag(null);
        this.daysLeftToWatchText.setTag(null);
        this.downloadIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.getMovie.setTag(null);
        this.hero.setTag(null);
        this.kidsPlayIcon.setTag(null);
        this.lessInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.moreInfo.setTag(null);
        this.ratingDescription.setTag(null);
        this.rentalIcon.setTag(null);
        this.rentedText.setTag(null);
        // Registers the included pager as a child binding, so it is tracked as part of this one.
        setContainedBinding(this.seasonPagerKids);
        this.subtext.setTag(null);
        this.synopsis.setTag(null);
        this.title.setTag(null);
        this.watch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass. Without this call, nothing would
        // be written to the views until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is the full-refresh bit. Every mask in executeBindings that tests setter
                // or property bits also includes it, so the next pass recomputes every value and
                // also runs the one-time block that sets fonts and fixed drawables. Any other
                // pending bits are overwritten because the full refresh covers them.
                mDirtyFlags = 0x80000L;
                mDirtyFlags2 = 0x0L;
        }
        // The child pager is invalidated too, so its own views are fully rewritten during the same
        // pass.
        seasonPagerKids.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either word is nonzero or the included pager still has
        // changes. The lock keeps the read consistent with setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (seasonPagerKids.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its binding id. Ids 39, 149 and 152 reach the three setters and
        // return true. Any other id changes nothing and returns false. A value of the wrong type
        // for a known id throws ClassCastException at the cast, while null is accepted.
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

    @Override
    public void setDownloadHelper(@Nullable com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper) {
        // Registering the helper under local id 1 replaces the earlier registration, so property
        // changes from the new helper arrive in onChangeDownloadHelper. Bit 0x2 is then set, and
        // every mask that tests helper state contains it. notifyPropertyChanged(39) tells
        // observers of this binding, and requestRebind schedules the pass.
        updateRegistration(1, DownloadHelper);
        this.mDownloadHelper = DownloadHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setUpcomingEpisodeViewModel(@Nullable com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel) {
        // Local id 2 and bit 0x4. That bit appears only in mask 0x801e6, so a new episode model
        // only re-reads the basic-plan flag and the top drawable of the download icon.
        updateRegistration(2, UpcomingEpisodeViewModel);
        this.mUpcomingEpisodeViewModel = UpcomingEpisodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel) {
        // Local id 3 and bit 0x8. Every view-model mask contains 0x8, so replacing the model
        // recomputes all model-driven views and also hands the new model to the pager.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included pager, so it follows the same lifecycle
        // as this binding.
        seasonPagerKids.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 1 is the helper, 2 the
        // upcoming episode and 3 the view model, while 0 goes to the pager handler. The return
        // value says whether the change made anything dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSeasonPager((com.brightcove.commonfilms.databinding.SeasonPagerKidsBinding) object, fieldId);
            case 1 :
                return onChangeDownloadHelper((com.brightcove.commonfilms.offline.ItemDownloadHelper) object, fieldId);
            case 2 :
                return onChangeUpcomingEpisode((com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.brightcove.commonfilms.data.model.DetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeasonPager(com.brightcove.commonfilms.databinding.SeasonPagerKidsBinding SeasonPager, int fieldId) {
        // Field id 0 means the whole observed object reported a change. For the pager, that sets
        // bit 0x1 and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadHelper(com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper, int fieldId) {
        // Each helper property id maps to its own bit, and executeBindings re-reads only the
        // values whose masks include that bit. For example, id 41 sets 0x200. That bit lies inside
        // 0x803b2 and 0x80202, so the next pass calls getDownloadPercent and setProgress, but it
        // leaves the click listeners (mask 0x80002) untouched. Id 0 sets 0x2, which every helper
        // mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingEpisode(com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisode, int fieldId) {
        // Only a whole-object change (id 0) of the episode model is tracked, and it maps to the
        // same bit 0x4 that its setter uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel, int fieldId) {
        // View-model property ids each map to one bit between 0x400 and 0x40000. For example, id
        // 76 sets 0x10000, which matches mask 0x90008, so the pass only re-reads isInfoExpanded
        // and updates the more/less/synopsis visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It computes each value only when its mask matches the
     * pending bits, then writes only the views whose masks match. High bits above 0x80000 are set
     * only on the local copies and record which way a boolean went, so later blocks can decide
     * whether a dependent value must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // localize variables for thread safety
        ItemDownloadHelper downloadHelper = mDownloadHelper;
        // The fields are copied into locals, so a setter that runs mid-pass cannot swap an object
        // between its null check and its use.
        UpcomingEpisodeViewModel upcomingEpisodeViewModel = mUpcomingEpisodeViewModel;
        DetailItemViewModel viewModel = mViewModel;
        // Stays null unless the name mask matches and a view model exists. No else branch resets
        // it.
        String viewModelName = null;
        boolean downloadHelperDownloadingEnabled;
        boolean downloadHelperQueued;
        String downloadHelperLeftToWatchText;
        int downloadHelperDownloadPercent;
        int downloadIconTextColor;
        SpannableStringBuilder downloadHelperDownloadText;
        boolean downloadHelperDownloading;
        OnClickListenerImpl1 downloadHelperDownloadClickListener;
        // All helper-derived values are read only when some helper bit or the full-refresh bit is
        // pending. Otherwise the else branch gives them neutral defaults.
        if ((dirtyFlags & 0x803b2L) != 0) {
            if ((dirtyFlags & 0x80202L) != 0 && downloadHelper != null) {
                downloadHelperDownloadPercent = downloadHelper.getDownloadPercent();
            } else {
                downloadHelperDownloadPercent = 0;
            }
            // The download listener and the left-to-watch text are refreshed only when the helper
            // itself changes (0x2) or on a full refresh. With a null helper, the listener stays
            // null, so the three download views are left without a click handler.
            if ((dirtyFlags & 0x80002L) != 0 && downloadHelper != null) {
                OnClickListenerImpl1 downloadClickImpl = mDownloadHelperDownloadClickAndroidViewViewOnClickListener;
                if (downloadClickImpl == null) {
                    downloadClickImpl = new OnClickListenerImpl1();
                    mDownloadHelperDownloadClickAndroidViewViewOnClickListener = downloadClickImpl;
                }
                downloadHelperDownloadClickListener = downloadClickImpl.setValue(downloadHelper);
                downloadHelperLeftToWatchText = downloadHelper.getLeftToWatchText(getRoot().getContext());
            } else {
                downloadHelperDownloadClickListener = null;
                downloadHelperLeftToWatchText = null;
            }
            // The secondary text is fetched first and then passed into getDownloadText, which
            // builds the spannable label for downloadIcon.
            if ((dirtyFlags & 0x80012L) != 0) {
                String downloadHelperDownloadSecondaryText = downloadHelper != null ? downloadHelper.getDownloadSecondaryText() : null;
                if (downloadHelper != null) {
                    downloadHelperDownloadText = downloadHelper.getDownloadText(getRoot().getContext(), downloadHelperDownloadSecondaryText);
                } else {
                    downloadHelperDownloadText = null;
                }
            } else {
                downloadHelperDownloadText = null;
            }
            // A null helper counts as not queued. The pair 0x80000000/0x40000000 records the
            // outcome for the icon-drawable block further down.
            long queuedFlags = dirtyFlags & 0x80122L;
            if (queuedFlags != 0) {
                if (downloadHelper != null) {
                    downloadHelperQueued = downloadHelper.isQueued();
                } else {
                    downloadHelperQueued = false;
                }
                if (queuedFlags != 0) {
                    dirtyFlags |= downloadHelperQueued ? 0x80000000L : 0x40000000L;
                }
            } else {
                downloadHelperQueued = false;
            }
            // The enabled flag picks the download label color: white_four when downloads are
            // enabled, downloadDisabled otherwise. A null helper counts as disabled.
            long downloadingEnabledFlags = dirtyFlags & 0x80022L;
            if (downloadingEnabledFlags != 0) {
                if (downloadHelper != null) {
                    downloadHelperDownloadingEnabled = downloadHelper.isDownloadingEnabled();
                } else {
                    downloadHelperDownloadingEnabled = false;
                }
                if (downloadingEnabledFlags != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if (downloadHelperDownloadingEnabled) {
                    downloadIconTextColor = getColorFromResource(this.downloadIcon, R.color.white_four);
                } else {
                    downloadIconTextColor = getColorFromResource(this.downloadIcon, R.color.downloadDisabled);
                }
            } else {
                downloadIconTextColor = 0;
                downloadHelperDownloadingEnabled = false;
            }
            // The downloading result is recorded in local dirtyFlags2, with 0x20 for downloading
            // and 0x10 for not downloading. The re-read of the enabled flag further down tests bit
            // 0x20.
            if ((dirtyFlags & 0x800a2L) != 0) {
                if (downloadHelper != null) {
                    downloadHelperDownloading = downloadHelper.isDownloading();
                } else {
                    downloadHelperDownloading = false;
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    if (downloadHelperDownloading) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x800a2L) != 0) {
                    if (downloadHelperDownloading) {
                        dirtyFlags2 |= 0x20L;
                    } else {
                        dirtyFlags2 |= 0x10L;
                    }
                }
            } else {
                downloadHelperDownloading = false;
            }
        } else {
            // No helper bits are pending, so these defaults are computed but not written, because
            // every write below tests the same masks.
            downloadHelperDownloadClickListener = null;
            downloadHelperDownloadText = null;
            downloadHelperLeftToWatchText = null;
            downloadIconTextColor = 0;
            downloadHelperDownloading = false;
            downloadHelperDownloadPercent = 0;
            downloadHelperQueued = false;
            downloadHelperDownloadingEnabled = false;
        }
        // Mask 0x801e6 gathers the episode bit and the helper bits that affect the icon's top
        // drawable. A null episode model counts as not on the basic plan.
        long basicPlanFlags = dirtyFlags & 0x801e6L;
        boolean upcomingEpisodeViewModelIsBasicPlan;
        if (basicPlanFlags != 0) {
            if (upcomingEpisodeViewModel != null) {
                upcomingEpisodeViewModelIsBasicPlan = upcomingEpisodeViewModel.getIsBasicPlan();
            } else {
                upcomingEpisodeViewModelIsBasicPlan = false;
            }
            if (basicPlanFlags != 0) {
                // When the plan is not basic, 0x10000000000 is set, and that bit later lets the
                // downloaded-completed state be read.
                if (upcomingEpisodeViewModelIsBasicPlan) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            upcomingEpisodeViewModelIsBasicPlan = false;
        }
        boolean viewModelSeries;
        boolean viewModelComingSoon;
        boolean viewModelRented;
        int seasonPagerVisibility;
        String viewModelSynopsis;
        int viewModelWatchText;
        int getMovieVisibility;
        int moreInfoVisibility;
        String viewModelPosterImageUrl;
        int daysLeftToWatchTextVisibility;
        int myListDrawable;
        int daysLeftToWatchTextColor;
        int comingSoonVisibility;
        int availableDateTextColor;
        OnClickListenerImpl2 viewModelRentClickListener;
        String viewModelAvailableDate;
        String viewModelRatingDescriptionText;
        String viewModelSubText;
        int rentalIconVisibility;
        int viewModelRatingColor;
        boolean viewModelRental;
        OnClickListenerImpl viewModelPlayClickListener;
        OnClickListenerImpl3 viewModelInfoClickListener;
        int playVisibility;
        int lessInfoVisibility;
        // The view-model block runs when any view-model bit (0x8, 0x400 to 0x40000) or the
        // full-refresh bit is pending.
        if ((dirtyFlags & 0xffc08L) != 0) {
            // Listeners, the rental and series flags, the rating, the subtext, the available date
            // and coming soon are recomputed only when the model itself is replaced or on a full
            // refresh.
            if ((dirtyFlags & 0x80008L) != 0) {
                boolean viewModelIsRental;
                if (viewModel != null) {
                    // The cached listener is reused and pointed at the current model. setValue
                    // returns the listener itself for a non-null model.
                    OnClickListenerImpl playImpl = mViewModelPlayAndroidViewViewOnClickListener;
                    if (playImpl == null) {
                        playImpl = new OnClickListenerImpl();
                        mViewModelPlayAndroidViewViewOnClickListener = playImpl;
                    }
                    viewModelPlayClickListener = playImpl.setValue(viewModel);
                    viewModelRental = viewModel.isRental();
                    viewModelIsRental = viewModel.isRental();
                    OnClickListenerImpl2 rentImpl = mViewModelRentAndroidViewViewOnClickListener;
                    if (rentImpl == null) {
                        rentImpl = new OnClickListenerImpl2();
                        mViewModelRentAndroidViewViewOnClickListener = rentImpl;
                    }
                    viewModelRentClickListener = rentImpl.setValue(viewModel);
                    viewModelRatingColor = viewModel.getRatingColor();
                    viewModelSubText = viewModel.getSubText(getRoot().getContext());
                    viewModelSeries = viewModel.isSeries();
                    viewModelRatingDescriptionText = viewModel.getRatingDescriptionText();
                    viewModelAvailableDate = viewModel.getAvailableDate(getRoot().getContext());
                    viewModelComingSoon = viewModel.isComingSoon();
                    OnClickListenerImpl3 infoImpl = mViewModelInfoClickAndroidViewViewOnClickListener;
                    if (infoImpl == null) {
                        infoImpl = new OnClickListenerImpl3();
                        mViewModelInfoClickAndroidViewViewOnClickListener = infoImpl;
                    }
                    viewModelInfoClickListener = infoImpl.setValue(viewModel);
                } else {
                    viewModelRentClickListener = null;
                    viewModelInfoClickListener = null;
                    viewModelPlayClickListener = null;
                    viewModelRatingDescriptionText = null;
                    viewModelSubText = null;
                    viewModelAvailableDate = null;
                    viewModelRental = false;
                    viewModelIsRental = false;
                    viewModelSeries = false;
                    viewModelRatingColor = 0;
                    viewModelComingSoon = false;
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags |= viewModelRental ? 0x200000000000L : 0x100000000000L;
                }
                // These pairs of high bits only record booleans in the local copy. They are never
                // stored back into mDirtyFlags.
                if ((dirtyFlags & 0x80008L) != 0) {
                    if (viewModelRental) {
                        dirtyFlags = dirtyFlags | 0x800000000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000000000L | 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80008L) != 0) {
                    dirtyFlags |= viewModelIsRental ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x80008L) != 0) {
                    if (viewModelSeries) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x80008L) != 0) {
                    dirtyFlags |= viewModelComingSoon ? 0x20000000000000L : 0x10000000000000L;
                }
                // Rentals use the pink color for the available date and for the days-left text,
                // and other items use green.
                availableDateTextColor = getColorFromResource(this.availableDate, viewModelRental ? R.color.neon_pink_rental : R.color.neon_green);
                if (viewModelRental) {
                    daysLeftToWatchTextColor = getColorFromResource(this.daysLeftToWatchText, R.color.neon_pink_rental);
                } else {
                    daysLeftToWatchTextColor = getColorFromResource(this.daysLeftToWatchText, R.color.neon_green);
                }
                // This visibility is used for both the coming-soon label and the available date,
                // so the two appear together.
                comingSoonVisibility = viewModelComingSoon ? View.VISIBLE : View.GONE;
                rentalIconVisibility = viewModelIsRental ? View.VISIBLE : View.GONE;
                // The season pager is shown only for a series and is GONE otherwise.
                seasonPagerVisibility = viewModelSeries ? View.VISIBLE : View.GONE;
            } else {
                viewModelRentClickListener = null;
                viewModelInfoClickListener = null;
                viewModelPlayClickListener = null;
                viewModelRatingDescriptionText = null;
                viewModelSubText = null;
                viewModelAvailableDate = null;
                daysLeftToWatchTextColor = 0;
                viewModelRental = false;
                rentalIconVisibility = 0;
                viewModelSeries = false;
                viewModelRatingColor = 0;
                seasonPagerVisibility = 0;
                viewModelComingSoon = false;
                availableDateTextColor = 0;
                comingSoonVisibility = 0;
            }
            if ((dirtyFlags & 0x88008L) != 0 && viewModel != null) {
                viewModelSynopsis = viewModel.getSynopsis();
            } else {
                viewModelSynopsis = null;
            }
            // getWatchText returns an int that is later passed to TextView.setText(int), so it
            // must be a string resource id. Zero is used only when the value is not written.
            if ((dirtyFlags & 0x81008L) != 0 && viewModel != null) {
                viewModelWatchText = viewModel.getWatchText();
            } else {
                viewModelWatchText = 0;
            }
            // In-my-list picks the "added" vector, otherwise the "add" vector, for the top
            // drawable of addToMyList.
            long inMyListFlags = dirtyFlags & 0x84008L;
            if (inMyListFlags != 0) {
                boolean viewModelInMyList;
                if (viewModel != null) {
                    viewModelInMyList = viewModel.isInMyList();
                } else {
                    viewModelInMyList = false;
                }
                if (inMyListFlags != 0) {
                    dirtyFlags2 |= viewModelInMyList ? 0x8L : 0x4L;
                }
                myListDrawable = viewModelInMyList ? R.drawable.added_to_my_list_kids_vector : R.drawable.add_to_my_list_kids_vector;
            } else {
                myListDrawable = 0;
            }
            // A rentable item shows the get-movie button; otherwise the button is GONE. A null
            // model counts as not rentable.
            long rentableFlags = dirtyFlags & 0xa0008L;
            if (rentableFlags != 0) {
                boolean viewModelRentable;
                if (viewModel != null) {
                    viewModelRentable = viewModel.getRentable();
                } else {
                    viewModelRentable = false;
                }
                if (rentableFlags != 0) {
                    dirtyFlags |= viewModelRentable ? 0x2000000000L : 0x1000000000L;
                }
                if (!viewModelRentable) {
                    getMovieVisibility = View.GONE;
                } else {
                    getMovieVisibility = View.VISIBLE;
                }
            } else {
                getMovieVisibility = 0;
            }
            // Expanded info hides moreInfo and shows lessInfo, and the synopsis later follows
            // lessInfo, so the synopsis shows only while expanded.
            long infoExpandedFlags = dirtyFlags & 0x90008L;
            if (infoExpandedFlags != 0) {
                boolean viewModelIsInfoExpanded;
                if (viewModel != null) {
                    viewModelIsInfoExpanded = viewModel.isInfoExpanded();
                } else {
                    viewModelIsInfoExpanded = false;
                }
                if (infoExpandedFlags != 0) {
                    if (viewModelIsInfoExpanded) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L;
                    }
                }
                if (viewModelIsInfoExpanded) {
                    moreInfoVisibility = View.GONE;
                } else {
                    moreInfoVisibility = View.VISIBLE;
                }
                if (viewModelIsInfoExpanded) {
                    lessInfoVisibility = View.VISIBLE;
                } else {
                    lessInfoVisibility = View.GONE;
                }
            } else {
                lessInfoVisibility = 0;
                moreInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x80408L) != 0 && viewModel != null) {
                viewModelPosterImageUrl = viewModel.getPosterImageUrl();
            } else {
                viewModelPosterImageUrl = null;
            }
            // A hidden play button uses INVISIBLE rather than GONE, so the play icon and the watch
            // label keep their layout space.
            long playButtonFlags = dirtyFlags & 0x80808L;
            if (playButtonFlags != 0) {
                boolean viewModelPlayButtonVisible;
                if (viewModel != null) {
                    viewModelPlayButtonVisible = viewModel.getPlayButtonVisible();
                } else {
                    viewModelPlayButtonVisible = false;
                }
                if (playButtonFlags != 0) {
                    dirtyFlags2 |= viewModelPlayButtonVisible ? 0x2L : 0x1L;
                }
                if (!viewModelPlayButtonVisible) {
                    playVisibility = View.INVISIBLE;
                } else {
                    playVisibility = View.VISIBLE;
                }
            } else {
                playVisibility = 0;
            }
            if ((dirtyFlags & 0x82008L) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // A rented item shows daysLeftToWatchText. It also sets 0x80000000000, which makes the
            // rental block below re-read isRental for rentedText.
            long rentedFlags = dirtyFlags & 0xc0008L;
            if (rentedFlags != 0) {
                if (viewModel != null) {
                    viewModelRented = viewModel.getRented();
                } else {
                    viewModelRented = false;
                }
                if (rentedFlags != 0) {
                    if (viewModelRented) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x80000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x40000000000L;
                    }
                }
                daysLeftToWatchTextVisibility = viewModelRented ? View.VISIBLE : View.GONE;
            } else {
                viewModelRented = false;
                daysLeftToWatchTextVisibility = 0;
            }
        } else {
            viewModelAvailableDate = null;
            viewModelRentClickListener = null;
            viewModelSubText = null;
            viewModelRatingDescriptionText = null;
            viewModelInfoClickListener = null;
            viewModelPosterImageUrl = null;
            viewModelSynopsis = null;
            viewModelName = null;
            availableDateTextColor = 0;
            comingSoonVisibility = 0;
            myListDrawable = 0;
            viewModelRatingColor = 0;
            daysLeftToWatchTextColor = 0;
            viewModelSeries = false;
            viewModelRental = false;
            viewModelComingSoon = false;
            rentalIconVisibility = 0;
            viewModelRented = false;
            seasonPagerVisibility = 0;
            viewModelWatchText = 0;
            getMovieVisibility = 0;
            lessInfoVisibility = 0;
            moreInfoVisibility = 0;
            playVisibility = 0;
            daysLeftToWatchTextVisibility = 0;
            viewModelPlayClickListener = null;
        }
        // A series is treated as coming soon here only to hide the download icon. For example, a
        // series that is not coming soon gets a GONE download icon, while its coming-soon label
        // stays GONE because that label was computed earlier.
        long viewModelFlags = dirtyFlags & 0x80008L;
        int downloadIconVisibility;
        if (viewModelFlags != 0) {
            if (viewModelSeries) {
                viewModelComingSoon = true;
            }
            if (viewModelFlags != 0) {
                dirtyFlags |= viewModelComingSoon ? 0x200000000000000L : 0x100000000000000L;
            }
            downloadIconVisibility = viewModelComingSoon ? View.GONE : View.VISIBLE;
        } else {
            downloadIconVisibility = 0;
        }
        // This block runs only when the item is rented. rentedText is then VISIBLE for rentals and
        // GONE otherwise.
        long rentalFlags = dirtyFlags & 0x80000000000L;
        int rentedTextRentalVisibility;
        if (rentalFlags != 0) {
            if (viewModel != null) {
                viewModelRental = viewModel.isRental();
            }
            if (rentalFlags != 0) {
                dirtyFlags |= viewModelRental ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x80008L) != 0) {
                if (viewModelRental) {
                    dirtyFlags = dirtyFlags | 0x800000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000000000L | 0x1000000000000000L;
                }
            }
            if (!viewModelRental) {
                rentedTextRentalVisibility = View.GONE;
            } else {
                rentedTextRentalVisibility = View.VISIBLE;
            }
        } else {
            rentedTextRentalVisibility = 0;
        }
        // The completed state is read only when the plan is not basic. When the download is not
        // complete, 0x40000000000000 is set, and that bit triggers the downloading and queued
        // reads that follow.
        long notBasicPlanFlags = dirtyFlags & 0x10000000000L;
        boolean downloadHelperDownloadCompleted;
        if (notBasicPlanFlags != 0) {
            if (downloadHelper != null) {
                downloadHelperDownloadCompleted = downloadHelper.getDownloadCompleted();
            } else {
                downloadHelperDownloadCompleted = false;
            }
            if (notBasicPlanFlags != 0) {
                if (downloadHelperDownloadCompleted) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        } else {
            downloadHelperDownloadCompleted = false;
        }
        // rentedText is GONE unless the item is rented. For example, rented with isRental true
        // gives VISIBLE, while rented with isRental false gives GONE.
        int rentedTextVisibility = (dirtyFlags & 0xc0008L) != 0 ? !viewModelRented ? View.GONE : rentedTextRentalVisibility : 0;
        // Re-reads the downloading flag for an incomplete download when the earlier helper block
        // did not run.
        long notCompletedFlags = dirtyFlags & 0x40000000000000L;
        if (notCompletedFlags != 0) {
            if (downloadHelper != null) {
                downloadHelperDownloading = downloadHelper.isDownloading();
            }
            if (notCompletedFlags != 0) {
                if (downloadHelperDownloading) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x800a2L) != 0) {
                if (downloadHelperDownloading) {
                    dirtyFlags2 |= 0x20L;
                } else {
                    dirtyFlags2 |= 0x10L;
                }
            }
        }
        // Reached when the item is not downloading, so the queued state decides the icon instead.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (downloadHelper != null) {
                downloadHelperQueued = downloadHelper.isQueued();
            }
            if ((dirtyFlags & 0x80122L) != 0) {
                dirtyFlags |= downloadHelperQueued ? 0x80000000L : 0x40000000L;
            }
        }
        // Local bit 0x20 means the helper is downloading, so the enabled flag is needed for the
        // progress visibility.
        if ((dirtyFlags2 & 0x20L) != 0) {
            if (downloadHelper != null) {
                downloadHelperDownloadingEnabled = downloadHelper.isDownloadingEnabled();
            }
            if ((dirtyFlags & 0x80022L) != 0) {
                if (downloadHelperDownloadingEnabled) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= downloadHelperDownloadingEnabled ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        // Downloading or queued, for an incomplete download, later switches the icon to the "gone"
        // vector.
        long downloadingOrQueuedFlags = dirtyFlags & 0x40000000000000L;
        boolean downloadingOrQueued;
        if (downloadingOrQueuedFlags != 0) {
            if (downloadHelperDownloading) {
                downloadingOrQueued = true;
            } else {
                downloadingOrQueued = downloadHelperQueued;
            }
            if (downloadingOrQueuedFlags != 0) {
                if (downloadingOrQueued) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            downloadingOrQueued = false;
        }
        // The progress bar and view 13 are VISIBLE only while downloading with downloads enabled,
        // and INVISIBLE otherwise. For example, downloading true with enabled false gives
        // INVISIBLE.
        long progressFlags = dirtyFlags & 0x800a2L;
        int downloadProgressVisibility;
        if (progressFlags != 0) {
            boolean downloadingAndEnabled;
            if (downloadHelperDownloading) {
                downloadingAndEnabled = downloadHelperDownloadingEnabled;
            } else {
                downloadingAndEnabled = false;
            }
            if (progressFlags != 0) {
                dirtyFlags |= downloadingAndEnabled ? Long.MIN_VALUE : 0x4000000000000000L;
            }
            if (!downloadingAndEnabled) {
                downloadProgressVisibility = View.INVISIBLE;
            } else {
                downloadProgressVisibility = View.VISIBLE;
            }
        } else {
            downloadProgressVisibility = 0;
        }
        int downloadIconDrawable;
        // The base icon is the enabled or the disabled download vector, chosen when the download
        // is neither in progress nor queued.
        if ((dirtyFlags & 0x400080000000L) != 0) {
            if (downloadHelper != null) {
                downloadHelperDownloadingEnabled = downloadHelper.isDownloadingEnabled();
            }
            if ((dirtyFlags & 0x80022L) != 0) {
                if (downloadHelperDownloadingEnabled) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= downloadHelperDownloadingEnabled ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (downloadHelperDownloadingEnabled) {
                    downloadIconDrawable = R.drawable.download_kids_vector;
                } else {
                    downloadIconDrawable = R.drawable.download_kids_disabled;
                }
            } else {
                downloadIconDrawable = 0;
            }
        } else {
            downloadIconDrawable = 0;
        }
        // The queued bar at index 12 is VISIBLE only when the item is queued and downloads are
        // enabled. This reuses the enabled variable, which is overwritten after the text color and
        // the base drawable have already used it.
        long queuedProgressFlags = dirtyFlags & 0x80122L;
        int queuedProgressVisibility;
        if (queuedProgressFlags != 0) {
            if (!downloadHelperQueued) {
                downloadHelperDownloadingEnabled = false;
            }
            if (queuedProgressFlags != 0) {
                dirtyFlags |= downloadHelperDownloadingEnabled ? 0x800000000L : 0x400000000L;
            }
            queuedProgressVisibility = downloadHelperDownloadingEnabled ? View.VISIBLE : View.INVISIBLE;
        } else {
            queuedProgressVisibility = 0;
        }
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (downloadingOrQueued) {
                downloadIconDrawable = R.drawable.download_kids_vector_gone;
            }
        } else {
            downloadIconDrawable = 0;
        }
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (downloadHelperDownloadCompleted) {
                downloadIconDrawable = R.drawable.downloaded_folder_vector_green_large;
            }
        } else {
            downloadIconDrawable = 0;
        }
        // The top drawable resolves in this order: basic plan gives the disabled vector; otherwise
        // a completed download gives the green downloaded-folder vector; otherwise downloading or
        // queued gives the "gone" vector; otherwise the enabled or disabled download vector.
        long downloadIconTopFlags = dirtyFlags & 0x801e6L;
        int downloadIconTopDrawable;
        if (downloadIconTopFlags != 0) {
            downloadIconTopDrawable = upcomingEpisodeViewModelIsBasicPlan ? R.drawable.download_kids_disabled : downloadIconDrawable;
        } else {
            downloadIconTopDrawable = 0;
        }
        // Runs only on a full refresh. It attaches the my-list callback, sets the fonts, the play
        // icon vector and the carets, none of which depend on the bound objects.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.addToMyList.setOnClickListener(mCallback12);
            CustomBindingUtil.setFont(this.addToMyList, this.addToMyList.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.availableDate, this.availableDate.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.bsvRating, this.bsvRating.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.comingSoon, this.comingSoon.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setFont(this.daysLeftToWatchText, this.daysLeftToWatchText.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.downloadIcon, this.downloadIcon.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.getMovie, this.getMovie.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setVectorSrc(this.kidsPlayIcon, R.drawable.kids_play_icon, 0);
            CustomBindingUtil.setFont(this.lessInfo, this.lessInfo.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setDrawableEnd(this.lessInfo, R.drawable.ic_up_carat);
            CustomBindingUtil.setFont(this.moreInfo, this.moreInfo.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setDrawableEnd(this.moreInfo, R.drawable.down_carat_vector);
            CustomBindingUtil.setFont(this.ratingDescription, this.ratingDescription.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.rentedText, this.rentedText.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.subtext, this.subtext.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setFont(this.synopsis, this.synopsis.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.title, this.title.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setFont(this.watch, this.watch.getResources().getString(R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x84008L) != 0) {
            CustomBindingUtil.setDrawableTop(this.addToMyList, myListDrawable, 0);
        }
        // Writes everything computed in the model-replaced branch, including the three view-model
        // listeners. A null model leaves those views without listeners and with null text.
        if ((dirtyFlags & 0x80008L) != 0) {
            TextBindingAdapter.setText(this.availableDate, viewModelAvailableDate);
            this.availableDate.setTextColor(availableDateTextColor);
            this.availableDate.setVisibility(comingSoonVisibility);
            CustomBindingUtil.setBackgroundColor(this.bsvRating, viewModelRatingColor);
            this.comingSoon.setVisibility(comingSoonVisibility);
            this.daysLeftToWatchText.setTextColor(daysLeftToWatchTextColor);
            this.downloadIcon.setVisibility(downloadIconVisibility);
            this.getMovie.setOnClickListener(viewModelRentClickListener);
            this.kidsPlayIcon.setOnClickListener(viewModelPlayClickListener);
            this.lessInfo.setOnClickListener(viewModelInfoClickListener);
            this.moreInfo.setOnClickListener(viewModelInfoClickListener);
            TextBindingAdapter.setText(this.ratingDescription, viewModelRatingDescriptionText);
            this.rentalIcon.setVisibility(rentalIconVisibility);
            // The pager's root is shown only for a series, but it receives the model either way.
            this.seasonPagerKids.getRoot().setVisibility(seasonPagerVisibility);
            this.seasonPagerKids.setViewModel(viewModel);
            TextBindingAdapter.setText(this.subtext, viewModelSubText);
        }
        // The same download listener serves downloadIcon, downloadProgress and the queued bar, so
        // any of the three starts onDownloadClicked.
        if ((dirtyFlags & 0x80002L) != 0) {
            TextBindingAdapter.setText(this.daysLeftToWatchText, downloadHelperLeftToWatchText);
            this.downloadIcon.setOnClickListener(downloadHelperDownloadClickListener);
            this.downloadProgress.setOnClickListener(downloadHelperDownloadClickListener);
            this.mboundView12.setOnClickListener(downloadHelperDownloadClickListener);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.daysLeftToWatchText.setVisibility(daysLeftToWatchTextVisibility);
            this.rentedText.setVisibility(rentedTextVisibility);
        }
        if ((dirtyFlags & 0x80012L) != 0) {
            TextBindingAdapter.setText(this.downloadIcon, downloadHelperDownloadText);
        }
        if ((dirtyFlags & 0x80022L) != 0) {
            this.downloadIcon.setTextColor(downloadIconTextColor);
        }
        // Uses the same mask as the top-drawable computation, so the drawable and the plan check
        // always change together.
        if (downloadIconTopFlags != 0) {
            CustomBindingUtil.setDrawableTop(this.downloadIcon, downloadIconTopDrawable, 0);
        }
        if ((dirtyFlags & 0x80202L) != 0) {
            this.downloadProgress.setProgress(downloadHelperDownloadPercent);
        }
        if ((dirtyFlags & 0x800a2L) != 0) {
            this.downloadProgress.setVisibility(downloadProgressVisibility);
            this.mboundView13.setVisibility(downloadProgressVisibility);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            this.getMovie.setVisibility(getMovieVisibility);
        }
        if ((dirtyFlags & 0x80408L) != 0) {
            CustomBindingUtil.setImageUrl(this.hero, viewModelPosterImageUrl);
        }
        if ((dirtyFlags & 0x80808L) != 0) {
            this.kidsPlayIcon.setVisibility(playVisibility);
            this.watch.setVisibility(playVisibility);
        }
        // The synopsis shares lessInfo's visibility rather than having its own value.
        if ((dirtyFlags & 0x90008L) != 0) {
            this.lessInfo.setVisibility(lessInfoVisibility);
            this.moreInfo.setVisibility(moreInfoVisibility);
            this.synopsis.setVisibility(lessInfoVisibility);
        }
        if ((dirtyFlags & 0x80122L) != 0) {
            this.mboundView12.setVisibility(queuedProgressVisibility);
        }
        if ((dirtyFlags & 0x88008L) != 0) {
            TextBindingAdapter.setText(this.synopsis, viewModelSynopsis);
        }
        if ((dirtyFlags & 0x82008L) != 0) {
            TextBindingAdapter.setText(this.title, viewModelName);
        }
        if ((dirtyFlags & 0x81008L) != 0) {
            // setText(int) resolves a string resource, so a zero here would not be a valid id.
            this.watch.setText(viewModelWatchText);
        }
        // Runs the included pager's own pending bindings at the end of every pass.
        executeBindingsOn(this.seasonPagerKids);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked, because mCallback12 is the only callback created here.
        // Without a view model, the add-to-my-list click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The root view's context is passed so the model can update the list from this click.
            viewModel.modifyMyList(getRoot().getContext());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose onPlayClicked this listener calls. setValue re-points the cached
         * listener on each model change.
         */
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view receives no listener and onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's play handler.
            this.value.onPlayClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the helper whose onDownloadClicked is called, and it is shared by the three
         * download views.
         */
        private com.brightcove.commonfilms.offline.ItemDownloadHelper value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.offline.ItemDownloadHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which may be downloadIcon, downloadProgress or the queued
            // bar.
            this.value.onDownloadClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the model for the get-movie button, and a null model makes setValue return null.
         */
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Starts the model's rent flow with the clicked view.
            this.value.onClickRent(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the model for both moreInfo and lessInfo, so one listener toggles expansion either
         * way.
         */
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl3 setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's info handler, whose expanded state then comes back through field
            // id 76 and bit 0x10000.
            this.value.onInfoClicked(arg0);
        }
    }
}
