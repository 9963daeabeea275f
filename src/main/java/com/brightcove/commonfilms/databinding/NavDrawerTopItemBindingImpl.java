/*
 * Binds a top-level drawer item to a navigation menu view model: the name text gets the model's
 * name and colors, the expand icon is shown only for expandable items, and the sub-menu container
 * is shown only while the item is expanded. Clicks on the name go to the model's onClickItem, and
 * clicks on the expand icon go to onClickExpand. setViewModel observes the model in slot 0, and
 * property notifications set dirty bits in onChangeViewModel. executeBindings snapshots those bits
 * and updates only the views they select.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.views.FontTextView;

public class NavDrawerTopItemBindingImpl extends NavDrawerTopItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final FontTextView mNameText;
    @NonNull
    private final ImageView mExpandIcon;
    @NonNull
    private final View mDivider;

    /**
     * The layout has several top-level views, so mapBindings walks all of them into a five-slot
     * array, and the first root becomes this binding's root.
     */
    public NavDrawerTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private NavDrawerTopItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local field slot is used, for the observed view model; index 3 is the sub-menu
        // container handed to the base class.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNameText = (com.brightcove.commonfilms.views.FontTextView) bindings[1];
        this.mNameText.setTag(null);
        this.mExpandIcon = (android.widget.ImageView) bindings[2];
        this.mExpandIcon.setTag(null);
        this.mDivider = (android.view.View) bindings[4];
        this.mDivider.setTag(null);
        this.navTopSubMenu.setTag(null);
        // Tags every root view with this binding.
        setRootTag(roots);
        // listeners
        mCallbackExpand = new OnClickListener(this, 2);
        mCallbackItem = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which passes every mask in executeBindings, so the next pass reads every
     * property and attaches both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only variable id 152 and routes it to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the slot-0 observation with the new model, or with none if it is null, and sets
     * 0x1, which selects every property for the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel) {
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
                return onChangeViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the model bit, and ids 13, 142 and 65 set the bits tested for background
     * color, text color and expanded state. Name and expandability have no bit of their own, so
     * they are re-read only when the model is replaced or everything is invalidated.
     */
    private boolean onChangeViewModel(com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the model reports fieldId 65 while the item is expanded. dirtyFlags is 0x8, 0x8 &
     * 0x19 is nonzero, isExpanded() returns true, and the sub-menu gets visibility 0. The 0x11,
     * 0x13 and 0x15 branches are skipped, so the name, the icon and the colors stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxViewModelExpandableInt8Int0 = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelExpandedInt0Int8 = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelExpanded = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelName = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelTextColor = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelExpandable = false;
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = mViewModel;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0 and 8 are View.VISIBLE and View.GONE: an expandable item shows its expand icon,
            // and any other item hides it and frees its space.
            if ((dirtyFlags & 0x11L) != 0) {

                    // Without a model, the name stays null and expandable stays false, so the
                    // expand icon becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.expandable
                        androidXDatabindingViewDataBindingSafeUnboxViewModelExpandable = viewModel.isExpandable();
                        // read viewModel.name
                        androidXDatabindingViewDataBindingSafeUnboxViewModelName = viewModel.getName();
                    }


                    if((dirtyFlags & 0x11L) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxViewModelExpandable) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read androidXDatabindingViewDataBindingSafeUnboxViewModel.expandable ? 0 : 8
                        androidXDatabindingViewDataBindingSafeUnboxViewModelExpandableInt8Int0 = ((androidXDatabindingViewDataBindingSafeUnboxViewModelExpandable) ? (0) : (8));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        androidXDatabindingViewDataBindingSafeUnboxViewModelTextColor = viewModel.getTextColor();
                    }
            }
            // The same visibility mapping applies to the sub-menu: it is shown when expanded and
            // GONE otherwise, including when no model is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        androidXDatabindingViewDataBindingSafeUnboxViewModelExpanded = viewModel.isExpanded();
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxViewModelExpanded) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read androidXDatabindingViewDataBindingSafeUnboxViewModel.expanded ? 0 : 8
                        androidXDatabindingViewDataBindingSafeUnboxViewModelExpandedInt0Int8 = ((androidXDatabindingViewDataBindingSafeUnboxViewModelExpanded) ? (0) : (8));
            }
            // The background color is applied to the name text, not to the root row.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        androidXDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. They read the current model at click
        // time, so replacing the model needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mNameText.setOnClickListener(mCallbackItem);
            this.mExpandIcon.setOnClickListener(mCallbackExpand);
        }
        // Name and icon visibility share the 0x11 mask because both come from the same read.
        if ((dirtyFlags & 0x11L) != 0) {

            TextBindingAdapter.setText(this.mNameText, androidXDatabindingViewDataBindingSafeUnboxViewModelName);
            this.mExpandIcon.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelExpandableInt8Int0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setBackgroundColor(this.mNameText, androidXDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setTextColor(this.mNameText, androidXDatabindingViewDataBindingSafeUnboxViewModelTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.navTopSubMenu.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelExpandedInt0Int8);
        }
    }
    // callback impls
    private android.view.View.OnClickListener mCallbackExpand;
    private android.view.View.OnClickListener mCallbackItem;

    /**
     * Reads the model at click time, so a click with no model does nothing. Source id 2 is the
     * expand icon, 1 is the name text, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onClickExpand();
                }
                break;
            }
            case 1: {


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onClickItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.expanded
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.expanded
        flag 6 (0x40L): viewModel.expanded
        flag 7 (0x80L): viewModel.expandable
        flag 8 (0x100L): viewModel.expandable
    flag mapping end*/
}
