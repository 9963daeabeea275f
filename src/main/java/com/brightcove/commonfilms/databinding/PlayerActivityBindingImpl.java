/*
 * Binds the player activity layout, whose root is the video view and which includes the player
 * controller layout and a loading spinner. The static tables tell the base class where to put each
 * view in a three-slot array. The constructor hands those slots to the parent class, links the
 * included controller binding and invalidates everything. Pending work is kept in a bit mask
 * guarded by the object's lock: changes reported by the controller set a bit, and executing
 * bindings clears the mask and then runs the controller's own pending bindings.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlayerActivityBindingImpl extends PlayerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root video view, 1 the included controller layout and 2 the
        // loading spinner; the include entry at index 0 says the layout tagged "player_controller"
        // under the root goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"player_controller"},
                new int[] {1},
                new int[] {com.brightcove.commonfilms.R.layout.player_controller});
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner is found by its id rather than by a layout tag, and it goes into slot 2.
        sViewsWithIds.put(com.brightcove.commonfilms.R.id.loading_spinner, 2);
    }

    public PlayerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which onFieldChange treats as the
        // controller binding (local field id 0).
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.brightcove.commonfilms.databinding.PlayerControllerBinding) bindings[1]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[0]
            );
        setContainedBinding(this.mediaController);
        this.videoView.setTag(null);

        setRootTag(root);
        // Starts the first binding pass; until this line every bit of the mask is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, the general flag in the mapping below, while bit 0
                // stays reserved for controller changes.
                mDirtyFlags = 0x2L;
        }
        // The controller is invalidated too, so its views rebind in the same pass.
        mediaController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because this binding has no variables of
            // its own.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onControllerChanged((com.brightcove.commonfilms.databinding.PlayerControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onControllerChanged(com.brightcove.commonfilms.databinding.PlayerControllerBinding Controller, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A controller change with field id 0 sets bit 0 and returns true, which asks
                    // for a rebind; any other field id is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before rebinding, so a change that arrives during
            // the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mediaController);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaController
        flag 1 (0x2L): null
    flag mapping end*/
}
