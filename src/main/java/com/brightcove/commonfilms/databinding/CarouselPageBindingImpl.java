package com.brightcove.commonfilms.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.generated.callback.OnClickListener;
import com.brightcove.commonfilms.home.CarouselItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

/**
 * Acts as the target of the numbered OnClickListener callbacks, so the two my-list texts share one
 * dispatch method keyed by source id.
 */
public class CarouselPageBindingImpl extends CarouselPageBinding implements OnClickListener.Listener {

    /**
     * Both are null, so this layout has no included layouts and no views located only by id;
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mItemContainer;
    @NonNull
    private final TextView mHeaderText;
    @NonNull
    private final TextView mCopyrightText;
    @NonNull
    private final TextView mMyListAddText;
    @NonNull
    private final TextView mMyListRemoveText;
    /**
     * Built once in the constructor and attached on the full-rebind pass. Their source ids, 1 and
     * 2, are what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Created lazily on the first bind with a non-null model and then reused, with only the
     * wrapped model swapped on each rebind.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarouselPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine is the size of the bindings array, so the layout must tag views 0 to 8, which the
        // private constructor casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                sIncludes, sViewsWithIds));
    }

    private CarouselPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, matching slot 0 used by updateRegistration in
        // setViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , null
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not stay
        // on the views afterwards.
        this.badge.setTag(null);
        this.mItemContainer = (FrameLayout) bindings[0];
        this.mItemContainer.setTag(null);
        this.mHeaderText = (TextView) bindings[4];
        this.mHeaderText.setTag(null);
        this.mCopyrightText = (TextView) bindings[5];
        this.mCopyrightText.setTag(null);
        this.mMyListAddText = (TextView) bindings[7];
        this.mMyListAddText.setTag(null);
        this.mMyListRemoveText = (TextView) bindings[8];
        this.mMyListRemoveText.setTag(null);
        this.rentalIcon.setTag(null);
        this.textCallToAction.setTag(null);
        this.videoStill.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Schedules the first binding pass as a full rebind, which is the only pass that sets
        // fonts and the my-list click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it drops any pending bits, but 0x10 is included in every
            // mask tested in executeBindings, so all views are rebound anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarouselItemViewModel ViewModel) {
        // Moves the change listener from the old model to the new one in slot 0, so later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 152 is the same variable id that setVariable accepts, so observers of this binding learn
        // the view model was replaced.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left alone and reported as not set, letting the caller try elsewhere.
        if (152 == variableId) {
            setViewModel((CarouselItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable registered, so any other slot is ignored.
                return onChangeViewModel((CarouselItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CarouselItemViewModel ViewModel, int fieldId) {
        // Field 0 means the whole model changed and sets 0x1, which rebinds everything that reads
        // the model. Fields 109, 14 and 75 set 0x2, 0x4 and 0x8, which executeBindings pairs with
        // the poster image, badge and in-my-list groups. Unknown field ids return false so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselItemViewModel viewModel = this.mViewModel;
        String viewModelHeader = null;
        OnClickListenerImpl viewModelLaunchItem = null;
        String viewModelCopyright = null;
        OnClickListenerImpl1 viewModelOnCallToActionClicked = null;
        String viewModelCallToAction = null;
        String viewModelMyListRemove = null;
        String viewModelMyListAdd = null;
        String viewModelBadge = null;
        String viewModelPosterImageUrl = null;
        int badgeColor = 0;
        int rentalIconVisibility = 0;
        int myListRemoveDrawable = 0;
        Drawable callToActionBackground = null;
        int callToActionTextColor = 0;
        int callToActionVisibility = 0;
        int badgeVisibility = 0;
        boolean viewModelInMyList = false;
        boolean viewModelNotInMyList = false;

        // 0x1f covers the model bit, the three field bits and full rebind. If none is set there is
        // nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11 is whole-model or full rebind. Every text, the two click listeners and the
            // rental styling are derived here from one read of the model.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean viewModelRental = false;
                if (viewModel != null) {
                    viewModelHeader = viewModel.getHeader();
                    viewModelRental = viewModel.isRental();
                    viewModelMyListRemove = viewModel.getMyListRemove();
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    // setValue returns null when the model is null, so a null model leaves
                    // viewModelLaunchItem null and the container's click listener is later
                    // cleared.
                    viewModelLaunchItem = mOnClickListenerImpl.setValue(viewModel);
                    viewModelCopyright = viewModel.getCopyright();
                    viewModelMyListAdd = viewModel.getMyListAdd();
                    if (mOnClickListenerImpl1 == null) {
                        mOnClickListenerImpl1 = new OnClickListenerImpl1();
                    }
                    viewModelOnCallToActionClicked = mOnClickListenerImpl1.setValue(viewModel);
                    viewModelCallToAction = viewModel.getCallToAction();
                }
                if (viewModelRental) {
                    dirtyFlags |= 0x40L | 0x400L | 0x10000L | 0x1000000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L | 0x8000L | 0x800000L | 0x2000000L;
                }
                // A rental item takes the pink colour, outline and remove icon, and any other item
                // takes the green set. A null model counts as not rental.
                badgeColor = viewModelRental
                        ? getColorFromResource(this.badge, R.color.neon_pink_rental)
                        : getColorFromResource(this.badge, R.color.neon_green);
                // INVISIBLE rather than GONE keeps the icon's space in the layout for items that
                // are not rentals.
                rentalIconVisibility = viewModelRental ? View.VISIBLE : View.INVISIBLE;
                myListRemoveDrawable = viewModelRental
                        ? R.drawable.ic_added_to_my_list_small_pink
                        : R.drawable.ic_added_to_my_list_small;
                callToActionBackground = AppCompatResources.getDrawable(this.textCallToAction.getContext(),
                        viewModelRental ? R.drawable.rounded_neon_pink_outline : R.drawable.rounded_neon_green_outline);
                callToActionTextColor = viewModelRental
                        ? getColorFromResource(this.textCallToAction, R.color.neon_pink_rental)
                        : getColorFromResource(this.textCallToAction, R.color.neon_green);
                // A null or empty call-to-action string hides the button entirely with GONE. For
                // example, a null model yields a null string and so a hidden button.
                boolean callToActionEmpty = TextUtils.isEmpty(viewModelCallToAction);
                if (callToActionEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                callToActionVisibility = callToActionEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x15 adds the badge field bit, so a badge change alone refreshes only the badge text
            // and visibility. An empty badge is hidden with GONE.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelBadge = viewModel.getBadge();
                }
                boolean badgeEmpty = TextUtils.isEmpty(viewModelBadge);
                if (badgeEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x19 adds the in-my-list field bit. A null model leaves viewModelInMyList false, so
            // the item is treated as not in the list.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelInMyList = viewModel.isInMyList();
                }
                if (viewModelInMyList) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // Bit 0x20000 is set only when the item is in the list and 0x800 only when it is
                // not. These bits decide below which of the two texts has its emptiness checked.
                viewModelNotInMyList = !viewModelInMyList;
                if (viewModelNotInMyList) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // 0x13 adds the poster field bit, so the image reloads on a model swap or a poster
            // change but not on a badge change.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelPosterImageUrl = viewModel.getPosterImageUrl();
                }
            }
        }

        // the remove text is only shown while the item is in the list
        boolean myListRemoveEmpty = false;
        // The remove text is re-read here because a pass triggered only by 0x8 skips the 0x11
        // block that would have loaded it.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelMyListRemove = viewModel.getMyListRemove();
            }
            myListRemoveEmpty = TextUtils.isEmpty(viewModelMyListRemove);
        }
        // the add text is only shown while the item is not in the list
        boolean myListAddEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelMyListAdd = viewModel.getMyListAdd();
            }
            myListAddEmpty = TextUtils.isEmpty(viewModelMyListAdd);
        }
        int myListAddVisibility = 0;
        int myListRemoveVisibility = 0;
        // Forces the text that does not apply to count as empty, so at most one of the pair is
        // ever visible. Example: in the list with a remove text of "Remove" gives remove VISIBLE
        // and add GONE. With a null model both texts end up GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelInMyList) {
                myListAddEmpty = true;
            }
            if (viewModelNotInMyList) {
                myListRemoveEmpty = true;
            }
            if (myListAddEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (myListRemoveEmpty) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            myListRemoveVisibility = myListRemoveEmpty ? View.GONE : View.VISIBLE;
            myListAddVisibility = myListAddEmpty ? View.GONE : View.VISIBLE;
        }

        // Setting a null listener here removes clicks from the container and the call-to-action
        // when the model is null.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.badge, Converters.convertColorToDrawable(badgeColor));
            this.mItemContainer.setOnClickListener(viewModelLaunchItem);
            TextViewBindingAdapter.setText(this.mHeaderText, viewModelHeader);
            TextViewBindingAdapter.setText(this.mCopyrightText, viewModelCopyright);
            TextViewBindingAdapter.setText(this.mMyListAddText, viewModelMyListAdd);
            TextViewBindingAdapter.setText(this.mMyListRemoveText, viewModelMyListRemove);
            // The remove text's start icon follows the rental choice, while the add text's icon is
            // fixed and set only on full rebind.
            CustomBindingUtil.setDrawableStart(this.mMyListRemoveText, myListRemoveDrawable);
            this.rentalIcon.setVisibility(rentalIconVisibility);
            ViewBindingAdapter.setBackground(this.textCallToAction, callToActionBackground);
            this.textCallToAction.setOnClickListener(viewModelOnCallToActionClicked);
            TextViewBindingAdapter.setText(this.textCallToAction, viewModelCallToAction);
            this.textCallToAction.setTextColor(callToActionTextColor);
            this.textCallToAction.setVisibility(callToActionVisibility);
        }
        // Runs on model swaps and on badge-only changes, using the values computed under the same
        // 0x15 mask.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(badgeVisibility);
        }
        // full rebind: fonts and static listeners
        if ((dirtyFlags & 0x10L) != 0) {
            // Fonts and the my-list click callbacks do not depend on the model, so they are
            // applied only on full rebind, starting with the pass the constructor schedules.
            CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(R.string.font_custom_display_medium));
            CustomBindingUtil.setFont(this.mHeaderText, this.mHeaderText.getResources().getString(R.string.font_custom_display_regular));
            CustomBindingUtil.setFont(this.mCopyrightText, this.mCopyrightText.getResources().getString(R.string.font_custom_book));
            this.mMyListAddText.setOnClickListener(this.mCallback1);
            CustomBindingUtil.setFont(this.mMyListAddText, this.mMyListAddText.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setDrawableStart(this.mMyListAddText, R.drawable.cta_add_to_my_list_vector);
            this.mMyListRemoveText.setOnClickListener(this.mCallback2);
            CustomBindingUtil.setFont(this.mMyListRemoveText, this.mMyListRemoveText.getResources().getString(R.string.font_custom_medium));
            CustomBindingUtil.setFont(this.textCallToAction, this.textCallToAction.getResources().getString(R.string.font_custom_medium));
        }
        // Visibility is applied separately from the text, so an in-my-list change toggles the pair
        // without re-setting their strings.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mMyListAddText.setVisibility(myListAddVisibility);
            this.mMyListRemoveText.setVisibility(myListRemoveVisibility);
        }
        // The poster URL may be null when the model is null and is passed to setImageUrl
        // unchanged.
        if ((dirtyFlags & 0x13L) != 0) {
            CustomBindingUtil.setImageUrl(this.videoStill, viewModelPosterImageUrl);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemViewModel viewModel = this.mViewModel;

        // Source 2 is the remove text and source 1 is the add text. Both toggle the item's list
        // membership through the same model call, and a null model makes either click do nothing.
        if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.modifyMyList(getRoot().getContext());
            }
        } else if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.modifyMyList(getRoot().getContext());
            }
        }
    }

    /**
     * Wraps the model so the container click launches the item. One instance is reused across
     * rebinds, and only its model is replaced.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CarouselItemViewModel value;

        public OnClickListenerImpl setValue(CarouselItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding clear the view's listener, so
            // onClick only runs while a model is held.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {

            // Forwards the clicked view so the model can act on it.
            value.launchItem(arg0);

        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but routes the call-to-action click to the model's
     * call-to-action handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CarouselItemViewModel value;

        public OnClickListenerImpl1 setValue(CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {

            value.onCallToActionClicked(arg0);

        }
    }
}
