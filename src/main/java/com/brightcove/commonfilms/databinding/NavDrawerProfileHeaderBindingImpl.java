/*
 * Binds a navigation-drawer profile header: it shows the current profile's name and avatar, sets a
 * themed start icon on the switch-profile view, and hosts three included item bindings. Setting
 * the profile or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, pushes only the affected values into the views, and
 * finally runs each included binding. The three included bindings are registered as contained
 * bindings and listed in onFieldChange, so a change reported by any of them marks its own bit.
 * hasPendingBindings and setLifecycleOwner also cover all three of them.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

import adapters.TextBindingAdapter;

public class NavDrawerProfileHeaderBindingImpl extends NavDrawerProfileHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the three item layouts included under the view at index 0, which land at
        // binding indices 4, 5 and 6; the size 7 matches the count passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"nav_drawer_profile_header_item", "nav_drawer_profile_header_item", "nav_drawer_profile_header_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.nav_drawer_profile_header_item, R.layout.nav_drawer_profile_header_item, R.layout.nav_drawer_profile_header_item});
        // No views are looked up by id alone, so every view used here comes from its index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final FontTextView mNameText;

    /**
     * Collects the root's tagged views and included bindings into a seven-slot array, then hands
     * it to the private constructor.
     */
    public NavDrawerProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavDrawerProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes three local field slots, one per included binding, matching the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding) bindings[5]
            , (com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding) bindings[4]
            , (com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[3]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.mRoot.setTag(null);
        this.mNameText = (com.brightcove.commonfilms.views.FontTextView) bindings[2];
        this.mNameText.setTag(null);
        // Registers each included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(myDownloads);
        setContainedBinding(myList);
        setContainedBinding(myRentals);
        this.profileImage.setTag(null);
        this.switchProfile.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts the first bind with only the 0x10 bit set. That bit passes both the 0x18 and the
        // 0x10 checks in executeBindings, so the name, the avatar and the switch icon are all
        // applied on the first pass.
        invalidateAll();
    }

    /**
     * Resets this binding's flags to 0x10, replacing any pending bits, and invalidates each
     * included binding too, so a full rebind refreshes the whole header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        myList.invalidateAll();
        myDownloads.invalidateAll();
        myRentals.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any included binding still has
     * pending bindings; only the flag check runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myList.hasPendingBindings()) {
            return true;
        }
        if (myDownloads.hasPendingBindings()) {
            return true;
        }
        if (myRentals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 33 and routes it to setCurrentProfile; any other id is ignored and
     * reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setCurrentProfile((com.brightcove.commonfilms.data.model.LightboxProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the profile without registering it for change notifications, so later edits to its
     * fields show up only when this setter is called again; the 0x8 bit then schedules a name and
     * avatar refresh.
     */
    @Override
    public void setCurrentProfile(@Nullable com.brightcove.commonfilms.data.model.LightboxProfile CurrentProfile) {
        this.mCurrentProfile = CurrentProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myList.setLifecycleOwner(lifecycleOwner);
        myDownloads.setLifecycleOwner(lifecycleOwner);
        myRentals.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an included binding by its local slot: 0, 1 and 2 are the list,
     * downloads and rentals items, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyList((com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeMyDownloads((com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeMyRentals((com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list item's bit; any other id returns false. The bit selects no
     * view update in executeBindings, because the included binding refreshes itself through
     * executeBindingsOn.
     */
    private boolean onChangeMyList(com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding MyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyDownloads(com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding MyDownloads, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyRentals(com.brightcove.commonfilms.databinding.NavDrawerProfileHeaderItemBinding MyRentals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass set fresh bits
     * for the next one. Example: after setCurrentProfile alone, dirtyFlags is 0x8. 0x8 & 0x18 is
     * nonzero, so the name and avatar are read and applied, while 0x8 & 0x10 is zero, so the
     * switch icon is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxCurrentProfileAvatarUrl = null;
        com.brightcove.commonfilms.data.model.LightboxProfile currentProfile = mCurrentProfile;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxCurrentProfileName = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With no profile set, both values stay null, and null is what is passed to the
                // text and image setters.
                if (currentProfile != null) {
                    // read currentProfile.name
                    androidXDatabindingViewDataBindingSafeUnboxCurrentProfileName = currentProfile.name;
                    // read currentProfile.avatarUrl
                    androidXDatabindingViewDataBindingSafeUnboxCurrentProfileAvatarUrl = currentProfile.avatarUrl;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextBindingAdapter.setText(this.mNameText, androidXDatabindingViewDataBindingSafeUnboxCurrentProfileName);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoFade(this.profileImage, androidXDatabindingViewDataBindingSafeUnboxCurrentProfileAvatarUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStartFromTheme(this.switchProfile, R.attr.nav_profile_switch_icon);
        }
        // Runs each included binding's pending bindings after this binding's own views are set.
        executeBindingsOn(myList);
        executeBindingsOn(myDownloads);
        executeBindingsOn(myRentals);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): myList
        flag 1 (0x2L): myDownloads
        flag 2 (0x4L): myRentals
        flag 3 (0x8L): currentProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
