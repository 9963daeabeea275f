/*
 * Binds an ItemViewModel to a card layout: a click on the card calls the model's launchItem, and
 * the thumbnail ImageView gets the model's thumbnail URL through CustomBindingUtil.setImageUrl.
 * Each change sets a bit in mDirtyFlags under the object lock and asks for a rebind: bit 1 means a
 * new or wholly changed model, bit 2 means a thumbnailImageUrl change and bit 4 comes from
 * invalidateAll. executeBindings later takes and clears those bits and updates only the views that
 * the set bits cover. The model is registered as an observable under KEY_VIEWMODEL, so its
 * property notifications arrive through onFieldChange.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemThumbnailBindingImpl extends ItemThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This listener is created on first use and kept across rebinds; setValue swaps the model it
     * calls, so a rebind does not allocate a new listener.
     */
    private ItemThumbnailBindingImpl.OnClickListenerImpl mOnClickListener;

    // registrar key id for observable: viewModel
    private final static int KEY_VIEWMODEL = 0;

    /**
     * It starts at -1, with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ItemThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 2 views of this layout into the array: the card at index 0 and
        // the thumbnail at index 1.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches the single slot KEY_VIEWMODEL.
        super(bindingComponent, root, 1
              , (ConstraintLayout) bindings[0]
              , (ImageView) bindings[1]
              );
        // Clearing the tags on both views leaves them with no tag once the fields hold the views.
        this.cardView.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass of executeBindings sets both the click
        // listener and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is set only here, and it falls in both masks that executeBindings tests (4 &
            // 0x7 and 4 & 0x5 are both nonzero), so every view is rebound.
            mDirtyFlags = 4L;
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
        // Any id other than the view model's returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 152: id of the viewModel variable
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.data.model.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.data.model.ItemViewModel ViewModel) {
        // This moves the observer in slot 0 from the old model to the new one, so later changes on
        // a replaced model no longer mark this binding dirty.
        updateRegistration(KEY_VIEWMODEL, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls in both masks, 0x7 and 0x5, so a new model refreshes both the click
            // listener and the image.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case KEY_VIEWMODEL :
                // Slot 0 is the only slot registered; any other slot falls through and returns
                // false.
                return setFieldDirty((com.brightcove.commonfilms.data.model.ItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean setFieldDirty(com.brightcove.commonfilms.data.model.ItemViewModel object, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                // A general change sets bit 1, the same bit as setting a new model, so everything
                // that is bound is refreshed.
                mDirtyFlags |= 1;
            }
            return true;
        }
        // 144: id of the thumbnailImageUrl property
        if (fieldId == 144) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelThumbnailImageUrl = null;
        com.brightcove.commonfilms.data.model.ItemViewModel viewModel = this.mViewModel;
        ItemThumbnailBindingImpl.OnClickListenerImpl viewModelLaunchItemAndroidViewViewAndroidDatabindingGeneratedCallbackOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the model is null, the URL stays null and is passed as null to setImageUrl,
                // and the listener stays null, which removes the card's click handler.
                if (viewModel != null) {
                    // read viewModel.thumbnailImageUrl
                    viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel::launchItem
                    viewModelLaunchItemAndroidViewViewAndroidDatabindingGeneratedCallbackOnClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new ItemThumbnailBindingImpl.OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing a null listener here removes any click handler installed before.
            this.cardView.setOnClickListener(viewModelLaunchItemAndroidViewViewAndroidDatabindingGeneratedCallbackOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CustomBindingUtil.setImageUrl(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.data.model.ItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.ItemViewModel value) {
            this.value = value;
            // For a null model this returns null, so the card gets no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null model.
            this.value.launchItem(view); 
        }
    }
}
