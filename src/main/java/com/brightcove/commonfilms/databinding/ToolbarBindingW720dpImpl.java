/*
 * Binds the w720dp toolbar layout, which has no data variables, so the binding only keeps
 * references to four views and one dirty flag. The constructor maps the views from the root array,
 * then invalidateAll sets the flag and schedules executeBindings, which only clears it again.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public class ToolbarBindingW720dpImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are found by view id, while slot 0 is the Toolbar cast in the constructor
        // and is the only view whose tag is reset.
        sViewsWithIds.put(R.id.mini_logo, 1);
        sViewsWithIds.put(R.id.toolbar_property_list, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1 and
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingW720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingW720dpImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding root even though a whole array of roots is passed;
        // setRootTag below tags every element of the array.
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (LinearLayout) bindings[2]
            , (FontTextView) bindings[3]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is no variable to read, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable field is registered here, so every local field id falls to the default and
        // returns false.
        switch (localFieldId) {
        default:
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }
}
