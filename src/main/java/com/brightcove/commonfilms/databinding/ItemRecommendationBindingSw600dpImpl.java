/*
 * Binds the wider recommendation card, which adds name and description text views, to the same
 * helper, upNext flag and view model. Setters and observed property changes OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * mask and updates only the views whose inputs are flagged. Because name and description take bits
 * 0x40 and 0x80, the all bit moves to 0x100, and the badge and upNext branch bits move up to
 * match.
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

public class ItemRecommendationBindingSw600dpImpl extends ItemRecommendationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Both private views follow only the upNext visibility and have no public handle.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemRecommendationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 views: 0 cardView, 1 videoThumbnail, 2 and 6 the private views, 3
        // watchedProgress, 4 upNextText, 5 watchText, 7 badge, 8 name, 9 description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every base field receives a view here, so name and description are non-null in this
        // variant.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tags left on each located view, including name and description.
        this.badge.setTag(null);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.upNextText.setTag(null);
        this.videoThumbnail.setTag(null);
        this.watchText.setTag(null);
        this.watchedProgress.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // Leaves only the 0x100 all bit, which every mask below includes, so the first pass sets
        // all text, images, visibilities and fonts.
        invalidateAll();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals are read once, so every block below works from one consistent set of values.
        EndBarRecsHelper helper = mHelper;
        java.lang.String viewModelName = null;
        boolean upNext = mUpNext;
        java.lang.String viewModelBadge = null;
        ItemViewModel viewModel = mViewModel;
        java.lang.String helperCountdownText = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelThumbnailImageUrl = null;
        int viewModelBadgeViewGONEViewVISIBLE = 0;
        int upNextViewVISIBLEViewGONE = 0;

        // 0x109 is the all bit plus countdown text plus helper; a null helper leaves the text
        // null.
        if ((dirtyFlags & 0x109L) != 0) {

                if (helper != null) {
                    // read helper.getCountdownText()
                    helperCountdownText = helper.getCountdownText();
                }
        }
        // 0x112 is the all bit plus thumbnail url plus view model.
        if ((dirtyFlags & 0x112L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getThumbnailImageUrl()
                    viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
                }
        }
        // 0x142 is the all bit plus name plus view model; with a null view model the name view
        // gets null and shows no text.
        if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
        }
        // 0x122 is the all bit plus badge plus view model. For example, "New" yields VISIBLE,
        // while null or "" yields GONE.
        if ((dirtyFlags & 0x122L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBadge()
                    viewModelBadge = viewModel.getBadge();
                }

                // read android.text.TextUtils.isEmpty(viewModel.getBadge())
                boolean textUtilsIsEmptyViewModelBadge = android.text.TextUtils.isEmpty(viewModelBadge);
                if (textUtilsIsEmptyViewModelBadge) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                viewModelBadgeViewGONEViewVISIBLE = textUtilsIsEmptyViewModelBadge ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x182 is the all bit plus description plus view model.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                }
        }

        // 0x104 is the all bit plus upNext; one VISIBLE or GONE value is computed for five views.
        if ((dirtyFlags & 0x104L) != 0) {

            if (upNext) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }

                // read upNext ? View.VISIBLE : View.GONE
                upNextViewVISIBLEViewGONE = (upNext) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(viewModelBadgeViewGONEViewVISIBLE);
        }
        // These fonts, including book for description and display regular for name, are applied
        // only when the all bit is present.
        if ((dirtyFlags & 0x100L) != 0) {

            CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setFont(this.description, this.description.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.name, this.name.getResources().getString(R.string.font_custom_display_regular));
            CustomBindingUtil.setFont(this.upNextText, this.upNextText.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.watchText, this.watchText.getResources().getString(R.string.font_custom_medium));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        // upNext affects only these five views; name, description and badge keep their own
        // visibility.
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView2.setVisibility(upNextViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(upNextViewVISIBLEViewGONE);
            this.upNextText.setVisibility(upNextViewVISIBLEViewGONE);
            this.watchText.setVisibility(upNextViewVISIBLEViewGONE);
            this.watchedProgress.setVisibility(upNextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            CustomBindingUtil.setImageUrl(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
        // watchText is updated even when hidden, so it shows the current countdown once upNext
        // turns true.
        if ((dirtyFlags & 0x109L) != 0) {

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
                mDirtyFlags = 0x100L;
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
     * Only a whole-object change (0) and the countdown text change trigger a rebind; other helper
     * properties return false.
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
     * Whole-object, thumbnail url, badge, name and description changes each set a distinct bit, so
     * for example a name change reruns only the name block.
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
        // name
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // description
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setUpNext(boolean UpNext) {
        this.mUpNext = UpNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ItemViewModel ViewModel) {
        // Bit 0x2 is part of every view model mask, so a new model reloads the thumbnail, badge,
        // name and description in one pass.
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
        0x40L: viewModel name
        0x80L: viewModel description
        0x100L: all
        0x200L: upNext false
        0x400L: upNext true
        0x800L: badge not empty
        0x1000L: badge empty
    flag mapping end*/
}
