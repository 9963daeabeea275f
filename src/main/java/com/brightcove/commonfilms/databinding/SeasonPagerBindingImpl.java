/*
 * Binds a LinearLayout holding a season TabLayout and RecyclerView to a DetailItemViewModel.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for a new or wholly changed model, 0x2 for the
 * tab index, 0x4 for the adapter and 0x8 for invalidateAll. executeBindings uses mask 0xd (0x1,
 * 0x4, 0x8) to decide whether to reset the adapter. It uses mask 0xb (0x1, 0x2, 0x8) to decide
 * whether to move the selected tab, so a change to the tab index alone does not replace the
 * adapter.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.google.android.material.tabs.TabLayout;

public class SeasonPagerBindingImpl extends SeasonPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
	@NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeasonPagerBindingImpl(DataBindingComponent c, @NonNull View root) {
        // mapBindings gets three slots and no id map: slot 0 is the root, slot 1 the tab layout
        // and slot 2 the recycler view.
        this(c, root, mapBindings(c, root, 3, sIncludes, sViewsWithIds));
    }
    private SeasonPagerBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 1
            , (RecyclerView) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seasonsRecyclerView.setTag(null);
        this.seasonsTabLayout.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8 set, so the first pass sets both the adapter and the tab.
        invalidateAll();
    }

    /**
     * Ids other than 0, 127 and 125 return false and leave the flags as they are.
     */
    private boolean onChangeViewModel(DetailItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // season tab index changed
        if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // season adapter changed
        if (fieldId == 125) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, which is enough because 0x8 falls
                // inside both masks.
                mDirtyFlags = 0x8L;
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
        // variableSet starts true and is cleared only for ids other than 152, the one variable
        // this binding accepts.
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailItemViewModel viewModel) {
        // Slot 0 is the only observed slot, so onFieldChange ignores every other localFieldId.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DetailItemViewModel) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter viewModelGetSeasonAdapter = null;
        int viewModelGetSeasonTabIndex = 0;
        DetailItemViewModel viewModel = mViewModel;

        // Example: a change to the tab index alone leaves dirtyFlags at 0x2. Because 0x2 & 0xd is
        // 0, the adapter is neither read nor reset, while 0x2 & 0xb is 2, so setCurrentTab runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves the adapter null and the tab index 0, and those defaults
                    // are still applied below.
                    if (viewModel != null) {
                        // read viewModel.getSeasonAdapter()
                        viewModelGetSeasonAdapter = viewModel.getSeasonAdapter();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSeasonTabIndex()
                        viewModelGetSeasonTabIndex = viewModel.getSeasonTabIndex();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.seasonsRecyclerView.setAdapter(viewModelGetSeasonAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CustomBindingUtil.setCurrentTab(this.seasonsTabLayout, viewModelGetSeasonTabIndex);
        }
    }
    // flag mapping
    //   0x1: viewModel
    //   0x2: viewModel.getSeasonTabIndex()
    //   0x4: viewModel.getSeasonAdapter()
    //   0x8: null
    // flag mapping end
}
