/*
 * Binds a CarouselItemViewModel to a carousel page layout of eleven views: header texts, a badge,
 * a poster image, a rental icon, a call-to-action button, and add and remove my-list buttons.
 * Setting the view model, or a property change on it, ORs bits into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose mask matches. Bit 0x10 means a full refresh and also applies the fonts and
 * the two fixed click callbacks. Clicks on the my-list buttons come back through
 * _internalCallbackOnClick, which uses whichever view model is current at click time.
 */
package com.brightcove.commonfilms.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.home.CarouselItemViewModel;

/**
 * Acts as the listener for both callback objects, so both my-list buttons route into
 * _internalCallbackOnClick with source id 1 or 2.
 */
public class CarouselPageBindingSw600dpLandImpl extends CarouselPageBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only genre_layout is located by its id, at slot 10. The other ten views come from slots
        // 0 to 9 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.genre_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelLaunchItemAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCallToActionClickedAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public CarouselPageBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarouselPageBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks. Slot 0 holds the view
        // model, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view has the tag it carried for mapping cleared. setRootTag then ties this
        // binding to the root view.
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rentalIcon.setTag(null);
        this.videoStill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind. Until then mDirtyFlags holds its all-ones start value, which
        // invalidateAll replaces with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x13, 0x15, 0x19 and
                // 0x10), so this single bit redraws every view. Any bits already pending are
                // overwritten, which loses nothing because this bit covers them all.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock keeps this check in step with executeBindings, which clears the
        // flags under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 152 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable, and leaves state unchanged.
        boolean variableSet = true;
        // 152 is the id of the viewModel variable
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.home.CarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarouselItemViewModel ViewModel) {
        // Moves the property-change observation in slot 0 to the new model, so its later changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of the masks 0x11, 0x13, 0x15 and 0x19. A new view model therefore
            // rebinds every model-driven view, but not the fonts and fixed click callbacks, which
            // need 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        // requestRebind only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.brightcove.commonfilms.home.CarouselItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(CarouselItemViewModel ViewModel, int fieldId) {
        // 0 marks a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // Property id 109 sets 0x2, which only the 0x13 mask picks up, so only the poster
            // image is reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Property id 14 sets 0x4, matched only by the 0x15 mask, which covers the badge text
            // and its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // Property id 75 sets 0x8, matched only by the 0x19 mask, which covers the visibility
            // of the add and remove buttons.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false and skips the rebind. Returning true in the branches
        // above lets the base class request one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeader = null;
        boolean viewModelIsRental = false;
        java.lang.String viewModelCopyright = null;
        boolean viewModelIsInMyList2 = false;
        java.lang.String viewModelMyListRemove = null;
        java.lang.String viewModelMyListAdd = null;
        Drawable viewModelIsRentalCallToActionBackground = null;
        java.lang.String viewModelSubheader = null;
        int viewModelIsRentalCallToActionTextColor = 0;
        boolean viewModelIsRental1 = false;
        int viewModelIsRentalBadgeColor = 0;
        boolean viewModelIsInMyList = false;
        // The field is read once, so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
        int viewModelIsRentalMyListRemoveIcon = 0;
        android.view.View.OnClickListener viewModelLaunchItemAndroidViewViewOnClickListener = null;
        int viewModelBadgeEmptyViewGone = 0;
        java.lang.String viewModelBadge = null;
        android.view.View.OnClickListener viewModelOnCallToActionClickedAndroidViewViewOnClickListener = null;
        int viewModelIsRentalVisibleInvisible = 0;
        int viewModelCallToActionEmptyViewGone = 0;
        boolean textUtilsIsEmptyViewModelCallToAction = false;
        boolean textUtilsIsEmptyViewModelBadge = false;
        boolean textUtilsIsEmptyViewModelMyListRemove = false;
        boolean textUtilsIsEmptyViewModelMyListAdd = false;
        boolean viewModelIsInMyListTrueMyListAddEmpty = false;
        boolean viewModelIsInMyList2TrueMyListRemoveEmpty = false;
        java.lang.String viewModelPosterImageUrl = null;
        java.lang.String viewModelCallToAction = null;
        int viewModelMyListAddEmptyViewGone = 0;
        int viewModelMyListRemoveEmptyViewGone = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null view model every value keeps its default. Texts are null, isRental
                // is false so the neon green colors apply, the call to action and badge are GONE,
                // and the root and call to action get no click listeners.
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.isRental
                    viewModelIsRental = viewModel.isRental();
                    // read viewModel.isRental
                    viewModelIsRental1 = viewModel.isRental();
                    // read viewModel.myListRemove
                    viewModelMyListRemove = viewModel.getMyListRemove();
                    // read viewModel::launchItem
                    viewModelLaunchItemAndroidViewViewOnClickListener = (((mViewModelLaunchItemAndroidViewViewOnClickListener == null) ? (mViewModelLaunchItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLaunchItemAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.copyright
                    viewModelCopyright = viewModel.getCopyright();
                    // read viewModel.myListAdd
                    viewModelMyListAdd = viewModel.getMyListAdd();
                    // read viewModel::onCallToActionClicked
                    viewModelOnCallToActionClickedAndroidViewViewOnClickListener = (((mViewModelOnCallToActionClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCallToActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCallToActionClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.subheader
                    viewModelSubheader = viewModel.getSubheader();
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.getCallToAction();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelIsRental) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelIsRental1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isRental ? @color/neon_pink_rental : @color/neon_green
                viewModelIsRentalBadgeColor = ((viewModelIsRental) ? (getColorFromResource(this.badge, R.color.neon_pink_rental)) : (getColorFromResource(this.badge, R.color.neon_green)));
                // read viewModel.isRental ? @drawable/rounded_neon_pink_outline : @drawable/rounded_neon_green_outline
                viewModelIsRentalCallToActionBackground = ((viewModelIsRental) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.rounded_neon_pink_outline)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.rounded_neon_green_outline)));
                // read viewModel.isRental ? @color/neon_pink_rental : @color/neon_green
                viewModelIsRentalCallToActionTextColor = ((viewModelIsRental) ? (getColorFromResource(this.mboundView7, R.color.neon_pink_rental)) : (getColorFromResource(this.mboundView7, R.color.neon_green)));
                // read viewModel.isRental ? ic_added_to_my_list_small_pink : ic_added_to_my_list_small
                viewModelIsRentalMyListRemoveIcon = ((viewModelIsRental) ? (R.drawable.ic_added_to_my_list_small_pink) : (R.drawable.ic_added_to_my_list_small));
                // read viewModel.isRental ? View.VISIBLE : View.INVISIBLE
                viewModelIsRentalVisibleInvisible = ((viewModelIsRental1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read TextUtils.isEmpty(viewModel.callToAction)
                textUtilsIsEmptyViewModelCallToAction = TextUtils.isEmpty(viewModelCallToAction);
            if((dirtyFlags & 0x11L) != 0) {
                if(textUtilsIsEmptyViewModelCallToAction) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.callToAction) ? View.GONE : View.VISIBLE
                viewModelCallToActionEmptyViewGone = ((textUtilsIsEmptyViewModelCallToAction) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs for a new model, a full refresh, or bit 0x2 alone. The poster URL stays null when
        // there is no model.
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.posterImageUrl
                    viewModelPosterImageUrl = viewModel.getPosterImageUrl();
                }
        }
        // The badge is read in its own branch, so a badge-only change (0x4) refreshes it without
        // touching the other texts. For example, an empty badge gives isEmpty true and so GONE,
        // while "New" gives VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                }


                // read TextUtils.isEmpty(viewModel.badge)
                textUtilsIsEmptyViewModelBadge = TextUtils.isEmpty(viewModelBadge);
            if((dirtyFlags & 0x15L) != 0) {
                if(textUtilsIsEmptyViewModelBadge) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read TextUtils.isEmpty(viewModel.badge) ? View.GONE : View.VISIBLE
                viewModelBadgeEmptyViewGone = ((textUtilsIsEmptyViewModelBadge) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInMyList
                    viewModelIsInMyList = viewModel.isInMyList();
                }
            if((dirtyFlags & 0x19L) != 0) {
                // The 0x4000/0x2000 pair records whether the item is in my list. The
                // 0x400000/0x200000 pair below records the negation, and decides whether the
                // remove label is needed.
                if(viewModelIsInMyList) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !viewModel.isInMyList
                viewModelIsInMyList2 = !viewModelIsInMyList;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsInMyList2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // Bit 0x200000 is set just above only when the item is in my list. Only then is the remove
        // label read, because for items outside the list the remove button is hidden whatever its
        // label.
        if ((dirtyFlags & 0x200000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myListRemove
                    viewModelMyListRemove = viewModel.getMyListRemove();
                }


                // read TextUtils.isEmpty(viewModel.myListRemove)
                textUtilsIsEmptyViewModelMyListRemove = TextUtils.isEmpty(viewModelMyListRemove);
        }
        // Bit 0x2000 marks an item not in my list. The add label is read only then, because an
        // item already in the list hides the add button.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myListAdd
                    viewModelMyListAdd = viewModel.getMyListAdd();
                }


                // read TextUtils.isEmpty(viewModel.myListAdd)
                textUtilsIsEmptyViewModelMyListAdd = TextUtils.isEmpty(viewModelMyListAdd);
        }
        // Example: isInMyList true with remove label "Remove" gives add GONE (the ternary yields
        // true) and remove VISIBLE (the label is not empty). Example: isInMyList false with an
        // empty add label hides both buttons. A null model also hides both.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.isInMyList ? true : TextUtils.isEmpty(viewModel.myListAdd)
                viewModelIsInMyListTrueMyListAddEmpty = ((viewModelIsInMyList) ? (true) : (textUtilsIsEmptyViewModelMyListAdd));
                // read !viewModel.isInMyList ? true : TextUtils.isEmpty(viewModel.myListRemove)
                viewModelIsInMyList2TrueMyListRemoveEmpty = ((viewModelIsInMyList2) ? (true) : (textUtilsIsEmptyViewModelMyListRemove));
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsInMyListTrueMyListAddEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsInMyList2TrueMyListRemoveEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // hide the remove button when the item is not in the list or has no label
                viewModelMyListRemoveEmptyViewGone = ((viewModelIsInMyList2TrueMyListRemoveEmpty) ? (View.GONE) : (View.VISIBLE));
                // hide the add button when the item is already in the list or has no label
                viewModelMyListAddEmptyViewGone = ((viewModelIsInMyListTrueMyListAddEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Computed values reach the views only for matching bits, so a poster-only change (0x2)
        // leaves the texts and listeners untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            // The badge color is wrapped as a plain color drawable for the badge background: pink
            // for rentals, green otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badge, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsRentalBadgeColor));
            // A null listener, as with a null view model, removes click handling from the root.
            this.mboundView0.setOnClickListener(viewModelLaunchItemAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubheader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCopyright);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelIsRentalCallToActionBackground);
            this.mboundView7.setOnClickListener(viewModelOnCallToActionClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCallToAction);
            this.mboundView7.setTextColor(viewModelIsRentalCallToActionTextColor);
            this.mboundView7.setVisibility(viewModelCallToActionEmptyViewGone);
            // Both my-list labels are rewritten on every model rebind, even while their button is
            // hidden. Their visibility is set separately under the 0x19 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMyListAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMyListRemove);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.mboundView9, viewModelIsRentalMyListRemoveIcon);
            // INVISIBLE rather than GONE keeps the rental icon's space in the layout, so
            // non-rental pages keep the same arrangement.
            this.rentalIcon.setVisibility(viewModelIsRentalVisibleInvisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(viewModelBadgeEmptyViewGone);
        }
        // Only a full refresh (0x10) reaches this branch. The fonts, the add button's icon and the
        // two my-list callbacks are set here and are not reapplied when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each font name is resolved from a string resource through the view's own Resources
            // before being handed to CustomBindingUtil.setFont.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_custom_medium));
            // mCallback1 and mCallback2 hold no model. Each click reads the current one in
            // _internalCallbackOnClick, so swapping models needs no new listeners.
            this.mboundView8.setOnClickListener(mCallback1);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.mboundView8, R.drawable.cta_add_to_my_list_vector);
            this.mboundView9.setOnClickListener(mCallback2);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_custom_medium));
        }
        // Runs on 0x1, 0x8 or 0x10. With 0x8 alone, only visibility changes here, and the add and
        // remove labels are not rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView8.setVisibility(viewModelMyListAddEmptyViewGone);
            this.mboundView9.setVisibility(viewModelMyListRemoveEmptyViewGone);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.videoStill, viewModelPosterImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the add button (mboundView8) and 2 the remove button (mboundView9),
        // matching the callbacks attached in the full-refresh branch. Both call modifyMyList with
        // the root view's context.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.modifyMyList(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.modifyMyList(getRoot().getContext());
                }
                break;
            }
        }
    }

    /**
     * Reusable click adapter that forwards clicks on the page's root view to launchItem on the
     * model it last received.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CarouselItemViewModel value;
        public OnClickListenerImpl setValue(CarouselItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings attach no listener. That
            // matters because onClick dereferences value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchItem(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding call-to-action clicks to
     * onCallToActionClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CarouselItemViewModel value;
        public OnClickListenerImpl1 setValue(CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallToActionClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
