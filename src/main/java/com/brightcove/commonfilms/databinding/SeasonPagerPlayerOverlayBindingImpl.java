/*
 * Drives the player overlay's season tabs and episode list from an EpisodeSelectorModel. Setting
 * the model, or a property change it reports, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then re-reads only the affected getters and applies them: the adapter goes to
 * the RecyclerView, the initial scroll position and current tab go through CustomBindingUtil. Bit
 * 0x10 belongs to invalidateAll and is in every mask, so a full refresh re-applies all three
 * values.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.player.EpisodeSelectorModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class SeasonPagerPlayerOverlayBindingImpl extends SeasonPagerPlayerOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public SeasonPagerPlayerOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects three views from root. Index 0 is the root LinearLayout, 1 the TabLayout and 2
        // the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeasonPagerPlayerOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seasonsRecyclerView.setTag(null);
        this.seasonsTabLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and resets it to 0x10
        // before scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 58 is the only variable this binding accepts. The same id is passed to
        // notifyPropertyChanged when the model is set.
        if (58 == variableId) {
            setEpisodeSelectorModel((EpisodeSelectorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodeSelectorModel(EpisodeSelectorModel EpisodeSelectorModel) {
        // Registers the model as local field 0 so its change notifications arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, EpisodeSelectorModel);
        this.mEpisodeSelectorModel = EpisodeSelectorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelFieldChange((EpisodeSelectorModel) object, fieldId);
        }
        return false;
    }
    // field ids as generated in BR
    private boolean onModelFieldChange(EpisodeSelectorModel Model, int fieldId) {
        // Id 0 marks the whole model dirty. 127 maps to seasonTabIndex (0x2), 125 to seasonAdapter
        // (0x4) and 77 to initialScrollPosition (0x8). An unknown id returns false without
        // touching the flags.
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
        else if (fieldId == 125) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so bits set by another thread
            // after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int seasonTabIndexEpisodeSelectorModel = 0;
        int initialScrollPositionEpisodeSelectorModel = 0;
        RecyclerView.Adapter seasonAdapterEpisodeSelectorModelJavaLangObjectNull = null;
        EpisodeSelectorModel episodeSelectorModel = mEpisodeSelectorModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x15 is model, seasonAdapter and full refresh. Example: a change on id 125 gives
                // flags 0x4. 0x4 & 0x15 is non-zero, while 0x4 & 0x13 and 0x4 & 0x19 are 0, so
                // only the adapter is replaced.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (episodeSelectorModel != null) {
                        // read episodeSelectorModel.seasonAdapter
                        seasonAdapterEpisodeSelectorModelJavaLangObjectNull = episodeSelectorModel.getSeasonAdapter();
                    }
                }
                // 0x13 is model, seasonTabIndex and full refresh.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (episodeSelectorModel != null) {
                        // read episodeSelectorModel.seasonTabIndex
                        seasonTabIndexEpisodeSelectorModel = episodeSelectorModel.getSeasonTabIndex();
                    }
                }
                // 0x19 is model, initialScrollPosition and full refresh.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (episodeSelectorModel != null) {
                        // read episodeSelectorModel.initialScrollPosition
                        initialScrollPositionEpisodeSelectorModel = episodeSelectorModel.getInitialScrollPosition();
                    }
                }
        }
        // When the model is null, the adapter stays null and is set as null here, clearing the
        // list.
        if ((dirtyFlags & 0x15L) != 0) {

            this.seasonsRecyclerView.setAdapter(seasonAdapterEpisodeSelectorModelJavaLangObjectNull);
        }
        // Comes after setAdapter, so in a pass where both bits are set the scroll position is
        // applied with the new adapter already attached.
        if ((dirtyFlags & 0x19L) != 0) {

            CustomBindingUtil.setInitialScrollPosition(this.seasonsRecyclerView, initialScrollPositionEpisodeSelectorModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null model leaves the tab index at its default 0.
            CustomBindingUtil.setCurrentTab(this.seasonsTabLayout, seasonTabIndexEpisodeSelectorModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodeSelectorModel
        flag 1 (0x2L): episodeSelectorModel.seasonTabIndex
        flag 2 (0x4L): episodeSelectorModel.seasonAdapter
        flag 3 (0x8L): episodeSelectorModel.initialScrollPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
