/*
 * Populates DialogLayoutVerticalBinding from an inflated dialog tree whose root is a FrameLayout.
 * mapBindings drops the views into a nine-slot array by the numbers in sViewsWithIds, the private
 * constructor casts the slots into the superclass fields, and the root is tagged with this
 * binding. Because the layout has no variables, mDirtyFlags just marks a pending rebind:
 * invalidateAll sets it and requests the rebind, and executeBindings resets it.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class DialogLayoutVerticalBindingImpl extends DialogLayoutVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.dialogIcon, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.dialogSubTitle, 3);
        sViewsWithIds.put(R.id.dialogMessage, 4);
        sViewsWithIds.put(R.id.cta_wrap, 5);
        sViewsWithIds.put(R.id.dialogPrimaryButton, 6);
        sViewsWithIds.put(R.id.dialogNeutralButton, 7);
        sViewsWithIds.put(R.id.dialogSecondaryButton, 8);
    }
    @NonNull
    private final FrameLayout rootFrame;

    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public DialogLayoutVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the root slot plus eight id slots; sIncludes is null because there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLayoutVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass parameters: container slot 5, icon 1, message 4, neutral 7,
        // primary 6, secondary 8, subtitle 3, title 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Begins dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables to distinguish.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
