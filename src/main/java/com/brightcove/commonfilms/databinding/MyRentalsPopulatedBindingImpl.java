/*
 * Supplies the concrete binding for the populated rentals layout, which has no variables or
 * expressions, so it only wires views and keeps the dirty-flag bookkeeping ViewDataBinding
 * expects. The public constructor has mapBindings walk the view tree into a four-slot array. The
 * private constructor hands slots 1 and 3 to the superclass, keeps slot 0 as the root ScrollView
 * and binds the included titled HLV view from slot 2 when it is present. invalidateAll marks the
 * binding dirty, and executeBindings only clears that mark.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class MyRentalsPopulatedBindingImpl extends MyRentalsPopulatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the list's view id to slot 3, the index the private constructor reads for
        // myRentalsList; changing one without the other hands the wrong view to the superclass.
        sViewsWithIds.put(R.id.my_rentals_list, 3);
    }
    // views
    @NonNull
    private final ScrollView boundScrollView;
    @Nullable
    private final TitledHlvBinding boundTitledHlv;

    public MyRentalsPopulatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array and must exceed the highest slot used, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyRentalsPopulatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.boundScrollView = (ScrollView) bindings[0];
        // Tags are cleared on the mapped views before setRootTag stores this binding on the root.
        this.boundScrollView.setTag(null);
        Object titledHlvView = bindings[2];
        // Slot 2 may be null, so boundTitledHlv stays null rather than failing when the included
        // view is absent.
        this.boundTitledHlv = titledHlvView != null ? TitledHlvBinding.bind((View) titledHlvView) : null;
        this.myRentalsExtraCarousel.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
