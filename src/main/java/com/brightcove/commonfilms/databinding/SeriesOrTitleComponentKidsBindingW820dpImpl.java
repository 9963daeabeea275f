/*
 * Keeps the views of a title-or-series detail layout in step with three bound objects (a detail
 * view model, a download helper and an upcoming-episode view model) and with an included season
 * pager binding. Setters and property-change callbacks never touch views themselves. They only set
 * bits in a shared dirty mask under this object's lock and ask for a rebind. executeBindings later
 * takes and clears that mask, reads only the values whose bits are set, derives visibilities,
 * colors, drawables and click listeners, and writes just the affected views. Clicks go back to the
 * bound objects through small reusable listener classes and one numbered callback for the My List
 * button.
 */
package com.brightcove.commonfilms.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

/**
 * Implementing the callback Listener interface lets the OnClickListener built with id 1 route its
 * clicks into _internalCallbackOnClick.
 */
public class SeriesOrTitleComponentKidsBindingW820dpImpl extends SeriesOrTitleComponentKidsBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included season_pager_kids layout: it hangs under view slot 0 (the root), and
     * its binding is stored in slot 24 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 28 for views that are found by id rather than by binding tag;
     * executeBindings never writes a value to any of them, they are only handed to the base
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Progress bar from slot 14; its visibility is computed from the queued and enabled states of
     * the download helper.
     */
    private final ProgressBar queuedProgressBar;
    /**
     * Overlay from slot 15 that always receives the same visibility as the download progress bar.
     */
    private final android.view.View downloadProgressOverlay;
    /**
     * Overlay from slot 3 that always receives the same visibility as the play button.
     */
    private final android.view.View pickupEpisodeOverlay;
    // listeners
    private final android.view.View.OnClickListener addToMyListClickListener;
    /**
     * Created lazily by the first rebind that needs them and then reused; later rebinds only
     * re-point them with setValue, so no new listener object is allocated per pass.
     */
    private OnClickListenerImpl onClickListenerImpl;
    private OnClickListenerImpl1 onClickListenerImpl1;
    private OnClickListenerImpl2 onClickListenerImpl2;
    private OnClickListenerImpl3 onClickListenerImpl3;
    // each bit marks a bound expression that has to be re-evaluated
    private long dirtyFlags = -1;
    /**
     * Second word of dirty bits, needed because dirtyFlags is used up to 0x8000000000000000.
     * invalidateAll zeroes it. Its bits (0x1 to 0x20) are set only inside executeBindings to
     * record branch results, and 0x20 (helper is downloading) is read back there.
     */
    private long extraDirtyFlags = -1;

    static {
        // 29 is the total number of view slots, 0 to 28, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
                0,
                new String[] {"season_pager_kids"},
                new int[] {24},
                new int[] {R.layout.season_pager_kids});
        sViewsWithIds = new SparseIntArray();
        // Slot 25 is the inner ConstraintLayout passed to the base constructor; slots 26 and 27
        // are barriers and 28 a guideline, all positioned by the layout alone.
        sViewsWithIds.put(R.id.constraintLayout2, 25);
        sViewsWithIds.put(R.id.rented_barrier, 26);
        sViewsWithIds.put(R.id.info_barrier, 27);
        sViewsWithIds.put(R.id.margin_left_guideline, 28);
    }

    /**
     * Public entry point: mapBindings walks the inflated root, fills a 29-element array with the
     * views found by tag or by the ids in sViewsWithIds and with the included pager's binding,
     * then hands the array to the private constructor.
     */
    public SeriesOrTitleComponentKidsBindingW820dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SeriesOrTitleComponentKidsBindingW820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, 0 to 3, used later by
        // updateRegistration and onFieldChange. Each cast view comes from the array slot that
        // mapBindings assigned to it, and the null arguments leave those base-class view fields
        // empty.
        super(bindingComponent, root, 4
                , (TextView) bindings[11]
                , (TextView) bindings[21]
                , null
                , null
                , (TextView) bindings[20]
                , null
                , (ConstraintLayout) bindings[25]
                , null
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[17]
                , (ImageView) bindings[1]
                , (Barrier) bindings[27]
                , (ImageView) bindings[5]
                , (TextView) bindings[23]
                , (Guideline) bindings[28]
                , (TextView) bindings[22]
                , (ImageView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (ImageView) bindings[4]
                , (Barrier) bindings[26]
                , (TextView) bindings[18]
                , (SeasonPagerKidsBinding) bindings[24]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                );
        // Clears the tags the layout placed on bound views so that they could be located during
        // mapping; once mapped, the tags are no longer needed and are left free.
        this.addToMyList.setTag(null);
        this.availableDate.setTag(null);
        this.comingSoon.setTag(null);
        this.daysLeftToWatchText.setTag(null);
        this.downloadIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.getMovie.setTag(null);
        this.hero.setTag(null);
        this.kidsPlayIcon.setTag(null);
        this.lessInfo.setTag(null);
        // The root and slots 14, 15 and 3 are stored in this class's own fields rather than passed
        // to the base constructor, and their tags are cleared the same way.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queuedProgressBar = (ProgressBar) bindings[14];
        this.queuedProgressBar.setTag(null);
        this.downloadProgressOverlay = (android.view.View) bindings[15];
        this.downloadProgressOverlay.setTag(null);
        this.pickupEpisodeOverlay = (android.view.View) bindings[3];
        this.pickupEpisodeOverlay.setTag(null);
        this.moreInfo.setTag(null);
        this.pickupEpisodeThumbnail.setTag(null);
        this.rating.setTag(null);
        this.ratingDescription.setTag(null);
        this.rentalIcon.setTag(null);
        this.rentedText.setTag(null);
        // Links the included pager binding to this one as a child; its pending bindings are later
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.seasonPagerKids);
        this.subtext.setTag(null);
        this.synopsis.setTag(null);
        this.title.setTag(null);
        this.watch.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        addToMyListClickListener = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets fonts, static icons and the My
        // List listener as well as every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets dirtyFlags to only 0x200000, the bit reserved for a full invalidation. Each mask
        // in executeBindings that tests input bits also contains 0x200000, so this one bit
        // re-evaluates every section. extraDirtyFlags is zeroed because it only records branch
        // results from a pass.
        synchronized(this) {
                dirtyFlags = 0x200000L;
                extraDirtyFlags = 0x0L;
        }
        // The included pager is invalidated too, so its own views are rebound in the same rebind.
        seasonPagerKids.invalidateAll();
        // Only schedules the rebind; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either word of bits is non-zero or the included pager still has
        // work, so callers waiting on this binding also wait for the child.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (extraDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, after this object's own bits were checked.
        if (seasonPagerKids.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Generic setter keyed by variable id: 39, 149 and 152 route to the three typed setters,
        // which report the same ids through notifyPropertyChanged. Any other id returns false so
        // the caller knows this layout has no such variable. A wrong object type for a known id
        // fails with ClassCastException at the cast.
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
    public void setDownloadHelper(com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper) {
        // updateRegistration moves the slot-1 property listener from the old helper to the new
        // one, or drops it for null. After that, property changes on the helper arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, DownloadHelper);
        this.mDownloadHelper = DownloadHelper;
        synchronized(this) {
            // Bit 0x2 is set under the lock because it is part of every helper mask, so a new
            // helper re-reads every helper-derived value on the next pass.
            dirtyFlags |= 0x2L;
        }
        // The rebind is only requested here; no view is written inside this call.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setUpcomingEpisodeViewModel(com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel) {
        // Same pattern with registration slot 2 and bit 0x4. Bit 0x4 appears only in mask
        // 0x2001e6, so a new upcoming-episode model affects only the basic-plan check and the
        // download icon's top drawable.
        updateRegistration(2, UpcomingEpisodeViewModel);
        this.mUpcomingEpisodeViewModel = UpcomingEpisodeViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.brightcove.commonfilms.data.model.DetailItemViewModel ViewModel) {
        // Registration slot 3 and bit 0x8. Bit 0x8 is in every view-model mask, so replacing the
        // model re-reads all of its values, and the pager receives the new model during the next
        // executeBindings.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included pager observes with the same lifecycle as this
        // binding.
        seasonPagerKids.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration (1 helper, 2 upcoming model, 3 view model), and 0 is handled for the
        // included pager. Returning true tells the library a rebind is needed; false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSeasonPagerKids((com.brightcove.commonfilms.databinding.SeasonPagerKidsBinding) object, fieldId);
            case 1 :
                return onChangeDownloadHelper((com.brightcove.commonfilms.offline.ItemDownloadHelper) object, fieldId);
            case 2 :
                return onChangeUpcomingEpisodeViewModel((com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel) object, fieldId);
            case 3 :
                return onChangeDetailItemViewModel((com.brightcove.commonfilms.data.model.DetailItemViewModel) object, fieldId);
        }
        // An unknown slot is ignored and does not schedule a rebind.
        return false;
    }
    private boolean onChangeSeasonPagerKids(com.brightcove.commonfilms.databinding.SeasonPagerKidsBinding SeasonPagerKids, int fieldId) {
        // A whole-object change of the pager marks bit 0x1 and asks for a rebind; any other field
        // id from the pager is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadHelper(com.brightcove.commonfilms.offline.ItemDownloadHelper DownloadHelper, int fieldId) {
        // fieldId 0 is the library's id for a change of all properties, so it sets 0x2, the same
        // bit a new helper sets. Each other helper property has its own bit, tested only by the
        // masks of values that depend on it: 0x10 the download text, 0x20 the enabled state (text
        // color, progress, icon), 0x40 only the icon drawable, 0x80 the downloading state, 0x100
        // the queued state, 0x200 the progress percent.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingEpisodeViewModel(com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel UpcomingEpisodeViewModel, int fieldId) {
        // Only whole-object changes matter for the upcoming model; they set 0x4, just like
        // assigning a new instance.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItemViewModel(com.brightcove.commonfilms.data.model.DetailItemViewModel DetailItemViewModel, int fieldId) {
        // Bits 0x400 to 0x100000 each gate one view-model value: 0x400 poster, 0x800 play-button
        // visibility, 0x1000 pickup thumbnail, 0x2000 watch text, 0x4000 name, 0x8000 rating,
        // 0x10000 My List icon, 0x20000 synopsis, 0x40000 expanded info, 0x80000 rent button,
        // 0x100000 rented state. Values absent here, such as the rental or series flags, are
        // re-read only on fieldId 0 or a new model.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExt = 0;
        // Snapshot and clear under the lock: bits set by another thread while views are being
        // written land in the now-empty fields and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExt = this.extraDirtyFlags;
            this.extraDirtyFlags = 0;
        }
        // The three objects are read once into locals, so every value in this pass comes from the
        // same three instances even if a setter runs meanwhile.
        ItemDownloadHelper downloadHelper = this.mDownloadHelper;
        UpcomingEpisodeViewModel upcomingEpisodeViewModel = this.mUpcomingEpisodeViewModel;
        DetailItemViewModel viewModel = this.mViewModel;
        // Each download local gets a neutral default (false, 0 or null) whenever its mask is
        // clear, so later code can read it unconditionally.
        boolean downloadHelperIsDownloadingEnabled;
        boolean downloadHelperIsQueued;
        int downloadIconColor;
        String leftToWatchString;
        int downloadHelperDownloadPercent;
        SpannableStringBuilder downloadHelperDownloadText;
        boolean downloadHelperIsDownloading;
        OnClickListenerImpl1 downloadHelperOnDownloadClicked;
        // 0x2003b2 is the union of the helper masks below: new helper 0x2, invalidate 0x200000 and
        // property bits 0x10, 0x20, 0x80, 0x100 and 0x200. The bits above 0x200000 that get set
        // below record which way a condition went, for example 0x200000000 queued versus
        // 0x100000000 not queued. Later sections test them to decide whether a dependent value has
        // to be looked up again.
        if ((dirtyFlags & 0x2003b2L) != 0) {
            // Percent falls back to 0 with no helper, so the progress bar is emptied rather than
            // left at its old value.
            if ((dirtyFlags & 0x200202L) != 0 && downloadHelper != null) {
                downloadHelperDownloadPercent = downloadHelper.getDownloadPercent();
            } else {
                downloadHelperDownloadPercent = 0;
            }
            // The click listener and the left-to-watch text depend only on the helper instance
            // (0x2) or a full invalidation, not on any helper property bit, so a property change
            // leaves them untouched. With a null helper the listener is null, which clears the
            // click handlers.
            if ((dirtyFlags & 0x200002L) != 0 && downloadHelper != null) {
                OnClickListenerImpl1 downloadClickListener = onClickListenerImpl1;
                if (downloadClickListener == null) {
                    downloadClickListener = new OnClickListenerImpl1();
                    onClickListenerImpl1 = downloadClickListener;
                }
                // setValue re-points the cached listener at the current helper and returns it, or
                // returns null for a null helper.
                downloadHelperOnDownloadClicked = downloadClickListener.setValue(downloadHelper);
                leftToWatchString = downloadHelper.getLeftToWatchText(getRoot().getContext());
            } else {
                downloadHelperOnDownloadClicked = null;
                leftToWatchString = null;
            }
            if ((dirtyFlags & 0x200012L) != 0) {
                // The secondary text is fetched first and passed into getDownloadText, which
                // builds the spannable shown on the download icon; both are skipped for a null
                // helper.
                String downloadHelperDownloadSecondaryText = downloadHelper != null ? downloadHelper.getDownloadSecondaryText() : null;
                if (downloadHelper != null) {
                    downloadHelperDownloadText = downloadHelper.getDownloadText(getRoot().getContext(), downloadHelperDownloadSecondaryText);
                } else {
                    downloadHelperDownloadText = null;
                }
            } else {
                downloadHelperDownloadText = null;
            }
            // Queued state, with a null helper counting as not queued. The result is recorded as
            // 0x200000000 (queued) or 0x100000000, and 0x200000000 later makes the icon section
            // re-read the enabled state.
            long queuedFlags = dirtyFlags & 0x200122L;
            if (queuedFlags != 0) {
                if (downloadHelper != null) {
                    downloadHelperIsQueued = downloadHelper.isQueued();
                } else {
                    downloadHelperIsQueued = false;
                }
                if (queuedFlags != 0) {
                    dirtyFlags |= downloadHelperIsQueued ? 0x200000000L : 0x100000000L;
                }
            } else {
                downloadHelperIsQueued = false;
            }
            // The enabled state picks the icon text color: white when enabled, the
            // downloadDisabled color otherwise. A missing helper counts as disabled, and the
            // result is recorded as 0x800000000000 or 0x400000000000.
            long enabledFlags = dirtyFlags & 0x200022L;
            if (enabledFlags != 0) {
                if (downloadHelper != null) {
                    downloadHelperIsDownloadingEnabled = downloadHelper.isDownloadingEnabled();
                } else {
                    downloadHelperIsDownloadingEnabled = false;
                }
                if (enabledFlags != 0) {
                    if (downloadHelperIsDownloadingEnabled) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    if (downloadHelperIsDownloadingEnabled) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if (downloadHelperIsDownloadingEnabled) {
                    downloadIconColor = getColorFromResource(this.downloadIcon, R.color.white);
                } else {
                    downloadIconColor = getColorFromResource(this.downloadIcon, R.color.downloadDisabled);
                }
            } else {
                downloadIconColor = 0;
                downloadHelperIsDownloadingEnabled = false;
            }
            // Downloading state, with a null helper counting as not downloading. The result is
            // also recorded in extraDirtyFlags as 0x20 (downloading) or 0x10, and 0x20 later makes
            // the enabled state be re-read.
            if ((dirtyFlags & 0x2000a2L) != 0) {
                if (downloadHelper != null) {
                    downloadHelperIsDownloading = downloadHelper.isDownloading();
                } else {
                    downloadHelperIsDownloading = false;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    if (downloadHelperIsDownloading) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000a2L) != 0) {
                    if (downloadHelperIsDownloading) {
                        dirtyFlagsExt |= 0x20L;
                    } else {
                        dirtyFlagsExt |= 0x10L;
                    }
                }
            } else {
                downloadHelperIsDownloading = false;
            }
        } else {
            // The write blocks for these values test masks contained in 0x2003b2, so these
            // defaults never reach a view. Later sections that need a helper value read it from
            // the helper again.
            downloadHelperOnDownloadClicked = null;
            downloadHelperDownloadText = null;
            leftToWatchString = null;
            downloadIconColor = 0;
            downloadHelperIsDownloading = false;
            downloadHelperDownloadPercent = 0;
            downloadHelperIsQueued = false;
            downloadHelperIsDownloadingEnabled = false;
        }
        // Basic plan is read from the upcoming-episode model under mask 0x2001e6, the same mask
        // that gates the download icon's top drawable, and a null model counts as not basic plan.
        // Not basic plan records 0x10000000000, which starts the chain that picks the icon
        // drawable from the helper.
        long basicPlanFlags = dirtyFlags & 0x2001e6L;
        boolean upcomingEpisodeViewModelIsBasicPlan;
        if (basicPlanFlags != 0) {
            if (upcomingEpisodeViewModel != null) {
                upcomingEpisodeViewModelIsBasicPlan = upcomingEpisodeViewModel.getIsBasicPlan();
            } else {
                upcomingEpisodeViewModelIsBasicPlan = false;
            }
            if (basicPlanFlags != 0) {
                if (upcomingEpisodeViewModelIsBasicPlan) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            upcomingEpisodeViewModelIsBasicPlan = false;
        }
        boolean viewModelIsSeries;
        boolean viewModelIsComingSoon;
        String viewModelAvailableDate;
        String viewModelRatingDescriptionText;
        boolean viewModelRented;
        String viewModelRating;
        int seasonPagerVisibility;
        String viewModelPickupEpisodeThumbnail;
        String viewModelSynopsis;
        int viewModelWatchText;
        int getMovieVisibility;
        int moreInfoVisibility;
        String viewModelPosterImageUrl;
        String viewModelName;
        int daysLeftToWatchVisibility;
        boolean viewModelIsRental;
        OnClickListenerImpl viewModelOnPlayClicked;
        int availableDateColor;
        int comingSoonVisibility;
        OnClickListenerImpl3 viewModelOnInfoClicked;
        OnClickListenerImpl2 viewModelOnClickRent;
        String viewModelSubText;
        int rentalIconVisibility;
        int myListIcon;
        int viewModelRatingColor;
        int playButtonVisibility;
        int infoExpandedVisibility;
        // 0x3ffc08 covers a new model (0x8), every view-model property bit from 0x400 to 0x100000
        // and full invalidation. If none is set, all view-model locals keep their defaults.
        if ((dirtyFlags & 0x3ffc08L) != 0) {
            // Values without a property bit of their own (listeners, rental, series, coming soon,
            // subtext, rating color and description, available date) are read only when the model
            // is new, wholly changed or everything is invalidated.
            if ((dirtyFlags & 0x200008L) != 0) {
                boolean rentalForIcon;
                if (viewModel != null) {
                    // Play, rent and info listeners all wrap the same model. Each is cached and
                    // re-pointed with setValue, and a null model makes all three null so their
                    // clicks are cleared.
                    OnClickListenerImpl playClickListener = onClickListenerImpl;
                    if (playClickListener == null) {
                        playClickListener = new OnClickListenerImpl();
                        onClickListenerImpl = playClickListener;
                    }
                    viewModelOnPlayClicked = playClickListener.setValue(viewModel);
                    // isRental is stored twice: viewModelIsRental drives the available-date color
                    // and the rented text, while rentalForIcon drives only the rental icon's
                    // visibility.
                    viewModelIsRental = viewModel.isRental();
                    rentalForIcon = viewModel.isRental();
                    OnClickListenerImpl2 rentClickListener = onClickListenerImpl2;
                    if (rentClickListener == null) {
                        rentClickListener = new OnClickListenerImpl2();
                        onClickListenerImpl2 = rentClickListener;
                    }
                    viewModelOnClickRent = rentClickListener.setValue(viewModel);
                    viewModelRatingColor = viewModel.getRatingColor();
                    viewModelSubText = viewModel.getSubText(getRoot().getContext());
                    viewModelIsSeries = viewModel.isSeries();
                    viewModelRatingDescriptionText = viewModel.getRatingDescriptionText();
                    viewModelAvailableDate = viewModel.getAvailableDate(getRoot().getContext());
                    viewModelIsComingSoon = viewModel.isComingSoon();
                    OnClickListenerImpl3 infoClickListener = onClickListenerImpl3;
                    if (infoClickListener == null) {
                        infoClickListener = new OnClickListenerImpl3();
                        onClickListenerImpl3 = infoClickListener;
                    }
                    viewModelOnInfoClicked = infoClickListener.setValue(viewModel);
                } else {
                    viewModelAvailableDate = null;
                    viewModelOnInfoClicked = null;
                    viewModelOnPlayClicked = null;
                    viewModelOnClickRent = null;
                    viewModelSubText = null;
                    viewModelRatingDescriptionText = null;
                    viewModelIsRental = false;
                    rentalForIcon = false;
                    viewModelIsSeries = false;
                    viewModelRatingColor = 0;
                    viewModelIsComingSoon = false;
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags |= viewModelIsRental ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x200008L) != 0) {
                    dirtyFlags |= viewModelIsRental ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x200008L) != 0) {
                    dirtyFlags |= rentalForIcon ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x200008L) != 0) {
                    if (viewModelIsSeries) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x200008L) != 0) {
                    dirtyFlags |= viewModelIsComingSoon ? 0x80000000000000L : 0x40000000000000L;
                }
                // Rental titles get the neon pink date color and others neon green; for example,
                // isRental true picks neon_pink_rental.
                availableDateColor = getColorFromResource(this.availableDate, viewModelIsRental ? R.color.neon_pink_rental : R.color.neon_green);
                // 0 is View.VISIBLE and 8 View.GONE. The coming-soon label and date, the rental
                // icon and the season pager leave the layout entirely when their flag is false,
                // and only a series shows the pager.
                comingSoonVisibility = viewModelIsComingSoon ? 0 : 8;
                rentalIconVisibility = rentalForIcon ? 0 : 8;
                seasonPagerVisibility = viewModelIsSeries ? 0 : 8;
            } else {
                // These defaults are only placeholders: every view that uses them is written in a
                // block gated by 0x200008, which is clear on this path.
                viewModelAvailableDate = null;
                viewModelOnInfoClicked = null;
                viewModelOnPlayClicked = null;
                viewModelOnClickRent = null;
                viewModelSubText = null;
                viewModelRatingDescriptionText = null;
                availableDateColor = 0;
                viewModelIsRental = false;
                rentalIconVisibility = 0;
                viewModelIsSeries = false;
                seasonPagerVisibility = 0;
                viewModelRatingColor = 0;
                viewModelIsComingSoon = false;
                comingSoonVisibility = 0;
            }
            // Single-getter values each test their own property bit together with 0x8 and
            // 0x200000, and fall back to null or 0 when the model is null.
            viewModelPickupEpisodeThumbnail = (dirtyFlags & 0x201008L) != 0 && viewModel != null ? viewModel.getPickupEpisodeThumbnail() : null;
            viewModelSynopsis = (dirtyFlags & 0x220008L) != 0 && viewModel != null ? viewModel.getSynopsis() : null;
            // The watch text is an int that later goes to TextView.setText(int), which treats it
            // as a string resource id.
            viewModelWatchText = (dirtyFlags & 0x202008L) != 0 && viewModel != null ? viewModel.getWatchText() : 0;
            long myListFlags = dirtyFlags & 0x210008L;
            // My List icon: the "added" drawable when the title is in the list, the "add" drawable
            // otherwise. A null model shows "add", and the choice is also recorded in
            // extraDirtyFlags as 0x8 or 0x4.
            if (myListFlags != 0) {
                boolean viewModelIsInMyList;
                if (viewModel != null) {
                    viewModelIsInMyList = viewModel.isInMyList();
                } else {
                    viewModelIsInMyList = false;
                }
                if (myListFlags != 0) {
                    dirtyFlagsExt |= viewModelIsInMyList ? 0x8L : 0x4L;
                }
                myListIcon = viewModelIsInMyList ? R.drawable.added_to_my_list_kids_vector : R.drawable.add_to_my_list_kids_vector;
            } else {
                myListIcon = 0;
            }
            long rentableFlags = dirtyFlags & 0x280008L;
            if (rentableFlags != 0) {
                boolean viewModelRentable;
                if (viewModel != null) {
                    viewModelRentable = viewModel.getRentable();
                } else {
                    viewModelRentable = false;
                }
                if (rentableFlags != 0) {
                    dirtyFlags |= viewModelRentable ? 0x8000000000L : 0x4000000000L;
                }
                // The rent button (getMovie) is GONE unless the model says rentable, and a null
                // model counts as not rentable.
                if (!viewModelRentable) {
                    getMovieVisibility = 8;
                } else {
                    getMovieVisibility = 0;
                }
            } else {
                getMovieVisibility = 0;
            }
            long infoExpandedFlags = dirtyFlags & 0x240008L;
            // Expanded info swaps the two toggles: when expanded, moreInfo is GONE while lessInfo
            // and synopsis are VISIBLE; when collapsed, the reverse. A null model counts as
            // collapsed.
            if (infoExpandedFlags != 0) {
                boolean viewModelIsInfoExpanded;
                if (viewModel != null) {
                    viewModelIsInfoExpanded = viewModel.isInfoExpanded();
                } else {
                    viewModelIsInfoExpanded = false;
                }
                if (infoExpandedFlags != 0) {
                    if (viewModelIsInfoExpanded) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                moreInfoVisibility = viewModelIsInfoExpanded ? 8 : 0;
                infoExpandedVisibility = viewModelIsInfoExpanded ? 0 : 8;
            } else {
                infoExpandedVisibility = 0;
                moreInfoVisibility = 0;
            }
            viewModelPosterImageUrl = (dirtyFlags & 0x200408L) != 0 && viewModel != null ? viewModel.getPosterImageUrl() : null;
            long playButtonFlags = dirtyFlags & 0x200808L;
            if (playButtonFlags != 0) {
                boolean viewModelPlayButtonVisible;
                if (viewModel != null) {
                    viewModelPlayButtonVisible = viewModel.getPlayButtonVisible();
                } else {
                    viewModelPlayButtonVisible = false;
                }
                if (playButtonFlags != 0) {
                    dirtyFlagsExt |= viewModelPlayButtonVisible ? 0x2L : 0x1L;
                }
                // Hidden play controls use 4 (INVISIBLE), which keeps their space in the
                // ConstraintLayout, unlike the 8 (GONE) used for most other views here.
                if (!viewModelPlayButtonVisible) {
                    playButtonVisibility = 4;
                } else {
                    playButtonVisibility = 0;
                }
            } else {
                playButtonVisibility = 0;
            }
            viewModelName = (dirtyFlags & 0x204008L) != 0 && viewModel != null ? viewModel.getName() : null;
            long rentedFlags = dirtyFlags & 0x300008L;
            // Rented shows the days-left text and not rented hides it with GONE. Rented also
            // records 0x80000000000, which makes the rented-text section below look at isRental.
            if (rentedFlags != 0) {
                if (viewModel != null) {
                    viewModelRented = viewModel.getRented();
                } else {
                    viewModelRented = false;
                }
                if (rentedFlags != 0) {
                    if (viewModelRented) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if (!viewModelRented) {
                    daysLeftToWatchVisibility = 8;
                } else {
                    daysLeftToWatchVisibility = 0;
                }
            } else {
                viewModelRented = false;
                daysLeftToWatchVisibility = 0;
            }
            viewModelRating = (dirtyFlags & 0x208008L) != 0 && viewModel != null ? viewModel.getRating() : null;
        } else {
            // With no view-model bit set, none of the view-model write blocks run, because each
            // tests a mask inside 0x3ffc08.
            viewModelAvailableDate = null;
            viewModelOnInfoClicked = null;
            viewModelOnClickRent = null;
            viewModelSubText = null;
            viewModelRatingDescriptionText = null;
            viewModelPosterImageUrl = null;
            viewModelPickupEpisodeThumbnail = null;
            viewModelRating = null;
            viewModelSynopsis = null;
            viewModelName = null;
            comingSoonVisibility = 0;
            myListIcon = 0;
            viewModelRatingColor = 0;
            availableDateColor = 0;
            viewModelIsSeries = false;
            viewModelIsRental = false;
            viewModelIsComingSoon = false;
            rentalIconVisibility = 0;
            viewModelRented = false;
            seasonPagerVisibility = 0;
            viewModelWatchText = 0;
            getMovieVisibility = 0;
            infoExpandedVisibility = 0;
            moreInfoVisibility = 0;
            playButtonVisibility = 0;
            daysLeftToWatchVisibility = 0;
            viewModelOnPlayClicked = null;
        }
        long viewModelFlags = dirtyFlags & 0x200008L;
        int downloadIconVisibility;
        if (viewModelFlags != 0) {
            // the download icon is hidden for series as well as for titles that are coming soon
            if (viewModelIsSeries) {
                // This overwrites the local only after comingSoonVisibility was computed, so the
                // coming-soon label still follows the model's real flag and only the download icon
                // sees the forced true. Moving this line above that computation would also show
                // the label for every series.
                viewModelIsComingSoon = true;
            }
            if (viewModelFlags != 0) {
                dirtyFlags |= viewModelIsComingSoon ? 0x800000000000000L : 0x400000000000000L;
            }
            // Example: a series that is not coming soon is forced to true above, so the download
            // icon gets 8 (GONE); a plain title that is not coming soon gets 0.
            downloadIconVisibility = viewModelIsComingSoon ? 8 : 0;
        } else {
            downloadIconVisibility = 0;
        }
        // Runs only when the rented branch recorded 0x80000000000. It re-reads isRental, keeping
        // the earlier value when the model is null, and yields VISIBLE for rentals and GONE
        // otherwise.
        long rentalFlags = dirtyFlags & 0x80000000000L;
        int rentedTextRentalVisibility;
        if (rentalFlags != 0) {
            if (viewModel != null) {
                viewModelIsRental = viewModel.isRental();
            }
            if (rentalFlags != 0) {
                dirtyFlags |= viewModelIsRental ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x200008L) != 0) {
                dirtyFlags |= viewModelIsRental ? 0x2000000000000000L : 0x1000000000000000L;
            }
            if (!viewModelIsRental) {
                rentedTextRentalVisibility = 8;
            } else {
                rentedTextRentalVisibility = 0;
            }
        } else {
            rentedTextRentalVisibility = 0;
        }
        // Download completed is consulted only when the basic-plan check recorded 0x10000000000
        // (not basic plan), and a null helper counts as not completed. Completed records
        // 0x200000000000000; not completed records 0x100000000000000, which leads on to the
        // downloading and queued checks.
        long downloadCompletedFlags = dirtyFlags & 0x10000000000L;
        boolean downloadHelperDownloadCompleted;
        if (downloadCompletedFlags != 0) {
            if (downloadHelper != null) {
                downloadHelperDownloadCompleted = downloadHelper.getDownloadCompleted();
            } else {
                downloadHelperDownloadCompleted = false;
            }
            if (downloadCompletedFlags != 0) {
                if (downloadHelperDownloadCompleted) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        } else {
            downloadHelperDownloadCompleted = false;
        }
        // rentedText is visible only when the title is both rented and a rental. Example: rented
        // true and isRental false give rentedTextRentalVisibility 8, so GONE; rented false gives 8
        // without looking at isRental.
        int rentedTextVisibility = (dirtyFlags & 0x300008L) != 0 ? (!viewModelRented ? 8 : rentedTextRentalVisibility) : 0;
        // When the download is not completed, isDownloading is read from the helper again, because
        // the download section may have left only the default. The result is recorded in both
        // words again.
        long notCompletedFlags = dirtyFlags & 0x100000000000000L;
        if (notCompletedFlags != 0) {
            if (downloadHelper != null) {
                downloadHelperIsDownloading = downloadHelper.isDownloading();
            }
            if (notCompletedFlags != 0) {
                if (downloadHelperIsDownloading) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x2000a2L) != 0) {
                if (downloadHelperIsDownloading) {
                    dirtyFlagsExt |= 0x20L;
                } else {
                    dirtyFlagsExt |= 0x10L;
                }
            }
        }
        // 0x4000000000000 means not downloading; only then is isQueued re-read, because a running
        // download already decides the icon.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (downloadHelper != null) {
                downloadHelperIsQueued = downloadHelper.isQueued();
            }
            if ((dirtyFlags & 0x200122L) != 0) {
                dirtyFlags |= downloadHelperIsQueued ? 0x200000000L : 0x100000000L;
            }
        }
        // Downloading (extra bit 0x20) makes the enabled state be re-read, since the progress bar
        // below needs downloading and enabled together.
        if ((dirtyFlagsExt & 0x20L) != 0) {
            if (downloadHelper != null) {
                downloadHelperIsDownloadingEnabled = downloadHelper.isDownloadingEnabled();
            }
            if ((dirtyFlags & 0x200022L) != 0) {
                if (downloadHelperIsDownloadingEnabled) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                dirtyFlags |= downloadHelperIsDownloadingEnabled ? 0x20000000000000L : 0x10000000000000L;
            }
        }
        long downloadStateFlags = dirtyFlags & 0x100000000000000L;
        boolean downloadingOrQueued;
        // downloadingOrQueued is true when the helper is downloading or, failing that, queued, and
        // it is evaluated only on the not-completed path. False records 0x1000000000000, which
        // lets the icon section choose between the enabled and disabled download drawables.
        if (downloadStateFlags != 0) {
            if (downloadHelperIsDownloading) {
                downloadingOrQueued = true;
            } else {
                downloadingOrQueued = downloadHelperIsQueued;
            }
            if (downloadStateFlags != 0) {
                if (downloadingOrQueued) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        } else {
            downloadingOrQueued = false;
        }
        long progressFlags = dirtyFlags & 0x2000a2L;
        int downloadProgressVisibility;
        // The progress bar and its overlay are VISIBLE only while downloading with downloading
        // enabled, and INVISIBLE (4) otherwise. Example: downloading true with enabled false gives
        // downloadingAndEnabled false, so 4.
        if (progressFlags != 0) {
            boolean downloadingAndEnabled;
            if (downloadHelperIsDownloading) {
                downloadingAndEnabled = downloadHelperIsDownloadingEnabled;
            } else {
                downloadingAndEnabled = false;
            }
            if (progressFlags != 0) {
                dirtyFlags |= downloadingAndEnabled ? 0x8000000000000000L : 0x4000000000000000L;
            }
            if (!downloadingAndEnabled) {
                downloadProgressVisibility = 4;
            } else {
                downloadProgressVisibility = 0;
            }
        } else {
            downloadProgressVisibility = 0;
        }
        int downloadIconDrawable;
        // Base icon drawable: this block is entered when the helper is idle (0x1000000000000) or
        // queued (0x200000000), and it re-reads the enabled state. Only the idle case picks a
        // drawable, download_kids_vector when enabled and download_kids_disabled otherwise; the
        // queued case leaves 0 here.
        if ((dirtyFlags & 0x1000200000000L) != 0) {
            if (downloadHelper != null) {
                downloadHelperIsDownloadingEnabled = downloadHelper.isDownloadingEnabled();
            }
            if ((dirtyFlags & 0x200022L) != 0) {
                if (downloadHelperIsDownloadingEnabled) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                dirtyFlags |= downloadHelperIsDownloadingEnabled ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (downloadHelperIsDownloadingEnabled) {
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
        long queuedVisibilityFlags = dirtyFlags & 0x200122L;
        int queuedProgressVisibility;
        // The enabled local is forced false when not queued, so the queued spinner is VISIBLE only
        // when queued and enabled, and INVISIBLE otherwise. This has to stay after the icon
        // section above, which still needs the real enabled value.
        if (queuedVisibilityFlags != 0) {
            if (!downloadHelperIsQueued) {
                downloadHelperIsDownloadingEnabled = false;
            }
            if (queuedVisibilityFlags != 0) {
                dirtyFlags |= downloadHelperIsDownloadingEnabled ? 0x2000000000L : 0x1000000000L;
            }
            queuedProgressVisibility = downloadHelperIsDownloadingEnabled ? 0 : 4;
        } else {
            queuedProgressVisibility = 0;
        }
        // Drawable priority is applied in order from here: downloading or queued replaces the base
        // drawable with download_kids_vector_gone, and without the not-completed bit the drawable
        // resets to 0.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (downloadingOrQueued) {
                downloadIconDrawable = R.drawable.download_kids_vector_gone;
            }
        } else {
            downloadIconDrawable = 0;
        }
        // A completed download takes precedence with the green folder drawable, and without the
        // not-basic-plan bit the drawable resets to 0.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (downloadHelperDownloadCompleted) {
                downloadIconDrawable = R.drawable.downloaded_folder_vector_green_large;
            }
        } else {
            downloadIconDrawable = 0;
        }
        long downloadIconTopFlags = dirtyFlags & 0x2001e6L;
        int downloadIconTopDrawable;
        // Final choice: a basic-plan upcoming model shows download_kids_disabled whatever the
        // helper reports, otherwise the drawable chosen above. Examples: not basic plan, not
        // completed, queued gives the gone drawable; not basic plan and completed gives the green
        // folder.
        if (downloadIconTopFlags != 0) {
            downloadIconTopDrawable = upcomingEpisodeViewModelIsBasicPlan ? R.drawable.download_kids_disabled : downloadIconDrawable;
        } else {
            downloadIconTopDrawable = 0;
        }
        // Bit 0x200000 is set only by invalidateAll, so fonts, static icons, carats and the My
        // List click callback are applied once per full invalidation rather than on every property
        // change.
        if ((dirtyFlags & 0x200000L) != 0) {
                this.addToMyList.setOnClickListener(addToMyListClickListener);
                CustomBindingUtil.setFont(this.addToMyList, this.addToMyList.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.availableDate, this.availableDate.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.comingSoon, this.comingSoon.getResources().getString(R.string.font_custom_display_medium));
                CustomBindingUtil.setFont(this.daysLeftToWatchText, this.daysLeftToWatchText.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.downloadIcon, this.downloadIcon.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.getMovie, this.getMovie.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setVectorSrc(this.kidsPlayIcon, R.drawable.kids_play_icon, 0);
                CustomBindingUtil.setFont(this.lessInfo, this.lessInfo.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setDrawableEnd(this.lessInfo, R.drawable.ic_up_carat);
                CustomBindingUtil.setFont(this.moreInfo, this.moreInfo.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setDrawableEnd(this.moreInfo, R.drawable.down_carat_vector);
                CustomBindingUtil.setFont(this.rating, this.rating.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.ratingDescription, this.ratingDescription.getResources().getString(R.string.font_custom_book));
                CustomBindingUtil.setFont(this.rentedText, this.rentedText.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.subtext, this.subtext.getResources().getString(R.string.font_custom_display_medium));
                CustomBindingUtil.setFont(this.synopsis, this.synopsis.getResources().getString(R.string.font_custom_book));
                CustomBindingUtil.setFont(this.title, this.title.getResources().getString(R.string.font_custom_display_medium));
                CustomBindingUtil.setFont(this.watch, this.watch.getResources().getString(R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x210008L) != 0) {
                CustomBindingUtil.setDrawableTop(this.addToMyList, myListIcon, 0);
        }
        // Everything read only for a new or wholly changed model is written together here,
        // including the coming-soon visibility shared by the date and the label.
        if ((dirtyFlags & 0x200008L) != 0) {
                TextViewBindingAdapter.setText(this.availableDate, viewModelAvailableDate);
                this.availableDate.setTextColor(availableDateColor);
                this.availableDate.setVisibility(comingSoonVisibility);
                this.comingSoon.setVisibility(comingSoonVisibility);
                this.downloadIcon.setVisibility(downloadIconVisibility);
                this.getMovie.setOnClickListener(viewModelOnClickRent);
                this.kidsPlayIcon.setOnClickListener(viewModelOnPlayClicked);
                this.lessInfo.setOnClickListener(viewModelOnInfoClicked);
                this.moreInfo.setOnClickListener(viewModelOnInfoClicked);
                CustomBindingUtil.setBackgroundColor(this.rating, viewModelRatingColor);
                TextViewBindingAdapter.setText(this.ratingDescription, viewModelRatingDescriptionText);
                this.rentalIcon.setVisibility(rentalIconVisibility);
                this.seasonPagerKids.getRoot().setVisibility(seasonPagerVisibility);
                // Hands the model to the included pager so its own bindings see the same instance.
                this.seasonPagerKids.setViewModel(viewModel);
                TextViewBindingAdapter.setText(this.subtext, viewModelSubText);
        }
        // One helper listener is shared by the icon, the progress bar and the queued spinner, so
        // tapping any of them calls the helper's onDownloadClicked.
        if ((dirtyFlags & 0x200002L) != 0) {
                TextViewBindingAdapter.setText(this.daysLeftToWatchText, leftToWatchString);
                this.downloadIcon.setOnClickListener(downloadHelperOnDownloadClicked);
                this.downloadProgress.setOnClickListener(downloadHelperOnDownloadClicked);
                this.queuedProgressBar.setOnClickListener(downloadHelperOnDownloadClicked);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
                this.daysLeftToWatchText.setVisibility(daysLeftToWatchVisibility);
                this.rentedText.setVisibility(rentedTextVisibility);
        }
        if ((dirtyFlags & 0x200012L) != 0) {
                // The spannable built from the main and secondary download texts becomes the
                // icon's label; a null helper clears it.
                TextViewBindingAdapter.setText(this.downloadIcon, downloadHelperDownloadText);
        }
        if ((dirtyFlags & 0x200022L) != 0) {
                // Color chosen from the enabled state: white or the downloadDisabled color, or 0
                // with no helper.
                this.downloadIcon.setTextColor(downloadIconColor);
        }
        // Reuses the mask saved as downloadIconTopFlags, so the drawable is written whenever the
        // basic-plan check ran.
        if (downloadIconTopFlags != 0) {
                CustomBindingUtil.setDrawableTop(this.downloadIcon, downloadIconTopDrawable, 0);
        }
        if ((dirtyFlags & 0x200202L) != 0) {
                // Progress comes straight from the helper's percent, or 0 without a helper.
                this.downloadProgress.setProgress(downloadHelperDownloadPercent);
        }
        if ((dirtyFlags & 0x2000a2L) != 0) {
                this.downloadProgress.setVisibility(downloadProgressVisibility);
                // The overlay shares the progress bar's visibility, so both appear and disappear
                // together.
                this.downloadProgressOverlay.setVisibility(downloadProgressVisibility);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
                this.getMovie.setVisibility(getMovieVisibility);
        }
        if ((dirtyFlags & 0x200408L) != 0) {
                CustomBindingUtil.setImageUrl(this.hero, viewModelPosterImageUrl);
        }
        if ((dirtyFlags & 0x200808L) != 0) {
                this.kidsPlayIcon.setVisibility(playButtonVisibility);
                // All four play-related views share one visibility, so they hide or show as a
                // group.
                this.pickupEpisodeOverlay.setVisibility(playButtonVisibility);
                this.pickupEpisodeThumbnail.setVisibility(playButtonVisibility);
                this.watch.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x240008L) != 0) {
                this.lessInfo.setVisibility(infoExpandedVisibility);
                this.moreInfo.setVisibility(moreInfoVisibility);
                this.synopsis.setVisibility(infoExpandedVisibility);
        }
        if ((dirtyFlags & 0x200122L) != 0) {
                // The spinner's visibility is written under the queued mask, the same mask that
                // computed it.
                this.queuedProgressBar.setVisibility(queuedProgressVisibility);
        }
        if ((dirtyFlags & 0x201008L) != 0) {
                CustomBindingUtil.setImageUrl(this.pickupEpisodeThumbnail, viewModelPickupEpisodeThumbnail);
        }
        if ((dirtyFlags & 0x208008L) != 0) {
                TextViewBindingAdapter.setText(this.rating, viewModelRating);
        }
        if ((dirtyFlags & 0x220008L) != 0) {
                TextViewBindingAdapter.setText(this.synopsis, viewModelSynopsis);
        }
        if ((dirtyFlags & 0x204008L) != 0) {
                TextViewBindingAdapter.setText(this.title, viewModelName);
        }
        if ((dirtyFlags & 0x202008L) != 0) {
                // Resolved as a string resource id, as noted where the value is read.
                this.watch.setText(viewModelWatchText);
        }
        // Runs the included pager's pending bindings after its model was set above, so it binds in
        // the same pass.
        executeBindingsOn(seasonPagerKids);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reusable play listener: setValue swaps the target model, and onClick forwards to
         * onPlayClicked with the clicked view.
         */
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the view receives no listener, so the click is
            // cleared rather than forwarded to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; executeBindings attaches this instance only when
            // setValue returned it, which happens only for a non-null model.
            this.value.onPlayClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Reusable download listener holding the helper, shared by the download icon, progress bar
         * and queued spinner.
         */
        private com.brightcove.commonfilms.offline.ItemDownloadHelper value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.offline.ItemDownloadHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like the play listener, it is attached only after setValue returned it for a
            // non-null helper.
            this.value.onDownloadClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Reusable rent listener for the getMovie button, holding the detail model.
         */
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickRent with the clicked view.
            this.value.onClickRent(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Reusable info listener shared by moreInfo and lessInfo, so both toggles call the same
         * onInfoClicked.
         */
        private com.brightcove.commonfilms.data.model.DetailItemViewModel value;
        public OnClickListenerImpl3 setValue(com.brightcove.commonfilms.data.model.DetailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onInfoClicked; the expanded state it affects comes back through property
            // bit 0x40000 only if the model reports that change.
            this.value.onInfoClicked(arg0);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg0) {
        // localize variables for thread safety
        // viewModel
        ItemViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because id 1, the My List button, is the only callback created.
        // The model is copied to a local and null-checked, so a click before any model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the root view's context to the model's My List update.
            viewModel.modifyMyList(getRoot().getContext());
        }
    }
}
