/*
 * Concrete binding for the item cell: it fills 24 view slots from the inflated tree, hands them to
 * the base class, and tracks pending work in a bit mask. Bit 0x1 marks a whole-object change
 * reported for the download helper, bit 0x2 the same for the view model, and bit 0x4 a full
 * invalidation. executeBindings takes and clears the mask under the object lock. Only bit 0x4
 * leads to work, which applies a medium custom font to errorLabel. The two variable setters only
 * store the reference.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class MyDownloadsItemCellBindingImpl extends MyDownloadsItemCellBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
     * (errorLabel) are not listed here and are filled by mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.expirationLabel, 12);
        sViewsWithIds.put(R.id.accessoryContainerView, 13);
        sViewsWithIds.put(R.id.downloadAccessoryView, 14);
        sViewsWithIds.put(R.id.downloadImageView, 15);
        sViewsWithIds.put(R.id.downloadInitializingProgressBar, 16);
        sViewsWithIds.put(R.id.downloadProgressBar, 17);
        sViewsWithIds.put(R.id.downloadStopDownloadingView, 18);
        sViewsWithIds.put(R.id.downloadAccessoryCenterGuideline, 19);
        sViewsWithIds.put(R.id.downloadSizeLabel, 20);
        sViewsWithIds.put(R.id.deleteAccessoryView, 21);
        sViewsWithIds.put(R.id.deleteAccessoryCenterGuideline, 22);
        sViewsWithIds.put(R.id.deleteLabel, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 24 slots, which is the highest index, 23, plus one, and passes the
     * array to the private constructor.
     */
    public MyDownloadsItemCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 reserves observer slots 0 and 1, which match the two cases in
     * onFieldChange. The array indices must agree with sViewsWithIds; for example, slot 13 is
     * accessoryContainerView in both places.
     */
    private MyDownloadsItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Resets the tags of errorLabel and the root to null once both views are held in fields.
        this.errorLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which is the pass that
        // applies the font.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that executeBindings uses, so a pass in progress has
        // either already taken the bits or not yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x4 alone instead of OR-ing it in, so bits 0x1 and 0x2 are
        // dropped. This does not change the next pass, because only 0x4 is acted on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Ids 39 and 152 go to the two setters. Any other id returns false, which tells the caller
     * this layout has no such variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, so this call
     * leaves the views as they are.
     */
    @Override
    public void setDownloadHelper(@Nullable ItemDownloadHelper DownloadHelper) {
        this.downloadHelper = DownloadHelper;
    }
    @Override
    public void setViewModel(@Nullable EpisodeListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Local field 0 is the download helper and field 1 is the view model. Any other id returns
     * false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDownloadHelperChanged((ItemDownloadHelper) object, fieldId);
            case 1 :
                return onViewModelChanged((EpisodeListItemViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onDownloadHelperChanged(ItemDownloadHelper DownloadHelper, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which requests a rebind. A
        // change to a single property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onDownloadHelperChanged, using bit 0x2.
     */
    private boolean onViewModelChanged(EpisodeListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step. A change flagged during the pass
        // therefore sets a fresh bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x4, so 0x4 & 0x4 is nonzero and the font is
        // set. A mask of 0x3, from the two change callbacks, gives 0 and the font step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // The font name is read from a string resource through the label's own Resources and
            // passed with the label to setFont.
            CustomBindingUtil.setFont(this.errorLabel, this.errorLabel.getResources().getString(R.string.font_custom_medium));
        }
    }
}
