/*
 * Binds one kids episode row, filling the thumbnail, name, description, duration, watched bar and
 * a set of download widgets from an episode view model and a download helper. Both inputs are
 * observable. Setting either one, or a property change routed through onFieldChange, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, calls only
 * the getters whose bits are set, and derives visibilities, the icon and the text colour from
 * them. It then writes only to the views those bits cover, and bit 0x1000 appears in every mask,
 * so invalidateAll refreshes all of them.
 */
package com.brightcove.commonfilms.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemEpisodeKidsBindingImpl extends ItemEpisodeKidsBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index table and
     * finds every view by its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each listener is created on the first bind that has a non-null variable and then reused,
     * with setValue pointing it at the current object.
     */
    private OnClickListenerImpl playClickListener;
    private OnClickListenerImpl1 downloadClickListener;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Typed only as View, it is used here just for visibility, which executeBindings sets together
     * with downloadProgress.
     */
    @NonNull
    private final View downloadProgressKids;
    /**
     * Its visibility follows the queued state in executeBindings, and it also carries the download
     * click listener.
     */
    private final ProgressBar watchedProgressKids;

    /**
     * mapBindings collects the 11 tagged views under root into an array indexed by binding number,
     * which the private constructor then casts.
     */
    public ItemEpisodeKidsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemEpisodeKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 is the download helper and slot 1
        // the view model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        // Clears the tags that mapBindings matched, leaving each view with a null tag.
        this.downloadIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadText.setTag(null);
        this.duration.setTag(null);
        this.episodeDescription.setTag(null);
        this.episodeName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadProgressKids = (View) bindings[10];
        this.downloadProgressKids.setTag(null);
        this.watchedProgressKids = (ProgressBar) bindings[9];
        this.watchedProgressKids.setTag(null);
        this.videoThumbnail.setTag(null);
        this.watchedProgress.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which also replaces the all-ones start value of
        // mDirtyFlags. 0x1000 alone is enough because every mask tested in executeBindings
        // includes it.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags goes through this lock, in the setters, the change
        // helpers and executeBindings alike.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A wrongly typed object throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (39 == variableId) {
            setDownloadHelper((ItemDownloadHelper) variable);
        }
        else if (152 == variableId) {
            setViewModel((EpisodeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadHelper(@Nullable ItemDownloadHelper DownloadHelper) {
        // Registers the helper as observable slot 0 so its property changes reach onFieldChange.
        // Bit 0x1 is in every helper-backed mask, so all of those views refresh.
        updateRegistration(0, DownloadHelper);
        this.downloadHelper = DownloadHelper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EpisodeListItemViewModel ViewModel) {
        // Same steps as setDownloadHelper with slot 1 and bit 0x2. The icon mask 0x1093 also holds
        // 0x2 because the basic-plan flag comes from the view model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a bit was set
        // and a rebind is due, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadHelper((ItemDownloadHelper) object, fieldId);
            case 1 :
                return onChangeViewModel((EpisodeListItemViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the dirty bit that belongs to the changed property of the download helper.
    private boolean onChangeDownloadHelper(ItemDownloadHelper DownloadHelper, int fieldId) {
        // Field id 0 reports the whole helper as changed and reuses 0x1. Each other id sets one
        // bit, and the masks show what it feeds: 0x4 the watched-bar visibility, 0x8 the download
        // text, 0x10 the enabled state, 0x20 downloading, 0x40 queued, 0x80 completed and 0x100
        // the percent. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Marks the dirty bit that belongs to the changed property of the view model.
    private boolean onChangeViewModel(EpisodeListItemViewModel ViewModel, int fieldId) {
        // Field id 0 reuses 0x2, the bit setViewModel sets. The others set 0x200 for the thumbnail
        // (mask 0x1202), 0x400 for the name (0x1402) and 0x800 for the description (0x1802).
        // Duration, play listener and progress values have no bit of their own and refresh only
        // with 0x2 or 0x1000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears the field under the lock. A change that arrives during
        // this pass then sets fresh bits and asks for another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and everything below works from these copies.
        ItemDownloadHelper downloadHelper = this.downloadHelper;
        EpisodeListItemViewModel viewModel = this.viewModel;
        // Only this one starts as null because its assignment below has no else branch.
        String viewModelDescription = null;
        int downloadHelperDownloadPercent;
        OnClickListenerImpl1 downloadHelperOnDownloadClicked;
        boolean downloadHelperDownloadCompleted;
        boolean downloadHelperDownloadingEnabled;
        int downloadTextColor;
        SpannableStringBuilder downloadHelperDownloadText;
        boolean downloadHelperDownloading;
        // 0x11fb joins the masks of the helper values read in this block. When none of those bits
        // is set, the else branch drops every helper-derived value to null, 0 or false.
        if ((dirtyFlags & 0x11fbL) != 0) {
            // The percent is read only on bit 0x1 or 0x100, and a null helper gives 0.
            downloadHelperDownloadPercent = ((dirtyFlags & 0x1101L) != 0 && downloadHelper != null) ? downloadHelper.getDownloadPercent() : 0;
            // setValue would return null for a null helper, but this check already sends that case
            // to the else branch, so the views get a null listener.
            if ((dirtyFlags & 0x1001L) != 0 && downloadHelper != null) {
                if (downloadClickListener == null) {
                    downloadClickListener = new OnClickListenerImpl1();
                }
                downloadHelperOnDownloadClicked = downloadClickListener.setValue(downloadHelper);
            }
            else {
                downloadHelperOnDownloadClicked = null;
            }
            // Bits above 0x1000 are never stored in mDirtyFlags. They live only in this local copy
            // and record which branch was taken, here 0x4000 for completed and 0x2000 for not
            // completed, so later steps test a bit instead of re-evaluating the condition.
            if ((dirtyFlags & 0x1093L) != 0) {
                downloadHelperDownloadCompleted = (downloadHelper != null) ? downloadHelper.getDownloadCompleted() : false;
                if ((dirtyFlags & 0x1093L) != 0) {
                    if (downloadHelperDownloadCompleted) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                downloadHelperDownloadCompleted = false;
            }
            // The enabled flag fans out into one derived bit pair per consumer: the queued
            // indicator (0x1051), download progress (0x1031), text colour (0x1011) and, when not
            // completed, the icon choice (0x2000).
            if ((dirtyFlags & 0x1071L) != 0) {
                downloadHelperDownloadingEnabled = (downloadHelper != null) ? downloadHelper.isDownloadingEnabled() : false;
                if ((dirtyFlags & 0x1051L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1031L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Example: with downloading enabled the text colour is R.color.white, otherwise
                // R.color.downloadDisabled, resolved against downloadText's resources.
                downloadTextColor = ((dirtyFlags & 0x1011L) != 0)
                        ? getColorFromResource(this.downloadText,
                        downloadHelperDownloadingEnabled ? R.color.white : R.color.downloadDisabled) : 0;
            }
            else {
                downloadTextColor = 0;
                downloadHelperDownloadingEnabled = false;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // The secondary text is fetched first and passed into getDownloadText along with
                // the root view's Context. A null helper gives null text.
                String downloadHelperDownloadSecondaryText = (downloadHelper != null) ? downloadHelper.getDownloadSecondaryText() : null;
                downloadHelperDownloadText = (downloadHelper != null)
                        ? downloadHelper.getDownloadText(getRoot().getContext(), downloadHelperDownloadSecondaryText) : null;
            }
            else {
                downloadHelperDownloadText = null;
            }
            if ((dirtyFlags & 0x1061L) != 0) {
                downloadHelperDownloading = (downloadHelper != null) ? downloadHelper.isDownloading() : false;
                if ((dirtyFlags & 0x1061L) != 0) {
                    // 0x400000 records downloading and 0x200000 not downloading. The latter later
                    // triggers a fresh isQueued read for the icon visibility.
                    if (downloadHelperDownloading) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                downloadHelperDownloading = false;
            }
        }
        else {
            downloadHelperOnDownloadClicked = null;
            downloadHelperDownloadText = null;
            downloadHelperDownloadPercent = 0;
            downloadTextColor = 0;
            downloadHelperDownloadingEnabled = false;
            downloadHelperDownloadCompleted = false;
            downloadHelperDownloading = false;
        }
        OnClickListenerImpl viewModelOnPlayClicked;
        int viewModelTotalDuration;
        String viewModelDurationMinutesRemaining;
        boolean viewModelNumberMinutesWatchedGreaterThanZero;
        String viewModelNameWithEpisodeNumber;
        String viewModelThumbnailImageUrl;
        int viewModelNumberMinutesWatched;
        // 0x1e07 joins every view-model-backed mask. It includes 0x1 and 0x4 because the
        // watched-bar visibility also needs the helper.
        if ((dirtyFlags & 0x1e07L) != 0) {
            viewModelNameWithEpisodeNumber = ((dirtyFlags & 0x1402L) != 0 && viewModel != null) ? viewModel.getNameWithEpisodeNumber() : null;
            viewModelThumbnailImageUrl = ((dirtyFlags & 0x1202L) != 0 && viewModel != null) ? viewModel.getThumbnailImageUrl() : null;
            // Play listener, total duration and remaining-time text load only on 0x2 or 0x1000, so
            // a view-model field change leaves them as they were.
            if ((dirtyFlags & 0x1002L) != 0 && viewModel != null) {
                if (playClickListener == null) {
                    playClickListener = new OnClickListenerImpl();
                }
                viewModelOnPlayClicked = playClickListener.setValue(viewModel);
                viewModelTotalDuration = viewModel.getTotalDuration();
                viewModelDurationMinutesRemaining = viewModel.getDurationMinutesRemaining(getRoot().getContext());
            }
            else {
                viewModelOnPlayClicked = null;
                viewModelDurationMinutesRemaining = null;
                viewModelTotalDuration = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0 && viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
            if ((dirtyFlags & 0x1007L) != 0) {
                // 0x100000000 marks a positive minutes-watched count, the only case in which
                // getWatchableVisibility is read further down.
                viewModelNumberMinutesWatched = (viewModel != null) ? viewModel.getNumberMinutesWatched() : 0;
                viewModelNumberMinutesWatchedGreaterThanZero = viewModelNumberMinutesWatched > 0;
                if ((dirtyFlags & 0x1007L) != 0) {
                    if (viewModelNumberMinutesWatchedGreaterThanZero) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            else {
                viewModelNumberMinutesWatchedGreaterThanZero = false;
                viewModelNumberMinutesWatched = 0;
            }
        }
        else {
            viewModelOnPlayClicked = null;
            viewModelDurationMinutesRemaining = null;
            viewModelDescription = null;
            viewModelNameWithEpisodeNumber = null;
            viewModelThumbnailImageUrl = null;
            viewModelTotalDuration = 0;
            viewModelNumberMinutesWatchedGreaterThanZero = false;
            viewModelNumberMinutesWatched = 0;
        }
        boolean downloadHelperWatchableVisibility;
        // Rereads isDownloadingEnabled when the not-completed branch was taken. 0x2000 can come
        // from bit 0x2 or 0x80 alone, neither of which is in 0x1071, and then the enabled block
        // above did not run and left the flag false.
        if ((dirtyFlags & 0x100002000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                if (downloadHelper != null) {
                    downloadHelperDownloadingEnabled = downloadHelper.isDownloadingEnabled();
                }
                if ((dirtyFlags & 0x1051L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1031L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (downloadHelperDownloadingEnabled) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The helper's watchable flag is read only when minutes watched is positive; otherwise
            // it stays false.
            downloadHelperWatchableVisibility = ((dirtyFlags & 0x100000000L) != 0 && downloadHelper != null)
                    ? downloadHelper.getWatchableVisibility() : false;
        }
        else {
            downloadHelperWatchableVisibility = false;
        }
        int watchedProgressVisibility;
        // The watched bar shows only when minutes watched is above 0 and the helper allows it.
        // Example: 12 minutes with watchable true gives VISIBLE, while 0 minutes gives GONE
        // whatever the helper says.
        if ((dirtyFlags & 0x1007L) != 0) {
            if (!viewModelNumberMinutesWatchedGreaterThanZero) {
                downloadHelperWatchableVisibility = false;
            }
            if ((dirtyFlags & 0x1007L) != 0) {
                if (downloadHelperWatchableVisibility) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            watchedProgressVisibility = downloadHelperWatchableVisibility ? View.VISIBLE : View.GONE;
        }
        else {
            watchedProgressVisibility = 0;
        }
        // isQueued is read here only when downloading is enabled (bit 0x40000), which is all the
        // queued indicator needs.
        boolean downloadHelperQueued = ((dirtyFlags & 0x40000L) != 0 && downloadHelper != null) ? downloadHelper.isQueued() : false;
        // Rereads isDownloading when enabled is true but the downloading block was skipped. A
        // change to bit 0x10 alone hits mask 0x1031 but not 0x1061.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (downloadHelper != null) {
                downloadHelperDownloading = downloadHelper.isDownloading();
            }
            if ((dirtyFlags & 0x1061L) != 0) {
                if (downloadHelperDownloading) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        boolean notBasicPlan;
        // The basic-plan flag is read only when the item is not completed and downloading is
        // enabled (0x40000000), the one case in which it picks the icon.
        if ((dirtyFlags & 0x40000000L) != 0) {
            notBasicPlan = !((viewModel != null) ? viewModel.getIsBasicPlan() : false);
        }
        else {
            notBasicPlan = false;
        }
        int queuedProgressVisibility;
        // Example: enabled true and queued true gives VISIBLE, and any other pair gives INVISIBLE,
        // which keeps the view's space in the layout.
        if ((dirtyFlags & 0x1051L) != 0) {
            boolean enabledAndQueued = downloadHelperDownloadingEnabled ? downloadHelperQueued : false;
            if ((dirtyFlags & 0x1051L) != 0) {
                if (enabledAndQueued) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            queuedProgressVisibility = enabledAndQueued ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            queuedProgressVisibility = 0;
        }
        int downloadProgressVisibility;
        // The same rule applies to both download progress views: VISIBLE only when enabled and
        // downloading.
        if ((dirtyFlags & 0x1031L) != 0) {
            boolean enabledAndDownloading = downloadHelperDownloadingEnabled ? downloadHelperDownloading : false;
            if ((dirtyFlags & 0x1031L) != 0) {
                if (enabledAndDownloading) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            downloadProgressVisibility = enabledAndDownloading ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            downloadProgressVisibility = 0;
        }
        int downloadIconDrawable;
        // When not completed, the icon is download_kids_vector only if downloading is enabled and
        // the plan is not basic. Example: enabled true with basic plan false gives the active
        // icon, while enabled false forces download_kids_disabled whatever the plan.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!downloadHelperDownloadingEnabled) {
                notBasicPlan = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (notBasicPlan) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            downloadIconDrawable = notBasicPlan ? R.drawable.download_kids_vector : R.drawable.download_kids_disabled;
        }
        else {
            downloadIconDrawable = 0;
        }
        // Completed overrides the earlier choice with the green downloaded icon. When 0x1093 is
        // clear the value resets to 0, but the icon is not written in that case.
        if ((dirtyFlags & 0x1093L) != 0) {
            if (downloadHelperDownloadCompleted) {
                downloadIconDrawable = R.drawable.downloaded_folder_vector_green_small;
            }
        }
        else {
            downloadIconDrawable = 0;
        }
        // Queued is reread when not downloading, because the read above happens only when enabled,
        // and the icon must hide for a queued item either way.
        if ((dirtyFlags & 0x200000L) != 0 && downloadHelper != null) {
            downloadHelperQueued = downloadHelper.isQueued();
        }
        int downloadIconVisibility;
        // The icon is INVISIBLE while downloading or queued and VISIBLE otherwise. Forcing queued
        // to true while downloading folds both cases into one test.
        if ((dirtyFlags & 0x1061L) != 0) {
            if (downloadHelperDownloading) {
                downloadHelperQueued = true;
            }
            if ((dirtyFlags & 0x1061L) != 0) {
                if (downloadHelperQueued) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            downloadIconVisibility = downloadHelperQueued ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            downloadIconVisibility = 0;
        }
        if ((dirtyFlags & 0x1001L) != 0) {
                // A single download listener serves the icon, downloadProgress, the text and
                // watchedProgressKids, and all four get null for a null helper.
                this.downloadIcon.setOnClickListener(downloadHelperOnDownloadClicked);
                this.downloadProgress.setOnClickListener(downloadHelperOnDownloadClicked);
                this.downloadText.setOnClickListener(downloadHelperOnDownloadClicked);
                this.watchedProgressKids.setOnClickListener(downloadHelperOnDownloadClicked);
        }
        if ((dirtyFlags & 0x1061L) != 0) {
                this.downloadIcon.setVisibility(downloadIconVisibility);
        }
        if ((dirtyFlags & 0x1093L) != 0) {
                CustomBindingUtil.setVectorSrc(this.downloadIcon, downloadIconDrawable, 0);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
                this.downloadProgress.setProgress(downloadHelperDownloadPercent);
        }
        if ((dirtyFlags & 0x1031L) != 0) {
                this.downloadProgress.setVisibility(downloadProgressVisibility);
                this.downloadProgressKids.setVisibility(downloadProgressVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
                b0.e_2.b(this.downloadText, downloadHelperDownloadText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
                this.downloadText.setTextColor(downloadTextColor);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
                b0.e_2.b(this.duration, viewModelDurationMinutesRemaining);
                this.videoThumbnail.setOnClickListener(viewModelOnPlayClicked);
                // ProgressBar clamps progress to its max, so the max is set first and a value
                // above the old max is not cut down.
                this.watchedProgress.setMax(viewModelTotalDuration);
                this.watchedProgress.setProgress(viewModelNumberMinutesWatched);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // Fonts depend on no variable, so they are applied only on a full invalidation.
                CustomBindingUtil.setFont(this.duration, this.duration.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.episodeDescription, this.episodeDescription.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
                CustomBindingUtil.setFont(this.episodeName, this.episodeName.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                b0.e_2.b(this.episodeDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
                b0.e_2.b(this.episodeName, viewModelNameWithEpisodeNumber);
        }
        if ((dirtyFlags & 0x1051L) != 0) {
                this.watchedProgressKids.setVisibility(queuedProgressVisibility);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
                CustomBindingUtil.setImageUrl(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
        if ((dirtyFlags & 0x1007L) != 0) {
                this.watchedProgress.setVisibility(watchedProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the helper's onDownloadClicked. It is attached to views only when
     * setValue returned it, which happens only for a non-null helper.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ItemDownloadHelper value;

        @Override
        public void onClick(View view) {
            this.value.onDownloadClicked(view);
        }

        public OnClickListenerImpl1 setValue(ItemDownloadHelper value) {
            this.value = value;
            // Returns this for a non-null value and null otherwise, so the result can go straight
            // to setOnClickListener.
            return value == null ? null : this;
        }
    }

    /**
     * Same adapter for the play action, forwarding to the view model's onPlayClicked.
     * videoThumbnail is the only view given it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EpisodeListItemViewModel value;

        @Override
        public void onClick(View view) {
            this.value.onPlayClicked(view);
        }

        public OnClickListenerImpl setValue(EpisodeListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
