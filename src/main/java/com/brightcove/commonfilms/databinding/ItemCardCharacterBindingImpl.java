/*
 * Binds one ItemViewModel to a character card: the name text, the thumbnail's image and content
 * description, and the card's click listener. Changes are kept as bits in mDirtyFlags.
 * setViewModel sets 0x1, onChangeViewModel sets 0x2 for name and 0x4 for thumbnailImageUrl, and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits, then rereads and rewrites
 * only what the set bits cover. Bit 0x8 alone also applies the name font.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCardCharacterBindingImpl extends ItemCardCharacterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private ItemCardCharacterBindingImpl.OnClickListenerImpl mViewModelLaunchItemAndroidViewViewOnClickListener;
    /**
     * Starts at -1, then the constructor's invalidateAll replaces it with 0x8; it is only read or
     * written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCardCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 card, 1 thumbnail, 2 name, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.name.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests, so it alone rebinds all views
                // and applies the font.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable id
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.data.model.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brightcove.commonfilms.data.model.ItemViewModel ViewModel) {
        // The view model is observed in slot 0, which onFieldChange routes to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask below, so a new view model rewrites the name, image and
            // listener, but not the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brightcove.commonfilms.data.model.ItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brightcove.commonfilms.data.model.ItemViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // thumbnailImageUrl
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids return false, so those property changes do not mark this card dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change during the pass sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThumbnailImageUrl = null;
        java.lang.String viewModelName = null;
        com.brightcove.commonfilms.data.model.ItemViewModel viewModel = mViewModel;
        ItemCardCharacterBindingImpl.OnClickListenerImpl viewModelLaunchItemListener = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together. A name change alone (0x2) gives 0x2 & 0xd = 0, so
            // the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbnailImageUrl
                    viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            // The listener depends only on which view model is bound, so only 0x1 or 0x8 refresh
            // it.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    if (mViewModelLaunchItemAndroidViewViewOnClickListener == null) {
                        mViewModelLaunchItemAndroidViewViewOnClickListener = new ItemCardCharacterBindingImpl.OnClickListenerImpl();
                    }
                    viewModelLaunchItemListener = mViewModelLaunchItemAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null view model the listener local stays null, which removes any earlier
            // click handler.
            this.cardView.setOnClickListener(viewModelLaunchItemListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // Guarded because setContentDescription needs API level 4; the thumbnail is described
            // by the character's name.
            if(getBuildSdkInt() >= 4) {
                this.videoThumbnail.setContentDescription(viewModelName);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The font comes from a string resource, not the view model, so only a full rebind
            // applies it.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.name, this.name.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_regular));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoCrop(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
    }
    /**
     * Forwards a click on the card to the bound view model's launchItem, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.data.model.ItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.ItemViewModel value) {
            this.value = value;
            // A null view model yields null, so the card gets no listener rather than one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.launchItem(view); 
        }
    }
}
