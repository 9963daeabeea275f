/*
 * Binds a variant of the same list header that has only the two tab strips and the grid view, so
 * the base class receives null for both sort TextViews. Only the kids-theme choice drives the
 * views: a full rebind (bit 0x2), which the constructor starts through invalidateAll, reads
 * ThemeUtils.isKidsTheme() and shows exactly one tab strip. setViewModel stores the reference
 * without marking anything dirty, so a new view model does not start a pass here.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel;
import com.brightcove.commonfilms.utils.ThemeUtils;

public class MyListPopulatedBindingW480dpImpl extends MyListPopulatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // grid_view has no expression, so it is found by id and placed in bindings slot 3.
        sViewsWithIds.put(R.id.grid_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // control to facilitate a quick check if we need to re-bind
    private long mDirtyFlags = -1L;

    public MyListPopulatedBindingW480dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root LinearLayout, 1 is tabLayout, 2 is tabLayoutKids and 3
        // is the grid view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyListPopulatedBindingW480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for the sort TextViews, so for this binding sortMyList and sortMyListKids
        // are null and must not be dereferenced.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.tabLayoutKids.setTag(null);
        setRootTag(root);
        // Starts the first full pass, which is the only thing that sets tab strip visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before construction ends, since the field starts at -1L with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the id of the viewModel variable
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel ViewModel) {
        // Only assigns the field; no dirty bit, registration or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached only for observable slot 0, which this class never registers itself.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(GridHeaderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1. executeBindings tests only bit 0x2, so that bit has no
            // visible effect.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while views are being updated
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int kidsThemeViewGONEViewVISIBLE = 0;
        int kidsThemeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                // read ThemeUtils.isKidsTheme()
                boolean kidsTheme = ThemeUtils.isKidsTheme();
            if((dirtyFlags & 0x2L) != 0) {
                // These bits change only the local copy; nothing below reads them.
                if(kidsTheme) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read ThemeUtils.isKidsTheme() ? View.GONE : View.VISIBLE
                kidsThemeViewGONEViewVISIBLE = ((kidsTheme) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ThemeUtils.isKidsTheme() ? View.VISIBLE : View.GONE
                kidsThemeViewVISIBLEViewGONE = ((kidsTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: with the kids theme on, tabLayout is GONE and tabLayoutKids is VISIBLE;
                // with it off, the reverse.
                this.tabLayout.setVisibility(kidsThemeViewGONEViewVISIBLE);
                this.tabLayoutKids.setVisibility(kidsThemeViewVISIBLEViewGONE);
        }
    }
}
