/*
 * Fills a profile row's round image, border and name from a ProfileViewModel. Two dirty bits drive
 * it: 0x1 means setViewModel was called and 0x2 means invalidateAll, which the constructor
 * triggers. executeBindings copies and clears the bits under the lock, reads selection, name and
 * image URL from the model once, then writes border color, image and text. The font is applied
 * only when 0x2 is set. The model is not registered for observation, so later changes inside it
 * show only after another setViewModel or invalidateAll.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

@SuppressWarnings("unchecked")
public class ProfileViewBindingImpl extends ProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 keeps the binding pending until the first pass; invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the image at 1 and the name at 2; no id map is
        // needed since every slot is filled by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once the views have been captured in the fields.
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet the 0x3 mask below also covers it, so a full invalidate both
                // reloads model values and reapplies the font.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the one variable id this binding handles; any other id returns false and changes
        // nothing.
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.profiles.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.profiles.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the model without reapplying the font.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 152 changed, then schedules
        // executeBindings through the base class.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered (field count 0), so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setViewModel during the pass raises new
            // bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProfileSelected = false;
        com.brightcove.commonfilms.profiles.ProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelProfileName = null;
        java.lang.String viewModelProfileImageUrl = null;
        int profileImageAndroidColorTransparent = 0;

        // 0x3 is 0x1 or 0x2, so this runs after setViewModel or invalidateAll; with a null model
        // it keeps not selected, null name and null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileSelected
                    viewModelProfileSelected = viewModel.isProfileSelected();
                    // read viewModel.profileName
                    viewModelProfileName = viewModel.getProfileName();
                    // read viewModel.profileImageUrl
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelProfileSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.profileSelected ? @color/white_three : @android:color/transparent
                profileImageAndroidColorTransparent = ViewDataBinding.getColorFromResource(profileImage, viewModelProfileSelected ? R.color.white_three : android.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Selected gives a white_three border, otherwise transparent; e.g. isProfileSelected
            // true resolves R.color.white_three and sets it as the border.
            this.profileImage.setBorderColor(profileImageAndroidColorTransparent);
            // Image and text are written together whenever the model or a full invalidate is
            // pending, even if only one value differs.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoFade(this.profileImage, viewModelProfileImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelProfileName);
        }
        // Only a full invalidate reaches here; dirty flags of just 0x1 skip the font lookup.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/font_custom_medium
                java.lang.String profileNameAndroidStringFontCustomMedium = this.profileName.getResources().getString(R.string.font_custom_medium);

                com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.profileName, profileNameAndroidStringFontCustomMedium);
        }
    }
}
