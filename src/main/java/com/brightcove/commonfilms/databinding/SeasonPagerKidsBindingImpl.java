/*
 * Keeps the season tabs and episode list of season_pager_kids in step with a DetailItemViewModel.
 * Setting the model, or a change notification from it, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and re-reads only the getters whose
 * bits are set. It then pushes the adapter into the RecyclerView and the tab index through
 * CustomBindingUtil.setCurrentTab. Bit 0x8 is set only by invalidateAll and forces every binding.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class SeasonPagerKidsBindingImpl extends SeasonPagerKidsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public SeasonPagerKidsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up three views from root. The private constructor treats index 0 as the root
        // LinearLayout, 1 as the TabLayout and 2 as the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeasonPagerKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.kidsEpisodeList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seasonsTabLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone already selects every binding,
                // because it lies in both the 0xd and 0xb masks of executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 152 is accepted. Any other id returns false and leaves the binding unchanged.
        if (152 == variableId) {
            setViewModel((DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailItemViewModel ViewModel) {
        // Registers the model as local field 0, so its property notifications are routed to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelFieldChange((DetailItemViewModel) object, fieldId);
        }
        return false;
    }
    // field ids as generated in BR
    private boolean onModelFieldChange(DetailItemViewModel Model, int fieldId) {
        // Field id 0 sets the same bit as replacing the model. 127 maps to the seasonTabIndex bit
        // and 126 to the seasonAdapterKids bit. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int seasonTabIndexViewModel = 0;
        RecyclerView.Adapter seasonAdapterKidsViewModel = null;
        DetailItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers the model, seasonAdapterKids and full-refresh bits. Example: if only
                // seasonTabIndex changed, the flags are 0x2 and 0x2 & 0xd is 0, so the adapter is
                // neither re-read nor reattached and only the tab moves.
                if ((dirtyFlags & 0xdL) != 0) {
                    // With a null model the defaults stay in place, so a null adapter and tab
                    // index 0 are applied below.
                    if (viewModel != null) {
                        // read viewModel.seasonAdapterKids
                        seasonAdapterKidsViewModel = viewModel.getSeasonAdapterKids();
                    }
                }
                // 0xb covers the model, seasonTabIndex and full-refresh bits.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seasonTabIndex
                        seasonTabIndexViewModel = viewModel.getSeasonTabIndex();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.kidsEpisodeList.setAdapter(seasonAdapterKidsViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CustomBindingUtil.setCurrentTab(this.seasonsTabLayout, seasonTabIndexViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.seasonTabIndex
        flag 2 (0x4L): viewModel.seasonAdapterKids
        flag 3 (0x8L): null
    flag mapping end*/
}
