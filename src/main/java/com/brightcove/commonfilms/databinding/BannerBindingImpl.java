/*
 * Implements BannerBinding by wiring a click listener on cardView to the bound ItemViewModel.
 * setViewModel and change notifications from the view model set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and, when either bit is
 * set, installs or removes the listener. One OnClickListenerImpl is created lazily and reused,
 * pointed at whichever view model is current.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class BannerBindingImpl extends BannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps video_thumbnail to slot 1 of the two-slot array that mapBindings fills; slot 0
        // becomes cardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_thumbnail, 1);
    }
    @Nullable
    private OnClickListenerImpl mViewModelLaunchItemAndroidViewViewOnClickListener;

    public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // After construction mDirtyFlags is 0x2, so the first executeBindings passes its 0x3 test
        // and sets the listener even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 152 is accepted, the same id announced by notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding untouched.
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.data.model.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brightcove.commonfilms.data.model.ItemViewModel ViewModel) {
        // Registers the new view model as local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.brightcove.commonfilms.data.model.ItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brightcove.commonfilms.data.model.ItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Any other field id returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a bit set by a concurrent
        // setViewModel from being lost; that call then requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.data.model.ItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelLaunchItemAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so cardView's click listener is
                // cleared.
                if (viewModel != null) {
                    // read viewModel::launchItem
                    viewModelLaunchItemAndroidViewViewOnClickListener = (((mViewModelLaunchItemAndroidViewViewOnClickListener == null) ? (mViewModelLaunchItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLaunchItemAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setOnClickListener(viewModelLaunchItemAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.data.model.ItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.ItemViewModel value) {
            this.value = value;
            // Returns null for a null value, so a cleared view model yields no listener instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchItem(arg0);
        }
    }
}
