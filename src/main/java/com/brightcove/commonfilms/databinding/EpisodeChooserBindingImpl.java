/*
 * Binds an EpisodeSelectorModel to the episode_chooser layout, turning the model's selectorVisible
 * flag into the visibility of the root FrameLayout. The setter registers the model as observable
 * slot 0, so its later change notifications arrive through onFieldChange. Both paths set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and applies
 * the visibility only when one of the three tracked bits is set. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.player.EpisodeSelectorModel;

/**
 * Data binding implementation for the episode chooser layout
 */
public class EpisodeChooserBindingImpl extends EpisodeChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id and lands in bindings slot 1; slot 0 is the root
        // container.
        sViewsWithIds.put(R.id.episodes_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout selectorContainerView;

    public EpisodeChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 views, the container at index 0 and
        // episodes_view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpisodeChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setEpisodeSelectorModel uses it for the model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.selectorContainerView = (FrameLayout) bindings[0];
        // Clears the lookup tag from the container once it has been captured.
        this.selectorContainerView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply a visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit 0x4. executeBindings
                // treats that bit like a model change because its mask 0x7 covers it.
                mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Only id 58 is recognised. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (58 == variableId) {
            setEpisodeSelectorModel((EpisodeSelectorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodeSelectorModel(@Nullable EpisodeSelectorModel EpisodeSelectorModel) {
        // Registers the model in slot 0 so its change notifications reach onFieldChange; this
        // replaces any earlier registration in that slot.
        updateRegistration(0, EpisodeSelectorModel);
        this.mEpisodeSelectorModel = EpisodeSelectorModel;
        synchronized(this) {
            mDirtyFlags |= (1 << 0);
        }
        // Announces a change under the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onSelectorModelChanged((EpisodeSelectorModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onSelectorModelChanged(EpisodeSelectorModel EpisodeSelectorModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= (1 << 0);
                }
                return true;
            }
            // Field id 130 sets bit 0x2, which the flag legend below assigns to selectorVisible.
            // Returning true has the base class schedule a rebind.
            case 130: {
                synchronized (this) {
                        mDirtyFlags |= (1 << 1);
                }
                return true;
            }
        }
        // Unknown field ids mark nothing and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the shared flags and clears them in one locked step. A change
            // that arrives during this bind then sets fresh bits for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeSelectorModel oEpisodeSelectorModel = mEpisodeSelectorModel;
        boolean oEpisodeSelectorModel_selectorVisible = false;
        int videoControlsViewModelSelectorVisibleView0101 = 0;

        // Mask 0x7 covers model replaced (0x1), selectorVisible changed (0x2) and invalidate all
        // (0x4). Example: after invalidateAll with no model, the flags are 0x4, the model is null,
        // selectorVisible stays false and the container becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves selectorVisible at false, which hides the container.
                if (oEpisodeSelectorModel != null) {
                    // read episodeSelectorModel.selectorVisible
                    oEpisodeSelectorModel_selectorVisible = oEpisodeSelectorModel.getSelectorVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(oEpisodeSelectorModel_selectorVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read episodeSelectorModel.selectorVisible ? View.VISIBLE : View.GONE
                videoControlsViewModelSelectorVisibleView0101 = (oEpisodeSelectorModel_selectorVisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE removes the container from layout entirely, so neighbouring views reclaim its
            // space.
            this.selectorContainerView.setVisibility(videoControlsViewModelSelectorVisibleView0101);
        }
    }
    // dirty flags: 0x1 episodeSelectorModel, 0x2 episodeSelectorModel.selectorVisible, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
