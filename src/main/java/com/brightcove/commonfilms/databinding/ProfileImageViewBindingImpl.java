/*
 * Shows a profile image: on each binding pass it reads the view model's image URL and passes it to
 * CustomBindingUtil.setImageUrlNoFade for a circular avatar view. setViewModel sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. A binding pass runs when either bit is set.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileImageViewBindingImpl extends ProfileImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The only view, the avatar, is found through its binding
        // marker.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CircleImageView avatar;
    // 0x1: view model changed, 0x2: initial binding pending
    private long mDirtyFlags = -1L;

    public ProfileImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the avatar in slot 0 is the only view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The avatar is the root of the layout, so it fills slot 0 of the bindings array.
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[0];
        this.avatar.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs only after the avatar field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 test in executeBindings, so this forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while setViewModel or invalidateAll has marked work that executeBindings has not
        // yet consumed.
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
        // Only variable id 152 is accepted and sent to setViewModel. Any other id returns false.
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.profiles.ProfileImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.profiles.ProfileImageViewModel ViewModel) {
        // Stores the model before setting 0x1, so the pass that follows reads the new value.
        // Several calls before that pass merge into one.
        viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an update made during binding leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.profiles.ProfileImageViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the URL stays null, and that null is still passed to
                // setImageUrlNoFade.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoFade(this.avatar, viewModelImageUrl);
        }
    }
}
