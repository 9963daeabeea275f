/*
 * Binds a CarouselItemViewModel to a kids carousel tile: a poster image, a pickup-episode
 * thumbnail, a play icon, a watch label, an overlay and click handling. Changes arrive through
 * setViewModel or the observed model's field callbacks, which set bits in mDirtyFlags. A later
 * executeBindings pass takes and clears those bits and updates only the views each bit covers. Bit
 * 4, set by invalidateAll, forces a full rebind that includes one-time icon and font setup. The
 * two nested listener classes hold the current model and forward clicks to it.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.home.CarouselItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class CarouselPageKidsBindingW820dpImpl extends CarouselPageKidsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Listener caches are created on the first bind and reused; each rebind only swaps the model
     * they point to.
     */
    private CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl itemClickListener;
    private CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl1 playClickListener;
    private final View overlayView;
    /**
     * Pending work as bits: 1 means the model was replaced or changed as a whole, 2 means field
     * 109 changed, and 4 means a full rebind. The bits are read and written only while holding
     * this object's lock.
     */
    private long mDirtyFlags;

    public CarouselPageKidsBindingW820dpImpl(DataBindingComponent owner, View root) {
        // Finds the layout's six views by their tags and stores them in an array; there are no
        // included layouts and no views found by ID alone.
        this(owner, root, ViewDataBinding.mapBindings(owner, root, 6, sIncludes, sViewsWithIds));
    }

    private CarouselPageKidsBindingW820dpImpl(DataBindingComponent owner, View root, Object[] bindings) {
        // One local field slot is reserved, for the observed view model; array slots 1, 4, 2 and 5
        // are passed to the base class, while slots 0 and 3 are kept here.
        super(owner, root, 1, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2],
                (TextView) bindings[5]);
        // Setting -1 turns on every bit, but invalidateAll at the end replaces it with 4, which
        // still selects every update block in executeBindings.
        this.mDirtyFlags = -1;
        // The tags were only needed to find the views, so they are cleared once the views are
        // held.
        this.hero.setTag(null);
        this.kidsPlayIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[3];
        this.overlayView.setTag(null);
        this.pickupEpisodeThumbnail.setTag(null);
        this.watch.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * fieldId 0 marks the whole model as changed (bit 1), which rebinds listeners, visibility and
     * both images; field 109 sets bit 2, which only reloads the hero image. Any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModel(CarouselItemViewModel viewModel, int fieldId) {
        boolean z = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            z = true;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CarouselItemViewModel viewModel = this.mViewModel;
        String heroImage = null;
        CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl itemClickListener;
        CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl1 playClickListener;
        int kidsTileVisible;
        String pickupEpisodeThumbnail;
        // Mask 7 matches any pending bit, and mask 5 matches model replacement or a full rebind.
        // Example: flags 2 gives 2&7=2 and 2&5=0, so only the hero URL is read and applied.
        if ((dirtyFlags & 7) != 0) {
            long viewModelFlags = dirtyFlags & 5;
            if (viewModelFlags != 0) {
                boolean isKidsTileVisible;
                // A null model yields null listeners, a null thumbnail and a hidden tile.
                if (viewModel != null) {
                    CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl itemClickListener1 = this.itemClickListener;
                    if (itemClickListener1 == null) {
                        itemClickListener1 = new OnClickListenerImpl();
                        this.itemClickListener = itemClickListener1;
                    }
                    itemClickListener = itemClickListener1.setValue(viewModel);
                    isKidsTileVisible = viewModel.isKidsTileVisible();
                    CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl1 playClickListener2 = this.playClickListener;
                    if (playClickListener2 == null) {
                        playClickListener2 = new OnClickListenerImpl1();
                        this.playClickListener = playClickListener2;
                    }
                    playClickListener = playClickListener2.setValue(viewModel);
                    pickupEpisodeThumbnail = viewModel.getPickupEpisodeThumbnail();
                } else {
                    itemClickListener = null;
                    playClickListener = null;
                    pickupEpisodeThumbnail = null;
                    isKidsTileVisible = false;
                }
                if (viewModelFlags != 0) {
                    if (isKidsTileVisible) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE; this one value drives the play icon,
                // overlay, thumbnail and watch label together.
                if (!isKidsTileVisible) {
                    kidsTileVisible = 8;
                } else {
                    kidsTileVisible = 0;
                }
            } else {
                // These defaults are never applied, because the block that uses them needs bit 1
                // or 4, and neither bit is set on this path.
                itemClickListener = null;
                playClickListener = null;
                pickupEpisodeThumbnail = null;
                kidsTileVisible = 0;
            }
            // The hero URL is read whenever any bit is pending, so a field-109 change refreshes it
            // without touching the other views.
            if (viewModel != null) {
                heroImage = viewModel.getPosterImageUrl();
            }
        } else {
            pickupEpisodeThumbnail = null;
            itemClickListener = null;
            playClickListener = null;
            kidsTileVisible = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            CustomBindingUtil.setImageUrl(this.hero, heroImage);
        }
        if ((dirtyFlags & 5) != 0) {
            // The play icon and the watch label share the play listener, and the root layout takes
            // the item listener.
            this.kidsPlayIcon.setOnClickListener(playClickListener);
            this.kidsPlayIcon.setVisibility(kidsTileVisible);
            this.rootLayout.setOnClickListener(itemClickListener);
            this.overlayView.setVisibility(kidsTileVisible);
            this.pickupEpisodeThumbnail.setVisibility(kidsTileVisible);
            CustomBindingUtil.setImageUrl(this.pickupEpisodeThumbnail, pickupEpisodeThumbnail);
            this.watch.setOnClickListener(playClickListener);
            this.watch.setVisibility(kidsTileVisible);
        }
        // Only a full rebind sets the play-icon drawable and the watch label's font, which is
        // taken from a string resource.
        if ((dirtyFlags & 4) != 0) {
            CustomBindingUtil.setVectorSrc(this.kidsPlayIcon, R.drawable.kids_play_icon, 0);
            View watch = this.watch;
            String font = watch.getResources().getString(R.string.font_custom_medium);
            CustomBindingUtil.setFont(watch, font);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (152 == variableId) {
            setViewModel((CarouselItemViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(CarouselItemViewModel viewModel) {
        // Registers the model in observer slot 0, so its field changes return through
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding that variable 152 changed, then schedules a binding
        // pass.
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean z = false;
        if (localFieldId != 0) {
            return z;
        }
        return this.onChangeViewModel((CarouselItemViewModel) variable, fieldId);
    }

    static {
        // There are no included layouts and no views found by ID alone; every bound view is
        // located through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Click listener reused across rebinds; onClick forwards to launchItem on whichever model the
     * last setValue stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private CarouselItemViewModel item;

        /**
         * Returns null for a null model, so the caller installs no listener and a click can never
         * reach a null item.
         */
        public CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl setValue(CarouselItemViewModel viewModel) {
            this.item = viewModel;
            CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl viewModel2 = null;
            if (viewModel != null) {
                viewModel2 = this;
            }
            return viewModel2;
        }

        @Override
        public void onClick(View v) {
            this.item.launchItem(v);
        }

    }

    /**
     * Play-button counterpart of OnClickListenerImpl, forwarding clicks to onPlayClicked on the
     * stored model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private CarouselItemViewModel item;

        public CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl1 setValue(CarouselItemViewModel viewModel) {
            this.item = viewModel;
            CarouselPageKidsBindingW820dpImpl.OnClickListenerImpl1 viewModel2 = null;
            if (viewModel != null) {
                viewModel2 = this;
            }
            return viewModel2;
        }

        @Override
        public void onClick(View v) {
            item.onPlayClicked(v);
        }
    }

}
