/*
 * Wires the episode_item_cell layout to its binding, handing 23 views to the base class by index.
 * The only view state it applies itself is the font of comingSoonLabel. The two setters store the
 * download helper and view model. onFieldChange sets a dirty bit per slot, 0x1 for the helper and
 * 0x2 for the model, when a registered observable reports field 0. executeBindings snapshots and
 * clears the flags under the object lock and acts only on the invalidate-all bit.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

/**
 * A data binding implementation for the cell which represents an individual episode item
 */
public class EpisodeItemCellBindingImpl extends EpisodeItemCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 24 are found by id. Index 0 is the root and index 1 is comingSoonLabel,
        // which is found through its binding tag, so neither appears in this table.
        sViewsWithIds.put(R.id.topSeparator, 2);
        sViewsWithIds.put(R.id.bottomSeparator, 3);
        sViewsWithIds.put(R.id.thumbnailImageView, 4);
        sViewsWithIds.put(R.id.thumbnailTintView, 5);
        sViewsWithIds.put(R.id.watchContainerView, 6);
        sViewsWithIds.put(R.id.watchProgressBar, 7);
        sViewsWithIds.put(R.id.playImageView, 8);
        sViewsWithIds.put(R.id.watchLabel, 9);
        sViewsWithIds.put(R.id.titleLabel, 10);
        sViewsWithIds.put(R.id.durationLabel, 11);
        sViewsWithIds.put(R.id.availabilityLabel, 12);
        sViewsWithIds.put(R.id.moreInfoContainerView, 13);
        sViewsWithIds.put(R.id.moreInfoLabel, 14);
        sViewsWithIds.put(R.id.moreInfoImageView, 15);
        sViewsWithIds.put(R.id.descriptionLabel, 16);
        sViewsWithIds.put(R.id.accessoryContainerView, 17);
        sViewsWithIds.put(R.id.downloadAccessoryView, 18);
        sViewsWithIds.put(R.id.downloadImageView, 19);
        sViewsWithIds.put(R.id.downloadInitializingProgressBar, 20);
        sViewsWithIds.put(R.id.downloadProgressBar, 21);
        sViewsWithIds.put(R.id.downloadStopDownloadingView, 22);
        sViewsWithIds.put(R.id.downloadAccessoryCenterGuideline, 23);
        sViewsWithIds.put(R.id.downloadSizeLabel, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpisodeItemCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots, one per entry in the table plus the root and
        // comingSoonLabel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EpisodeItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in parameter order, not index order. For example,
        // accessoryContainerView comes from slot 17, availabilityLabel from 12 and comingSoonLabel
        // from 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Clears the lookup tag on the two tag-found views once they are captured.
        this.comingSoonLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first bind applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it is the one bit executeBindings acts on.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 routes to the download helper and id 152 to the view model; any other id returns
        // false.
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
        this.mDownloadHelper = DownloadHelper;
    }
    @Override
    public void setViewModel(@Nullable EpisodeListItemViewModel EpisodeListItemViewModel) {
        this.mViewModel = EpisodeListItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to the download helper and slot 1 to the view model; other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onDownloadHelperChanged((ItemDownloadHelper) object, fieldId);
            case 1 :
                return onViewModelChanged((EpisodeListItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onDownloadHelperChanged(ItemDownloadHelper DownloadHelper, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and asks for a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= (1 << 0);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(EpisodeListItemViewModel EpisodeListItemViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x2 and asks for a rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= (1 << 1);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set during the bind survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 is tested. The font is therefore applied on the pass after invalidateAll,
        // including the first one from the constructor, but not when only 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            // Resolves the font name from a string resource through the label's own Resources and
            // hands it to CustomBindingUtil.setFont.
            CustomBindingUtil.setFont(this.comingSoonLabel, this.comingSoonLabel.getResources().getString(R.string.font_custom_medium));
        }
    }
    // dirty flags: 0x1 downloadHelper, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
