/*
 * Concrete binding for the profile cell: it resolves five view slots, stores them through the base
 * constructor, and keeps one dirty bit, 0x1, which only invalidateAll sets. There are no variables
 * and no observed fields. The only work executeBindings does is apply the display-regular custom
 * font to profileLabel, on the first pass or after a later invalidateAll.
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
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class MyDownloadsProfileCellBindingImpl extends MyDownloadsProfileCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activeHighlightView, 2);
        sViewsWithIds.put(R.id.profileDescriptorContainerView, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Requests five slots, indices 0 to 4.
     */
    public MyDownloadsProfileCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDownloadsProfileCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to report.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Resets profileLabel's tag to null, as was done for the root, once both views are held in
        // fields.
        this.profileLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the font.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. For example, a mask of 0x1 applies the font,
        // while a mask of 0 does nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            CustomBindingUtil.setFont(this.profileLabel, this.profileLabel.getResources().getString(R.string.font_custom_display_regular));
        }
    }
}
