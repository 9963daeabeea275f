/*
 * Binds the recommendations end bar layout to an EndBarRecsHelper. The helper is observed as local
 * field 0, so its viewVisible property can show or hide the whole bar. setHelper and the helper's
 * notifications set dirty bits, which executeBindings takes and clears under the lock. It then
 * recomputes the root visibility and the close button listener, and on a full rebind only, the
 * heading font.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class EndScreenRecsBarBindingImpl extends EndScreenRecsBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and its inner linear layout are found by id and placed at slots 3 and 4;
        // slots 0 to 2 hold the root, the heading text and the close image.
        sViewsWithIds.put(R.id.recs_list, 3);
        sViewsWithIds.put(R.id.recs_list_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mCloseListener;

    public EndScreenRecsBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EndScreenRecsBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the helper.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.closeButton.setTag(null);
        // The root ConstraintLayout gets its own field because executeBindings drives its
        // visibility from the helper.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreLikeThis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is helper replaced or all properties changed, 0x2 viewVisible,
                // 0x4 full rebind; every mask below includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 73 is the id of the helper variable
        if (73 == variableId) {
            setHelper((com.brightcove.commonfilms.player.EndBarRecsHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.brightcove.commonfilms.player.EndBarRecsHelper RecsHelper) {
        // Observes the new helper at local field 0 so its property changes reach onFieldChange.
        updateRegistration(0, RecsHelper);
        this.recsHelper = RecsHelper;
        synchronized(this) {
            // Bit 0x1 falls in both masks 0x7 and 0x5, so a new helper refreshes both the
            // visibility and the close listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelper((com.brightcove.commonfilms.player.EndBarRecsHelper) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a viewVisible notification (id 153) sets 0x2, and the next executeBindings matches
     * only mask 0x7, so it updates the root visibility and leaves the listener and font alone.
     * Other ids return false.
     */
    private boolean onChangeHelper(com.brightcove.commonfilms.player.EndBarRecsHelper RecsHelper, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewVisible
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps notifications that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.player.EndBarRecsHelper recsHelper = this.recsHelper;
        boolean recsHelperViewVisible = false;
        OnClickListenerImpl recsHelperOnCloseClickAndroidViewViewOnClickListener = null;
        int recsHelperViewVisibleViewGONEViewVISIBLE = 0;

        // Any bit enters here. A null helper leaves the flag false, so the bar is set to GONE and
        // takes no layout space.
        if ((dirtyFlags & 0x7L) != 0) {


                if (recsHelper != null) {
                    // read recsHelper.isViewVisible()
                    recsHelperViewVisible = recsHelper.isViewVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(recsHelperViewVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read recsHelper.isViewVisible() ? View.VISIBLE : View.GONE
            recsHelperViewVisibleViewGONEViewVISIBLE = ((recsHelperViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Nested inside the 0x7 branch, which always holds when 0x5 does; a viewVisible change
            // alone (0x2) skips the listener.
            if ((dirtyFlags & 0x5L) != 0) {


                    // The single listener object is created on first use and reused, pointed at
                    // the current helper each time.
                    if (recsHelper != null) {
                        // read (recsHelper)::onCloseClick
                        recsHelperOnCloseClickAndroidViewViewOnClickListener = (((mCloseListener == null) ? (mCloseListener = new OnClickListenerImpl()) : mCloseListener).setValue(recsHelper));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null helper leaves the local null, which removes the old listener.
            this.closeButton.setOnClickListener(recsHelperOnCloseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(recsHelperViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The heading font is set only on full rebinds, with its name taken from a string
            // resource.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreLikeThis, this.moreLikeThis.getResources().getString(R.string.font_custom_display_regular));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.player.EndBarRecsHelper value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.player.EndBarRecsHelper value) {
            this.value = value;
            // A null helper gives a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the helper's close handler.
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
