/*
 * Binds a list header to a GridHeaderViewModel: two sort buttons and two tab strips, with one of
 * each pair meant for the kids theme. A call to setViewModel or a change reported by the observed
 * view model sets dirty bit 0x1 and asks for a rebind. invalidateAll sets the full-rebind bit 0x2.
 * executeBindings later takes and clears these bits and applies only the updates they cover. Fonts
 * and tab strips depend only on ThemeUtils.isKidsTheme(), while each sort button combines the
 * theme with the view model's sort flag and click handler.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.ThemeUtils;

public class MyListPopulatedBindingImpl extends MyListPopulatedBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // grid_view has no binding expression, so mapBindings finds it by id and places it in slot
        // 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    // control to facilitate a quick check if we need to re-bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root into 6 slots: 0 is the root ConstraintLayout, 1 to 4 are the views
     * with expressions, and 5 is the grid view.
     */
    public MyListPopulatedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyListPopulatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, and slot 0 is the one setViewModel and
        // executeBindings register the view model in.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the views keep no layout
        // bookkeeping tag.
        this.mRootLayout.setTag(null);
        this.sortMyList.setTag(null);
        this.sortMyListKids.setTag(null);
        this.tabLayout.setTag(null);
        this.tabLayoutKids.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Without this first full pass, fonts and tab visibility would never be applied, because
        // only bit 0x2 sets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already falls within every mask executeBindings
                // tests, so a pending 0x1 adds nothing.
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
            // Returning false tells the caller the variable id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel ViewModel) {
        // Moves observation to the new view model in slot 0, so its property changes reach
        // onFieldChange. A null value only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes just the sort buttons; fonts and tab strips wait for bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(GridHeaderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the view model dirty. Any other id returns false, so the base class
            // does not request a rebind.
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
        // Copies and clears the flags under the lock, so a change made while views are being
        // updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel viewModel = mViewModel;
        int viewModelSortOptionsVisibleViewVISIBLEViewGONE = 0;
        int sortOptionsVisibleAndKidsThemeViewVISIBLEViewGONE = 0;
        int kidsThemeViewGONEViewVISIBLE = 0;
        int kidsThemeViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickSortBy = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read ThemeUtils.isKidsTheme()
                boolean kidsTheme = ThemeUtils.isKidsTheme();
                // Registers the current view model in slot 0 again on every pass.
                updateRegistration(0, viewModel);
            if((dirtyFlags & 0x2L) != 0) {
                // These higher bits change only the local copy, recording which branch was taken;
                // no later check reads bits above 0x3.
                if(kidsTheme) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                // read ThemeUtils.isKidsTheme() ? View.GONE : View.VISIBLE
                kidsThemeViewGONEViewVISIBLE = ((kidsTheme) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ThemeUtils.isKidsTheme() ? View.VISIBLE : View.GONE
                kidsThemeViewVISIBLEViewGONE = ((kidsTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                boolean viewModelSortOptionsVisible = false;
                // When the view model is null, the listener stays null and the sort flag stays
                // false, so both sort buttons are hidden and lose their click listeners.
                if (viewModel != null) {
                    // read viewModel::onClickSortBy
                    { if(mOnClickListener == null) { mOnClickListener = new OnClickListenerImpl(); } viewModelOnClickSortBy = mOnClickListener.setValue(viewModel); }
                    // read viewModel.getSortOptionsVisible()
                    viewModelSortOptionsVisible = viewModel.getSortOptionsVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSortOptionsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.getSortOptionsVisible() && !ThemeUtils.isKidsTheme() ? View.VISIBLE : View.GONE
                viewModelSortOptionsVisibleViewVISIBLEViewGONE = ((viewModelSortOptionsVisible && !kidsTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Uses a non-short-circuit & on two booleans, which gives the same value as &&.
                // Example: with the flag true and the kids theme on, sortMyList is GONE and
                // sortMyListKids is VISIBLE; with the kids theme off, the two are swapped.
                boolean sortOptionsVisibleAndKidsTheme = viewModelSortOptionsVisible & kidsTheme;
            if((dirtyFlags & 0x3L) != 0) {
                if(sortOptionsVisibleAndKidsTheme) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                sortOptionsVisibleAndKidsThemeViewVISIBLEViewGONE = ((sortOptionsVisibleAndKidsTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((0x3L & dirtyFlags) != 0) {
                // The regular sort button follows the view model outside the kids theme. At most
                // one of the two sort buttons is visible.
                this.sortMyList.setOnClickListener(viewModelOnClickSortBy);
                this.sortMyList.setVisibility(viewModelSortOptionsVisibleViewVISIBLEViewGONE);
                this.sortMyListKids.setOnClickListener(viewModelOnClickSortBy);
                this.sortMyListKids.setVisibility(sortOptionsVisibleAndKidsThemeViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind. For example, with the kids theme on, tabLayout is GONE and
        // tabLayoutKids is VISIBLE.
        if ((dirtyFlags & 0x2L) != 0) {
                CustomBindingUtil.setFont(this.sortMyList, this.sortMyList.getResources().getString(R.string.font_custom_medium));
                CustomBindingUtil.setFont(this.sortMyListKids, this.sortMyListKids.getResources().getString(R.string.font_custom_medium));
                this.tabLayout.setVisibility(kidsThemeViewGONEViewVISIBLE);
                this.tabLayoutKids.setVisibility(kidsThemeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all. onClick depends
         * on this, since it calls through value without a check.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSortBy(arg0); 
        }
    }
}
