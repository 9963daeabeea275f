/*
 * Binds one ItemViewModel to a video card: series name, description, badge, rental icon, thumbnail
 * image, a progress bar for percent watched, and the card's click handler. Pending changes are
 * kept as bits in mDirtyFlags. setViewModel and onChangeViewModel set one bit per changed
 * property, and requestRebind schedules a pass. executeBindings then takes and clears the bits,
 * calls only the getters whose bits are set, and writes only the matching views. Bit 0x40 marks a
 * full rebind, and every mask executeBindings tests includes it, so the first pass after
 * construction fills every view.
 */
package com.brightcove.commonfilms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Click listener created on the first bind that has a non-null view model, then reused on
     * later binds by swapping its target through setValue.
     */
    @Nullable
    private ItemCardBindingImpl.OnClickListenerImpl mViewModelLaunchItemAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 view model replaced or any property, 0x2 thumbnailImageUrl, 0x4
     * badge, 0x8 percentWatched, 0x10 percentWatchedVisibility, 0x20 description, 0x40 full
     * rebind. It starts at -1 (all bits set), but the constructor's invalidateAll replaces that
     * with 0x40. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns seven view slots, and the private
        // constructor casts each slot to its view type by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the view model is the only observed object, kept in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has located it, and then setRootTag ties the
        // root to this binding.
        this.badge.setTag(null);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rentalIcon.setTag(null);
        this.videoSeriesName.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, including the fonts
        // that only bit 0x40 applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x40 alone makes every update block in
                // executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that arrived during a pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 152, the viewModel variable, is accepted; any other id returns false and leaves the
     * binding as it was.
     */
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
        // Registers the new view model in observed slot 0, replacing any earlier registration
        // there, so its property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so a new view model rereads all
            // properties; only the fonts, tied to 0x40, are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model, so its changes go to onChangeViewModel; a true
                // result asks for a rebind.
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
        // thumbnailImageUrl
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // badge
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // percentWatched
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // percentWatchedVisibility
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // description
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        int viewModelPercentWatched = 0;
        java.lang.String viewModelBadge = null;
        // The field is read once into a local, so the whole pass works on one view model even if
        // the field is replaced meanwhile.
        ItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelThumbnailImageUrl = null;
        int viewModelPercentWatchedVisibility = 0;
        java.lang.String viewModelSeriesName = null;
        ItemCardBindingImpl.OnClickListenerImpl viewModelLaunchItemListener = null;
        boolean viewModelRental = false;
        boolean viewModelRentalForIcon = false;
        boolean viewModelMovieCard = false;
        int badgeVisibility = 0;
        int badgeBackgroundColor = 0;
        int rentalIconVisibility = 0;
        float cardWidth = 0;
        float thumbnailHeight = 0;

        // 0x7f is the union of all bits. With a null view model, every getter is skipped and each
        // local keeps the default set above.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x43 is the thumbnail bit 0x2 plus 0x1 plus 0x40. For example, flags 0x2 enter this
            // block, but flags 0x4 (badge only) do not.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbnailImageUrl
                    viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                }
                // isEmpty is also true for null, so a null view model or empty badge text hides
                // the badge with GONE, which takes no space.
                boolean badgeEmpty = TextUtils.isEmpty(viewModelBadge);
                if((dirtyFlags & 0x45L) != 0) {
                    if(badgeEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                badgeVisibility = ((badgeEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Rental, movie-card, series name and the click listener have no bit of their own, so
            // they refresh only when the whole view model is replaced or invalidated (0x41).
            if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rental
                    viewModelRental = viewModel.isRental();
                    // read viewModel.rental
                    viewModelRentalForIcon = viewModel.isRental();
                    // read viewModel.movieCard
                    viewModelMovieCard = viewModel.isMovieCard();
                    // read viewModel.seriesName
                    viewModelSeriesName = viewModel.getSeriesName();
                    if (mViewModelLaunchItemAndroidViewViewOnClickListener == null) {
                        mViewModelLaunchItemAndroidViewViewOnClickListener = new ItemCardBindingImpl.OnClickListenerImpl();
                    }
                    viewModelLaunchItemListener = mViewModelLaunchItemAndroidViewViewOnClickListener.setValue(viewModel);
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelRental) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelRentalForIcon) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelMovieCard) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.rental ? @color/neon_pink_rental : @color/neon_green
                badgeBackgroundColor = ((viewModelRental) ? (getColorFromResource(this.badge, R.color.neon_pink_rental)) : (getColorFromResource(this.badge, R.color.neon_green)));
                // read viewModel.rental ? View.VISIBLE : View.INVISIBLE
                rentalIconVisibility = ((viewModelRentalForIcon) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.movieCard ? @dimen/card_movie_image_width : @dimen/card_image_width
                cardWidth = ((viewModelMovieCard) ? (cardView.getResources().getDimension(R.dimen.card_movie_image_width)) : (cardView.getResources().getDimension(R.dimen.card_image_width)));
                // read viewModel.movieCard ? @dimen/card_movie_image_height : @dimen/card_image_height
                thumbnailHeight = videoThumbnail.getResources().getDimension((viewModelMovieCard) ? (R.dimen.card_movie_image_height) : (R.dimen.card_image_height));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.percentWatchedVisibility
                    viewModelPercentWatchedVisibility = viewModel.getPercentWatchedVisibility();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.percentWatched
                    viewModelPercentWatched = viewModel.getPercentWatched();
                }
            }
        }
        // With a null view model this block still runs. It removes the click listener, clears the
        // series name and applies the non-rental, non-movie color, sizes and icon visibility.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badge, androidx.databinding.adapters.Converters.convertColorToDrawable(badgeBackgroundColor));
            CustomBindingUtil.setLayoutWidth(this.cardView, cardWidth);
            this.cardView.setOnClickListener(viewModelLaunchItemListener);
            this.rentalIcon.setVisibility(rentalIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoSeriesName, viewModelSeriesName);
            CustomBindingUtil.setLayoutHeight(this.videoThumbnail, thumbnailHeight);
            // setContentDescription exists from API level 4, so the call is guarded; the
            // thumbnail's description mirrors the series name.
            if(getBuildSdkInt() >= 4) {
                this.videoThumbnail.setContentDescription(viewModelSeriesName);
            }
        }
        // Badge text and visibility refresh on a badge change (0x4) as well as on a new view model
        // or full rebind.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(badgeVisibility);
        }
        // Fonts come from string resources, not the view model, so only a full rebind applies
        // them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.description, this.description.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.videoSeriesName, this.videoSeriesName.getResources().getString(com.brightcove.commonfilms.R.string.font_custom_display_regular));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // percentWatched is passed to setProgress unchanged; with a null view model it is 0.
            this.mboundView4.setProgress(viewModelPercentWatched);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The visibility value comes straight from the view model; with a null view model it
            // stays 0, which equals View.VISIBLE.
            this.mboundView4.setVisibility(viewModelPercentWatchedVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The thumbnail is reloaded only when the URL changed or the view model was replaced,
            // not on badge or progress updates.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoCrop(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
    }

    /**
     * Forwards a click to the bound view model's launchItem, passing the clicked view; one
     * instance is reused across binds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.data.model.ItemViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.ItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the card's click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.launchItem(view); 
        }
    }
}
