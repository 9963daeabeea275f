/*
 * Binds an ItemViewModel to the kids card layout of four views: a card frame, thumbnail, rental
 * icon and badge. setViewModel, model change reports and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits and updates only the views
 * they cover. The movie-card flag picks the card width and thumbnail height from kids dimension
 * resources, and the rental flag shows or hides the icon. A cached listener forwards card taps to
 * the model's launchItem.
 */
package com.brightcove.commonfilms.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemCardKidsBindingImpl extends ItemCardKidsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // OnClickListener
    private OnClickListenerImpl mAndroidViewOnClickAndroidViewViewOnClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemCardKidsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the layout's 4 views as an array, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCardKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model in slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.badge.setTag(null);
        this.cardView.setTag(null);
        this.rentalIcon.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every update mask in executeBindings (0x9, 0xb, 0xd and 0x8), so a
            // full rebind refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        // Re-registers slot 0 on the new model, then sets 0x1 so values derived from the model are
        // recomputed.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model. Id 144 sets 0x2, which refreshes only the
        // thumbnail URL, and id 14 sets 0x4, which refreshes only the badge. Any other id is
        // ignored.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes reported during this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemViewModel viewModel = mViewModel;
        // cardWidth is assigned and applied only under the same 0x9 mask, so this 0 is never
        // written to the card.
        float cardWidth = 0.0F;
        String viewModelBadge = null;
        String viewModelThumbnailImageUrl;
        int badgeVisibility;
        OnClickListenerImpl launchItemListener;
        float thumbnailHeight;
        int rentalIconVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // The thumbnail URL is read for a new model, a full rebind or a field 144 change (mask
            // 0xb).
            viewModelThumbnailImageUrl = (dirtyFlags & 0xbL) != 0L && viewModel != null
                    ? viewModel.getThumbnailImageUrl() : null;
            // A badge refresh (mask 0xd) covers a new model, a full rebind or a field 14 change. A
            // null or empty badge string gives GONE.
            long badgeDirty = dirtyFlags & 0xdL;
            if (badgeDirty != 0L) {
                if (viewModel != null) {
                    viewModelBadge = viewModel.getBadge();
                } else {
                    viewModelBadge = null;
                }
                boolean badgeEmpty = TextUtils.isEmpty(viewModelBadge);
                if (badgeDirty != 0L) {
                    dirtyFlags |= badgeEmpty ? 0x200L : 0x100L;
                }
                badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelBadge = null;
                badgeVisibility = 0;
            }
            long modelDirty = dirtyFlags & 0x9L;
            if (modelDirty != 0L) {
                boolean viewModelIsRental;
                boolean viewModelIsMovieCard;
                if (viewModel != null) {
                    viewModelIsRental = viewModel.isRental();
                    viewModelIsMovieCard = viewModel.isMovieCard();
                    // The listener is created once and reused, with setValue pointing it at the
                    // current model.
                    OnClickListenerImpl launchImpl = mAndroidViewOnClickAndroidViewViewOnClickListener;
                    if (launchImpl == null) {
                        launchImpl = new OnClickListenerImpl();
                        mAndroidViewOnClickAndroidViewViewOnClickListener = launchImpl;
                    }
                    launchItemListener = launchImpl.setValue(viewModel);
                } else {
                    // With no model the card loses its click listener and the rental icon is
                    // hidden.
                    launchItemListener = null;
                    viewModelIsRental = false;
                    viewModelIsMovieCard = false;
                }
                if (modelDirty != 0L) {
                    dirtyFlags |= viewModelIsRental ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (viewModelIsMovieCard) {
                        dirtyFlags |= 0x80L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                // INVISIBLE keeps the icon's space when the item is not a rental.
                rentalIconVisibility = viewModelIsRental ? View.VISIBLE : View.INVISIBLE;
                // Example: a movie card gets card_movie_image_width_kids and
                // card_movie_image_height_kids, and any other card gets card_image_width_kids and
                // card_image_height_kids. The width goes to the card frame and the height to the
                // thumbnail.
                cardWidth = cardView.getResources().getDimension(
                        viewModelIsMovieCard ? R.dimen.card_movie_image_width_kids : R.dimen.card_image_width_kids);
                thumbnailHeight = videoThumbnail.getResources().getDimension(
                        viewModelIsMovieCard ? R.dimen.card_movie_image_height_kids : R.dimen.card_image_height_kids);
            } else {
                launchItemListener = null;
                thumbnailHeight = 0.0F;
                rentalIconVisibility = 0;
            }
        } else {
            launchItemListener = null;
            viewModelThumbnailImageUrl = null;
            badgeVisibility = 0;
            thumbnailHeight = 0.0F;
            rentalIconVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(badgeVisibility);
        }
        // The badge font and vector background do not depend on the model, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            View badgeView = this.badge;
            CustomBindingUtil.setFont(badgeView, badgeView.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setVectorBackground(this.badge, R.drawable.kids_badge_background_vector);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            CustomBindingUtil.setLayoutWidth(this.cardView, cardWidth);
            this.cardView.setOnClickListener(launchItemListener);
            this.rentalIcon.setVisibility(rentalIconVisibility);
            CustomBindingUtil.setLayoutHeight(this.videoThumbnail, thumbnailHeight);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Loads the thumbnail without cropping; when there is no model, null is passed
            // through.
            CustomBindingUtil.setImageUrlNoCrop(this.videoThumbnail, viewModelThumbnailImageUrl);
        }
    }
    // Listener Stub Implementations


    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.data.model.ItemViewModel value;

        public OnClickListenerImpl setValue(com.brightcove.commonfilms.data.model.ItemViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the card's click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped card to the model's launchItem.
            this.value.launchItem(arg0);
        }
    }
}
