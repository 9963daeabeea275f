/*
 * Binds the end-of-playback bar layout to an EndBarHelper and keeps the bar in step with the
 * helper's observable properties. setHelper registers the helper as observable local field 0, so
 * later property notifications arrive in onFieldChange, which turns each known property id into
 * its own dirty bit. executeBindings takes and clears those bits under the lock. It re-reads only
 * the helper values whose own bit, the helper-replaced bit or the full bit is set: root
 * visibility, countdown text, next episode title and the two click listeners. Fonts are applied
 * only on a full rebind from invalidateAll.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class EndScreenBarNewBindingImpl extends EndScreenBarNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map means no view is looked up by id; all six slots are filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mCloseListener;
    private OnClickListenerImpl1 mThumbnailListener;

    public EndScreenBarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the casts below; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EndScreenBarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which setHelper fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.autoPlayRoot.setTag(null);
        this.buttonNextEpisode.setTag(null);
        this.buttonWatchCredit.setTag(null);
        this.playNextEpisode.setTag(null);
        this.playNextTime.setTag(null);
        this.textNextEpisode.setTag(null);
        setRootTag(root);
        // Called after all views are set; it replaces the all-ones initial flags with the
        // full-rebind bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is helper replaced or all its properties changed, 0x2
                // viewVisible, 0x4 countDownText, 0x8 nextEpisodeTitle, 0x10 full rebind. Every
                // mask in executeBindings includes 0x10, so this single bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the five bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 73 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        // 73 is the id of the helper variable
        if (73 == variableId) {
            setHelper((com.brightcove.commonfilms.player.EndBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.brightcove.commonfilms.player.EndBarHelper Helper) {
        // Moves the observer to this helper at local field 0, so property changes on the new
        // helper reach onFieldChange.
        updateRegistration(0, Helper);
        this.helper = Helper;
        synchronized(this) {
            // Bit 0x1 is part of every helper-dependent mask (0x13, 0x15, 0x19, 0x11). A new
            // helper thus re-reads all its values and listeners, but not the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; the return value reports whether the change dirtied this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHelper((com.brightcove.commonfilms.player.EndBarHelper) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the helper to a dirty bit. Example: a change to id 31
     * (countDownText) sets 0x4, and the next executeBindings passes only mask 0x15, so only
     * playNextTime gets new text. Unknown ids return false and dirty nothing.
     */
    private boolean onChangeHelper(com.brightcove.commonfilms.player.EndBarHelper Helper, int fieldId) {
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
        // countDownText
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nextEpisodeTitle
        else if (fieldId == 90) {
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so helper notifications during this pass
            // set bits for the next one.
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.player.EndBarHelper helper = this.helper;
        boolean helperViewVisible = false;
        android.text.SpannableStringBuilder helperCountDownText = null;
        java.lang.String helperNextEpisodeTitle = null;
        OnClickListenerImpl helperOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 helperOnThumbnailClickAndroidViewViewOnClickListener = null;
        int helperViewVisibleViewINVISIBLEViewVISIBLE = 0;

        // 0x1f is the union of all five bits; all helper reads inside are skipped together when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers helper replaced, viewVisible changed, or full rebind. With a null
            // helper the flag stays false and the bar becomes INVISIBLE, which keeps its layout
            // space, rather than GONE.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (helper != null) {
                        // read helper.isViewVisible()
                        helperViewVisible = helper.isViewVisible();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(helperViewVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read helper.isViewVisible() ? View.VISIBLE : View.INVISIBLE
                helperViewVisibleViewINVISIBLEViewVISIBLE = ((helperViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Countdown text is re-read on 0x4, 0x1 or 0x10; with a null helper it stays null and
            // the text is cleared below.
            if ((dirtyFlags & 0x15L) != 0) {



                    if (helper != null) {
                        // read helper.getCountDownText()
                        helperCountDownText = helper.getCountDownText();
                    }
            }
            // Same scheme for the next episode title, using bit 0x8.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (helper != null) {
                        // read helper.getNextEpisodeTitle()
                        helperNextEpisodeTitle = helper.getNextEpisodeTitle();
                    }
            }
            // Listeners depend only on which helper is bound, so only 0x1 and 0x10 reach here;
            // property notifications never rebuild them.
            if ((dirtyFlags & 0x11L) != 0) {



                    // Both listener objects are created once and reused, and each setValue points
                    // one at the current helper.
                    if (helper != null) {
                        // read (helper)::onCloseClick
                        helperOnCloseClickAndroidViewViewOnClickListener = (((mCloseListener == null) ? (mCloseListener = new OnClickListenerImpl()) : mCloseListener).setValue(helper));
                        // read (helper)::onThumbnailClick
                        helperOnThumbnailClickAndroidViewViewOnClickListener = (((mThumbnailListener == null) ? (mThumbnailListener = new OnClickListenerImpl1()) : mThumbnailListener).setValue(helper));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Writes VISIBLE or INVISIBLE as computed from helper.isViewVisible().
            this.autoPlayRoot.setVisibility(helperViewVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The next-episode container triggers the thumbnail action and the watch-credit text
            // triggers the close action; null listeners remove earlier ones.
            this.buttonNextEpisode.setOnClickListener(helperOnThumbnailClickAndroidViewViewOnClickListener);
            this.buttonWatchCredit.setOnClickListener(helperOnCloseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Font names come from a string resource and are applied only on full rebinds.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.buttonWatchCredit, this.buttonWatchCredit.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.playNextEpisode, this.playNextEpisode.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.playNextTime, this.playNextTime.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.textNextEpisode, this.textNextEpisode.getResources().getString(R.string.font_custom_display_medium));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on 0x8, 0x1 or 0x10, so a title notification touches only this TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playNextEpisode, helperNextEpisodeTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on 0x4, 0x1 or 0x10, so each countdown notification from the helper updates
            // only this TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playNextTime, helperCountDownText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.player.EndBarHelper value;
        /**
         * Returns null for a null helper, so the view ends up with no listener.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.player.EndBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the helper's close handler.
            this.value.onCloseClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.player.EndBarHelper value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.player.EndBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the helper's thumbnail handler.
            this.value.onThumbnailClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
