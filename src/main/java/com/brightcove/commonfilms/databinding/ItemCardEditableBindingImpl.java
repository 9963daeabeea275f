/*
 * Binds an EditableCardViewModel to an editable card layout of eight views, including a thumbnail,
 * rental icon, badge, series name, description, an overlay view and a remove button. setViewModel,
 * model change reports and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views the set bits
 * cover. The kids theme from ThemeUtils picks padding, icons, hidden text and thumbnail dimming,
 * while the model's rental, movie and edit-mode flags pick colors, aspect ratio and which controls
 * show. Two cached click listeners forward taps to the model's launchItem and removeItem.
 */
package com.brightcove.commonfilms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ColorStateListHelper;
import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapters;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.EditableCardViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;
import com.brightcove.commonfilms.utils.ThemeUtils;

public class ItemCardEditableBindingImpl extends ItemCardEditableBinding {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings reaches all eight views
     * by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final View mboundView4;
    /**
     * Remove button at index 5: visible in edit mode, with an icon chosen by theme and rental
     * state, and a tap calls removeItem on the model.
     */
    private final ImageView mboundView5;
    // OnClickListener
    private OnClickListenerImpl mAndroidViewOnClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields are filled on first use and reused on later rebinds, with setValue
     * pointing them at the current model.
     */
    private OnClickListenerImpl1 mAndroidViewOnClickAndroidViewViewOnClickListener1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to the full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemCardEditableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the layout's 8 views in an array, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCardEditableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model is the only observed object, registered in slot 0 by
        // setViewModel and handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
        );
        // Clears each view's tag now that the view has been located by index.
        this.badge.setTag(null);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rentalIcon.setTag(null);
        this.videoSeriesName.setTag(null);
        this.videoThumbnail.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors the bit: 0x10 is part of every view-update test in
            // executeBindings, so any other pending bits add nothing to a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 152 is the id of the viewModel variable
        if (152 == variableId) {
            // Other variable ids leave the binding untouched and are reported as not set.
            setViewModel((EditableCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EditableCardViewModel viewModel) {
        // Moves the slot-0 observer to the new model so its later change reports reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes executeBindings recompute everything read from the model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EditableCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EditableCardViewModel ViewModel, int fieldId) {
        // Field id 0 stands for all properties and sets the same bit as a new model. The other
        // three ids set narrower bits: 0x2 refreshes only the thumbnail URL, 0x4 only the badge,
        // and 0x8 only the description. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change reported during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditableCardViewModel viewModel = mViewModel;
        // 0x11 means a new model (0x1) or a full rebind (0x10). The theme is read in either case
        // because the edit-mode visuals combine it with model state.
        long themeDirty = dirtyFlags & 0x11L;
        boolean kidsTheme;
        int rentalIconDrawable;
        float bottomPadding;
        int kidsHiddenVisibility;
        if (themeDirty != 0L) {
            kidsTheme = ThemeUtils.isKidsTheme();
            if (themeDirty != 0L) {
                if (kidsTheme) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Padding, the kids-hidden visibility and the rental icon drawable are computed only
            // on a full rebind; they are written to views only under the same 0x10 test.
            if ((dirtyFlags & 0x10L) != 0L) {
                if (kidsTheme) {
                    dirtyFlags |= 0x400L | 0x1000000L | 0x100000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800000L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                // The kids theme hides the series name and the description.
                kidsHiddenVisibility = kidsTheme ? View.GONE : View.VISIBLE;
                if (kidsTheme) {
                    bottomPadding = cardView.getResources().getDimension(R.dimen.card_bottom_padding_kids);
                } else {
                    bottomPadding = cardView.getResources().getDimension(R.dimen.card_bottom_padding);
                }
                rentalIconDrawable = kidsTheme ? R.drawable.dollar_kids_green_small : R.drawable.dollar_pink_small;
            } else {
                kidsHiddenVisibility = 0;
                bottomPadding = 0.0F;
                rentalIconDrawable = 0;
            }
        } else {
            // Defaults for when neither 0x1 nor 0x10 is set. None of these values reaches a view
            // in that case.
            kidsTheme = false;
            kidsHiddenVisibility = 0;
            bottomPadding = 0.0F;
            rentalIconDrawable = 0;
        }
        String viewModelThumbnailImageUrl;
        boolean viewModelIsRental;
        boolean viewModelEditMode;
        int rentalIconVisibility;
        String viewModelDescription;
        int editModeVisibility;
        String aspectRatio;
        OnClickListenerImpl1 removeItemListener;
        int badgeVisibility;
        int badgeColor;
        OnClickListenerImpl launchItemListener;
        String viewModelBadge;
        String viewModelSeriesName;
        // 0x1f covers every dirty bit, so this section runs on any change.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The thumbnail URL is read for a new model, a full rebind or a field 144 change (mask
            // 0x13).
            viewModelThumbnailImageUrl = (dirtyFlags & 0x13L) != 0L && viewModel != null
                    ? viewModel.getThumbnailImageUrl() : null;
            long modelDirty = dirtyFlags & 0x11L;
            if (modelDirty != 0L) {
                boolean badgeRental;
                boolean viewModelIsMovie;
                if (viewModel != null) {
                    badgeRental = viewModel.isRental();
                    viewModelIsRental = viewModel.isRental();
                    viewModelIsMovie = viewModel.isMovie();
                    viewModelSeriesName = viewModel.getSeriesName();
                    // setValue returns null for a null model; here the model is non-null, so both
                    // listeners come back set.
                    OnClickListenerImpl launchImpl = mAndroidViewOnClickAndroidViewViewOnClickListener;
                    if (launchImpl == null) {
                        launchImpl = new OnClickListenerImpl();
                        mAndroidViewOnClickAndroidViewViewOnClickListener = launchImpl;
                    }
                    launchItemListener = launchImpl.setValue(viewModel);
                    OnClickListenerImpl1 removeImpl = mAndroidViewOnClickAndroidViewViewOnClickListener1;
                    if (removeImpl == null) {
                        removeImpl = new OnClickListenerImpl1();
                        mAndroidViewOnClickAndroidViewViewOnClickListener1 = removeImpl;
                    }
                    removeItemListener = removeImpl.setValue(viewModel);
                    viewModelEditMode = viewModel.isEditMode();
                } else {
                    // With no model every flag reads false and both listeners are null, so the
                    // card and the remove button lose their click handlers.
                    removeItemListener = null;
                    launchItemListener = null;
                    badgeRental = false;
                    viewModelIsRental = false;
                    viewModelIsMovie = false;
                    viewModelSeriesName = null;
                    viewModelEditMode = false;
                }
                if (modelDirty != 0L) {
                    dirtyFlags |= badgeRental ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x20L) != 0L) {
                    dirtyFlags |= viewModelIsRental ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= viewModelIsRental ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= viewModelIsMovie ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    if (viewModelEditMode) {
                        dirtyFlags |= 0x100000L | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x200000L | 0x2000000L;
                    }
                }
                // Badge text uses the neon pink rental color for rentals and neon green otherwise.
                badgeColor = getColorFromResource(this.badge,
                        badgeRental ? R.color.neon_pink_rental : R.color.neon_green);
                // INVISIBLE rather than GONE keeps the rental icon's space in the layout when it
                // is hidden.
                rentalIconVisibility = viewModelIsRental ? View.VISIBLE : View.INVISIBLE;
                // The movie ratio string is used for movies and the series ratio otherwise;
                // setAspectRatio later applies it to the thumbnail.
                aspectRatio = videoThumbnail.getResources()
                        .getString(viewModelIsMovie ? R.string.movie_tile_ratio : R.string.series_tile_ratio);
                editModeVisibility = viewModelEditMode ? View.VISIBLE : View.GONE;
            } else {
                badgeColor = 0;
                rentalIconVisibility = 0;
                removeItemListener = null;
                aspectRatio = null;
                editModeVisibility = 0;
                launchItemListener = null;
                viewModelIsRental = false;
                viewModelSeriesName = null;
                viewModelEditMode = false;
            }
            // The description is read for a new model, a full rebind or a field 37 change (mask
            // 0x19).
            viewModelDescription = (dirtyFlags & 0x19L) != 0L && viewModel != null ? viewModel.getDescription() : null;
            long badgeDirty = dirtyFlags & 0x15L;
            // A badge refresh (mask 0x15) covers a new model, a full rebind or a field 14 change.
            // A null or empty badge string hides the badge with GONE.
            if (badgeDirty != 0L) {
                if (viewModel != null) {
                    viewModelBadge = viewModel.getBadge();
                } else {
                    viewModelBadge = null;
                }
                boolean badgeEmpty = TextUtils.isEmpty(viewModelBadge);
                if (badgeDirty != 0L) {
                    dirtyFlags |= badgeEmpty ? 0x40000L : 0x20000L;
                }
                badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelBadge = null;
                badgeVisibility = 0;
            }
        } else {
            viewModelSeriesName = null;
            launchItemListener = null;
            rentalIconVisibility = 0;
            badgeVisibility = 0;
            editModeVisibility = 0;
            removeItemListener = null;
            aspectRatio = null;
            viewModelBadge = null;
            viewModelThumbnailImageUrl = null;
            viewModelDescription = null;
            badgeColor = 0;
            viewModelIsRental = false;
            viewModelEditMode = false;
        }
        // Non-kids delete icon: pink for rentals and green otherwise. It is chosen only when bit
        // 0x20 was set above, meaning the theme was read and is not kids.
        int deleteIcon = (dirtyFlags & 0x20L) != 0L
                ? viewModelIsRental ? R.drawable.grid_delete_icon_neon_pink : R.drawable.grid_delete_icon_neon_green
                : 0;
        long kidsEditDirty = dirtyFlags & 0x11L;
        int kidsEditVisibility;
        if (kidsEditDirty != 0L) {
            boolean kidsEditMode;
            // The kids overlay shows only for a model in edit mode under the kids theme. For
            // example, edit mode under the regular theme gives GONE.
            if (viewModelEditMode) {
                kidsEditMode = kidsTheme;
            } else {
                kidsEditMode = false;
            }
            if (kidsEditDirty != 0L) {
                dirtyFlags |= kidsEditMode ? 0x10000L : 0x8000L;
            }
            kidsEditVisibility = kidsEditMode ? View.VISIBLE : View.GONE;
        } else {
            kidsEditVisibility = 0;
        }
        boolean dimThumbnail;
        // 0x400000 is set above only for a model in edit mode, so in that case dimming starts as
        // "not kids theme".
        if ((dirtyFlags & 0x400000L) != 0L) {
            dimThumbnail = !kidsTheme;
        } else {
            dimThumbnail = false;
        }
        long alphaDirty = dirtyFlags & 0x11L;
        float thumbnailAlpha;
        if (alphaDirty != 0L) {
            // The kids theme replaces the pink or green delete icon with the kids icon.
            if (kidsTheme) {
                deleteIcon = R.drawable.grid_delete_icon_kids;
            }
            // Outside edit mode the thumbnail is not dimmed, whatever the theme.
            if (!viewModelEditMode) {
                dimThumbnail = false;
            }
            if (alphaDirty != 0L) {
                dirtyFlags |= dimThumbnail ? 0x40000000L : 0x20000000L;
            }
            // Example: edit mode under the regular theme gives alpha 0.3; edit mode under the kids
            // theme, or no edit mode, gives 1.0.
            thumbnailAlpha = dimThumbnail ? 0.3F : 1.0F;
        } else {
            thumbnailAlpha = 0.0F;
            deleteIcon = 0;
        }
        // Model-dependent views are written for a new model or a full rebind. This includes the
        // overlay and the remove button, whose values mix model state with the theme.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewBindingAdapters.setTextColor(this.badge, ColorStateListHelper.toColorStateList(badgeColor));
            this.cardView.setOnClickListener(launchItemListener);
            this.mboundView4.setVisibility(kidsEditVisibility);
            this.mboundView5.setOnClickListener(removeItemListener);
            this.mboundView5.setVisibility(editModeVisibility);
            CustomBindingUtil.setVectorSrc(this.mboundView5, deleteIcon, 0);
            this.rentalIcon.setVisibility(rentalIconVisibility);
            TextBindingAdapter.setText(this.videoSeriesName, viewModelSeriesName);
            CustomBindingUtil.setAspectRatio(this.videoThumbnail, aspectRatio);
            // View.setAlpha exists from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.videoThumbnail.setAlpha(thumbnailAlpha);
            }
        }
        // Badge text and visibility are written together, so a cleared badge is hidden in the same
        // pass.
        if ((dirtyFlags & 0x15L) != 0L) {
            TextBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(badgeVisibility);
        }
        // Fonts, bottom padding, the theme-hidden views and the rental icon drawable depend only
        // on theme and resources, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            View badgeView = this.badge;
            CustomBindingUtil.setFont(badgeView, badgeView.getResources().getString(R.string.font_custom_display_medium));
            ViewBindingAdapters.setPaddingBottom(this.cardView, bottomPadding);
            this.description.setVisibility(kidsHiddenVisibility);
            View descriptionView = this.description;
            CustomBindingUtil.setFont(descriptionView,
                    descriptionView.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setVectorSrc(this.rentalIcon, rentalIconDrawable, 0);
            this.videoSeriesName.setVisibility(kidsHiddenVisibility);
            View seriesNameView = this.videoSeriesName;
            CustomBindingUtil.setFont(seriesNameView,
                    seriesNameView.getResources().getString(R.string.font_custom_display_regular));
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // Loads the thumbnail without cropping; when there is no model, null is passed
            // through.
            CustomBindingUtil.setImageUrlNoCrop(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
    }
    // Listener Stub Implementations


    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.data.model.EditableCardViewModel value;

        /**
         * Returning null for a null model means the view receives no listener at all.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.EditableCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to launchItem on whichever model setValue last stored.
            this.value.launchItem(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.data.model.EditableCardViewModel value;

        /**
         * Same contract as the launch listener: a null model yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.data.model.EditableCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped remove button to the model's removeItem.
            this.value.removeItem(arg0);
        }
    }
}
