/*
 * Maps the toolbar layout's views into ToolbarBinding's fields; the layout has no variables or
 * expressions, so binding work reduces to clearing dirty flags. The constructor takes several root
 * views, maps five slots across them, tags the roots with this binding, and starts from a
 * full-rebind flag that the first executeBindings clears.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0, the Toolbar, and slot 1, the HorizontalScrollView,
        // are found by their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.mini_logo, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_property_list, 4);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView1;
    // 0x1L: full rebind
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[3]
            );
        this.mboundView1 = (android.widget.HorizontalScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        // Every root in the array is tagged with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _mInternalDirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; hasPendingBindings reports true from construction until this
        // runs, even though no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
