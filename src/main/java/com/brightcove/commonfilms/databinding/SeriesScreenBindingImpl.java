/*
 * Binds the series screen layout, whose root is a NestedScrollView holding a LinearLayout, with no
 * bound variables and no observed fields. The constructor maps the two views into a two-slot
 * array, hands them to the superclass, then marks the binding dirty. executeBindings only clears
 * that mark, so hasPendingBindings reports true from construction until the first binding pass
 * runs.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

public class SeriesScreenBindingImpl extends SeriesScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // series_content goes into slot 1 of the array that mapBindings fills; slot 0 holds the
        // root scroll view, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.series_content, 1);
    }

    public SeriesScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 sizes the bindings array: one slot for the root and one for series_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeriesScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable slots exist, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root's tag is reset to null first, and setRootTag then stores this binding on the
        // root view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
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
            // Any nonzero mask counts as pending: 0x1 right after construction gives true, and 0
            // after a binding pass gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and returns true, but there is no field to hold the value, so nothing is
     * kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
