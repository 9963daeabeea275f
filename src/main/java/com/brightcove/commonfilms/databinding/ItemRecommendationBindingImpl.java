/*
 * Keeps the narrower recommendation card in step with its helper, upNext flag and view model,
 * using a 64-bit dirty mask. Setters and observed property changes OR a bit into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings then takes and clears the mask and updates
 * only the views whose inputs are flagged. The helper and view model sit in observable slots 0 and
 * 1, so their property changes arrive through onFieldChange; upNext is a plain boolean that
 * changes only through its setter.
 */
package com.brightcove.commonfilms.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.player.EndBarRecsHelper;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemRecommendationBindingImpl extends ItemRecommendationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * mboundView2 and mboundView6 are reachable only inside this binding, and executeBindings
     * shows or hides both together with the other up-next views.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 8 views at the indexes read below: 0
        // cardView, 1 videoThumbnail, 2 and 6 the private views, 3 watchedProgress, 4 upNextText,
        // 5 watchText, 7 badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for description and name, so in this variant those base fields hold null
        // and nothing here writes to them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tags the layout put on bound views once each view has been located.
        this.badge.setTag(null);
        this.cardView.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.upNextText.setTag(null);
        this.videoThumbnail.setTag(null);
        this.watchText.setTag(null);
        this.watchedProgress.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial mask with only the 0x40 all bit. Every mask in
        // executeBindings includes that bit, so the first pass fills every view and applies the
        // fonts.
        invalidateAll();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once gives every block in this pass the same values.
        EndBarRecsHelper helper = mHelper;
        boolean upNext = mUpNext;
        ItemViewModel viewModel = mViewModel;
        java.lang.String helperCountdownText = null;
        int viewModelBadgeViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBadge = null;
        int upNextViewVISIBLEViewGONE = 0;
        java.lang.String viewModelThumbnailImageUrl = null;

        // 0x49 is the all bit plus countdown text plus helper. A new helper or a countdown change
        // reloads the text; a null helper leaves it null, so watchText ends up empty.
        if ((dirtyFlags & 0x49L) != 0) {

                if (helper != null) {
                    // read helper.getCountdownText()
                    helperCountdownText = helper.getCountdownText();
                }
        }
        // 0x52 is the all bit plus thumbnail url plus view model; a null view model passes a null
        // url to setImageUrl.
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getThumbnailImageUrl()
                    viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
                }
        }
        // 0x62 covers badge changes and a new view model. For example, a badge of "New" gives
        // VISIBLE, while a null view model, a null badge or "" gives GONE.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBadge()
                    viewModelBadge = viewModel.getBadge();
                }

                // read android.text.TextUtils.isEmpty(viewModel.getBadge())
                boolean textUtilsIsEmptyViewModelBadge = android.text.TextUtils.isEmpty(viewModelBadge);
                if (textUtilsIsEmptyViewModelBadge) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                viewModelBadgeViewGONEViewVISIBLE = textUtilsIsEmptyViewModelBadge ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // 0x44 is the all bit plus upNext. True maps to VISIBLE and false to GONE, and the result
        // is shared by five views.
        if ((dirtyFlags & 0x44L) != 0) {

            if (upNext) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }

                // read upNext ? View.VISIBLE : View.GONE
                upNextViewVISIBLEViewGONE = (upNext) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(viewModelBadgeViewGONEViewVISIBLE);
        }
        // The fonts depend on no variable, so they are applied only when the all bit is set, that
        // is at construction and after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setFont(this.upNextText, this.upNextText.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.watchText, this.watchText.getResources().getString(R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView2.setVisibility(upNextViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(upNextViewVISIBLEViewGONE);
            this.upNextText.setVisibility(upNextViewVISIBLEViewGONE);
            this.watchText.setVisibility(upNextViewVISIBLEViewGONE);
            this.watchedProgress.setVisibility(upNextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            CustomBindingUtil.setImageUrl(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
        // watchText still receives the countdown when upNext false has hidden it, so the text is
        // current once the view is shown again.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchText, helperCountdownText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelper((EndBarRecsHelper) object, fieldId);
            case 1 :
                return onChangeViewModel((ItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change and sets the helper bit. Returning true tells the base
     * class a rebind is needed; false ignores properties this layout does not read.
     */
    private boolean onChangeHelper(EndBarRecsHelper Helper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // countdown text
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object, thumbnail url and badge changes each set their own bit, so only the blocks
     * that read that value run again.
     */
    private boolean onChangeViewModel(ItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // thumbnail url
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // badge
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHelper(@Nullable EndBarRecsHelper Helper) {
        updateRegistration(0, Helper);
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable maps to the helper.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setUpNext(boolean UpNext) {
        // A boolean cannot send change events, so there is no registration and only this setter
        // marks bit 0x4.
        this.mUpNext = UpNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemViewModel ViewModel) {
        // Registers in slot 1, which is what routes later view model notifications to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // helper
        if (73 == variableId) {
            setHelper((EndBarRecsHelper) variable);
        }
        // upNext
        else if (148 == variableId) {
            setUpNext((boolean) variable);
        }
        // viewModel
        else if (152 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: helper
        0x2L: viewModel
        0x4L: upNext
        0x8L: helper countdown text
        0x10L: viewModel thumbnail url
        0x20L: viewModel badge
        0x40L: all
        0x80L: upNext false
        0x100L: upNext true
        0x200L: badge not empty
        0x400L: badge empty
    flag mapping end*/
}
