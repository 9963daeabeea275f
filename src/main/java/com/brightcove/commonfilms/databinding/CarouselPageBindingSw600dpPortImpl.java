package com.brightcove.commonfilms.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.commonfilms.R;

/**
 * Serves as the listener for the two numbered click callbacks built in the constructor, which
 * report their source id back to _internalCallbackOnClick.
 */
public class CarouselPageBindingSw600dpPortImpl extends CarouselPageBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id to binding slots; genre_layout is the only entry and lands
     * in slot 10, and mapBindings locates the rest without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genre_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout cardLayout;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.TextView subheaderText;
    @NonNull
    private final android.widget.TextView copyrightText;
    @NonNull
    private final android.widget.TextView ctaButton;
    @NonNull
    private final android.widget.TextView addToMyListButton;
    @NonNull
    private final android.widget.TextView removeFromMyListButton;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelLaunchItemAndroidViewViewOnClickListener;
    /**
     * The two listener holders start null, are created on the first binding pass that has a view
     * model, and are then reused; later passes only repoint them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnCallToActionClickedAndroidViewViewOnClickListener;
    /**
     * mCallback0 (source id 2) goes on the remove button and mCallback1 (source id 1) on the add
     * button; both are fixed for the binding's lifetime and look up mViewModel only when clicked.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 11 slots, indices 0 to 10, with the views of root; the private
     * constructor then reads them by index.
     */
    public CarouselPageBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed local fields, the view model being field 0, plus the views
     * from slots 3, 10, 2 and 1 for the inherited view fields; one inherited ImageView slot gets
     * null and is not used by this class.
     */
    private CarouselPageBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings has already located each view, so the binding tags are cleared from the
        // bound views.
        this.badge.setTag(null);
        this.cardLayout = (android.widget.FrameLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[4];
        this.headerText.setTag(null);
        this.subheaderText = (android.widget.TextView) bindings[5];
        this.subheaderText.setTag(null);
        this.copyrightText = (android.widget.TextView) bindings[6];
        this.copyrightText.setTag(null);
        this.ctaButton = (android.widget.TextView) bindings[7];
        this.ctaButton.setTag(null);
        this.addToMyListButton = (android.widget.TextView) bindings[8];
        this.addToMyListButton.setTag(null);
        this.removeFromMyListButton = (android.widget.TextView) bindings[9];
        this.removeFromMyListButton.setTag(null);
        this.rentalIcon.setTag(null);
        this.videoStill.setTag(null);
        // Tags root with this binding so DataBindingUtil can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback0 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding pass, so the views are filled even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 lies inside every mask executeBindings tests
                // (0x1f, 0x11, 0x15, 0x19, 0x13 and 0x10), so this one bit makes the next pass
                // rewrite every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x10 left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 152 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows the value was not taken, and a value of the wrong type fails the
        // cast.
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.home.CarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.home.CarouselItemViewModel ViewModel) {
        // Registers a change listener on the new view model as local field 0, which is what makes
        // onFieldChange fire for its property changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns every view-model-dependent block, since 0x1 is in each mask except
            // the 0x10 one.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 152 changed, then schedules the pass.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is observed; a change from any other slot is
                // reported as not handled.
                return onChangeViewModel((com.brightcove.commonfilms.home.CarouselItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brightcove.commonfilms.home.CarouselItemViewModel ViewModel, int fieldId) {
        // Turns a property id into a dirty bit: 0 (the whole object changed) marks 0x1 like a new
        // view model, 109 marks 0x2, which rebinds only the poster (mask 0x13), 14 marks 0x4 for
        // the badge (mask 0x15), and 75 marks 0x8 for my-list button visibility (mask 0x19). Any
        // other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // while this pass runs sets fresh bits that are kept for a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works from one object even if setViewModel
        // replaces it meanwhile.
        com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
        java.lang.String viewModelHeader = null;
        boolean viewModelIsRental = false;
        boolean viewModelIsRental1 = false;
        java.lang.String viewModelMyListRemove = null;
        OnClickListenerImpl viewModelLaunchItemAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCopyright = null;
        java.lang.String viewModelMyListAdd = null;
        OnClickListenerImpl1 viewModelOnCallToActionClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSubheader = null;
        java.lang.String viewModelCallToAction = null;
        int badgeBackgroundColor = 0;
        android.graphics.drawable.Drawable ctaButtonBackground = null;
        int ctaButtonTextColor = 0;
        int removeFromMyListDrawableStart = 0;
        int rentalIconVisibility = 0;
        boolean viewModelCallToActionEmpty = false;
        int ctaButtonVisibility = 0;
        java.lang.String viewModelBadge = null;
        boolean viewModelBadgeEmpty = false;
        int badgeVisibility = 0;
        boolean viewModelIsInMyList = false;
        boolean viewModelNotInMyList = false;
        java.lang.String viewModelPosterImageUrl = null;
        boolean hideRemoveFromMyList = false;
        boolean hideAddToMyList = false;
        int addToMyListButtonVisibility = 0;
        int removeFromMyListButtonVisibility = 0;

        // Read phase: each block below fills local values only for the bits that are set, and the
        // apply phase further down writes them to the views.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 means a new view model or a full refresh, which covers the text fields, both
            // view-model click listeners, the rental styling and call-to-action visibility.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null view model the locals keep their defaults: null texts, null
                // listeners that clear the click handlers, isRental false giving the green
                // styling, and an empty call to action that hides its button.
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.isRental
                    viewModelIsRental = viewModel.isRental();
                    // read viewModel.isRental
                    viewModelIsRental1 = viewModel.isRental();
                    // read viewModel.myListRemove
                    viewModelMyListRemove = viewModel.getMyListRemove();
                    // read (viewModel::launchItem)::android.view.View.OnClickListener
                    if ((mViewModelLaunchItemAndroidViewViewOnClickListener) == null) {
                        mViewModelLaunchItemAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null view model setValue returns the holder itself, so the click
                    // target moves to the current item without allocating a new listener.
                    viewModelLaunchItemAndroidViewViewOnClickListener = mViewModelLaunchItemAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.getCopyright()
                    viewModelCopyright = viewModel.getCopyright();
                    // read viewModel.myListAdd
                    viewModelMyListAdd = viewModel.getMyListAdd();
                    // read (viewModel::onCallToActionClicked)::android.view.View.OnClickListener
                    if ((mViewModelOnCallToActionClickedAndroidViewViewOnClickListener) == null) {
                        mViewModelOnCallToActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnCallToActionClickedAndroidViewViewOnClickListener = mViewModelOnCallToActionClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.subheader
                    viewModelSubheader = viewModel.getSubheader();
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.getCallToAction();
                }

                if((dirtyFlags & 0x11L) != 0) {
                    // These branch bits go only into the local copy and record which side of each
                    // isRental choice this pass took; they never reach mDirtyFlags.
                    if(viewModelIsRental) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelIsRental1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.isRental ? @color/neon_pink_rental : @color/neon_green
                    badgeBackgroundColor = (viewModelIsRental) ? (getColorFromResource(badge, R.color.neon_pink_rental)) : (getColorFromResource(badge, R.color.neon_green));
                    // read viewModel.isRental ? @drawable/rounded_neon_pink_outline : @drawable/rounded_neon_green_outline
                    ctaButtonBackground = (viewModelIsRental) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ctaButton.getContext(), R.drawable.rounded_neon_pink_outline)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ctaButton.getContext(), R.drawable.rounded_neon_green_outline));
                    // read viewModel.isRental ? @color/neon_pink_rental : @color/neon_green
                    ctaButtonTextColor = (viewModelIsRental) ? (getColorFromResource(ctaButton, R.color.neon_pink_rental)) : (getColorFromResource(ctaButton, R.color.neon_green));
                    // read viewModel.isRental ? @drawable/ic_added_to_my_list_small_pink : @drawable/ic_added_to_my_list_small
                    removeFromMyListDrawableStart = (viewModelIsRental) ? (R.drawable.ic_added_to_my_list_small_pink) : (R.drawable.ic_added_to_my_list_small);
                    // read viewModel.isRental ? View.VISIBLE : View.GONE
                    rentalIconVisibility = (viewModelIsRental1) ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.callToAction.isEmpty()
                    viewModelCallToActionEmpty = TextUtils.isEmpty(viewModelCallToAction);

                // Example: a null or empty call-to-action text makes TextUtils.isEmpty true and
                // sets the button to GONE; any non-empty text makes it VISIBLE.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelCallToActionEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.callToAction.isEmpty() ? View.GONE : View.VISIBLE
                    ctaButtonVisibility = (viewModelCallToActionEmpty) ? (View.GONE) : (View.VISIBLE);
            }

            // The badge text is read for a new view model, a change to property 14 (bit 0x4) or a
            // full refresh; a null or empty badge hides the badge view.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                }
                viewModelBadgeEmpty = TextUtils.isEmpty(viewModelBadge);

                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelBadgeEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.badge.isEmpty() ? View.GONE : View.VISIBLE
                    badgeVisibility = (viewModelBadgeEmpty) ? (View.GONE) : (View.VISIBLE);
            }

            // My-list state is reread for a new view model, property 75 (bit 0x8) or a full
            // refresh; a null view model counts as not in the list.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInMyList
                    viewModelIsInMyList = viewModel.isInMyList();
                }

                // 0x800, set when the item is not in the list, is tested below to decide whether
                // the add label must be checked.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsInMyList) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read !(viewModel.isInMyList)
                    viewModelNotInMyList = !(viewModelIsInMyList);

                // 0x200000, set when the item is in the list, likewise gates the check of the
                // remove label.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNotInMyList) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            // The poster URL is reread for a new view model, property 109 (bit 0x2) or a full
            // refresh, and stays null when there is no view model.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.posterImageUrl
                    viewModelPosterImageUrl = viewModel.getPosterImageUrl();
                }
            }
        }
        // the remove label is only checked while the item is in the list
        if ((dirtyFlags & 0x200000L) != 0) {
                // The label is read again here because when only bit 0x8 is set the 0x11 block
                // above did not run and viewModelMyListRemove is still null.
                if (viewModel != null) {
                    // read viewModel.myListRemove
                    viewModelMyListRemove = viewModel.getMyListRemove();
                }
                hideRemoveFromMyList = TextUtils.isEmpty(viewModelMyListRemove);
        }
        // the add label is only checked while the item is not in the list
        if ((dirtyFlags & 0x800L) != 0) {
                // The same re-read for the add label, needed when only the my-list state changed.
                if (viewModel != null) {
                    // read viewModel.myListAdd
                    viewModelMyListAdd = viewModel.getMyListAdd();
                }
                hideAddToMyList = TextUtils.isEmpty(viewModelMyListAdd);
        }

        // Combines state and labels: an item in the list hides the add button, an item not in the
        // list hides the remove button, and the other button shows only if its label is non-empty.
        // Example: isInMyList true with a non-empty remove label gives hideAddToMyList true and
        // hideRemoveFromMyList false, so only the remove button is VISIBLE; with no view model
        // both labels stay null and both buttons end up GONE.
        if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isInMyList ? true : viewModel.myListAdd.isEmpty()
                    hideAddToMyList = (viewModelIsInMyList) ? (true) : (hideAddToMyList);
                    // read !(viewModel.isInMyList) ? true : viewModel.myListRemove.isEmpty()
                    hideRemoveFromMyList = (viewModelNotInMyList) ? (true) : (hideRemoveFromMyList);

                if((dirtyFlags & 0x19L) != 0) {
                    if(hideAddToMyList) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(hideRemoveFromMyList) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    removeFromMyListButtonVisibility = (hideRemoveFromMyList) ? (View.GONE) : (View.VISIBLE);
                    addToMyListButtonVisibility = (hideAddToMyList) ? (View.GONE) : (View.VISIBLE);
        }
        // Apply phase: writes the values gathered above, each group under the same mask that
        // computed it.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badge, androidx.databinding.adapters.Converters.convertColorToDrawable(badgeBackgroundColor));
            // A null listener from a null view model removes any earlier click handler from the
            // card.
            this.cardLayout.setOnClickListener(((android.view.View.OnClickListener)viewModelLaunchItemAndroidViewViewOnClickListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheaderText, viewModelSubheader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightText, viewModelCopyright);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ctaButton, ctaButtonBackground);
            this.ctaButton.setOnClickListener(((android.view.View.OnClickListener)viewModelOnCallToActionClickedAndroidViewViewOnClickListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, viewModelCallToAction);
            this.ctaButton.setTextColor(ctaButtonTextColor);
            this.ctaButton.setVisibility(ctaButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToMyListButton, viewModelMyListAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeFromMyListButton, viewModelMyListRemove);
            // The remove button's start icon follows the rental state, pink for rentals, while the
            // add button's icon is fixed and set only on a full refresh.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.removeFromMyListButton, removeFromMyListDrawableStart);
            this.rentalIcon.setVisibility(rentalIconVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(badgeVisibility);
        }
        // Fonts, the add icon and the two my-list callbacks do not depend on the view model, so
        // they are set only when invalidateAll has set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.headerText, this.headerText.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subheaderText, this.subheaderText.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.copyrightText, this.copyrightText.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.ctaButton, this.ctaButton.getResources().getString(R.string.font_custom_medium));
            this.addToMyListButton.setOnClickListener(mCallback1);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.addToMyListButton, this.addToMyListButton.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.addToMyListButton, R.drawable.cta_add_to_my_list_vector);
            this.removeFromMyListButton.setOnClickListener(mCallback0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.removeFromMyListButton, this.removeFromMyListButton.getResources().getString(R.string.font_custom_medium));
        }
        // Visibility of both my-list buttons is written together, so they switch in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addToMyListButton.setVisibility(addToMyListButtonVisibility);
            this.removeFromMyListButton.setVisibility(removeFromMyListButtonVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Poster changes touch only this image, so property 109 alone rewrites no text or
            // listener.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.videoStill, viewModelPosterImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.home.CarouselItemViewModel value;
        /**
         * Stores the view model and returns this holder, or null when the view model is null, so
         * the view gets no listener rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.home.CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards card clicks to launchItem on the view model held since the last binding
            // pass, not on mViewModel at click time.
            this.value.launchItem(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.home.CarouselItemViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the call-to-action target.
         */
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.home.CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards call-to-action clicks to onCallToActionClicked on the last bound view
            // model.
            this.value.onCallToActionClicked(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the remove button and 1 from the add button; both cases call
        // modifyMyList with the root view's context.
        switch(sourceId) {
                case 2 : {
                    com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
                    // Reads mViewModel at click time, so the button acts on whatever item is bound
                    // now; with no view model the click does nothing.
                    final boolean viewModelNotNull = viewModel != null ? true : false;
                    if (viewModelNotNull) { 


                            // read viewModel.modifyMyList(getRoot().getContext())
                        viewModel.modifyMyList(getRoot().getContext());
                    } 

                    break;
                }
                case 1 : {
                    com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
                    final boolean viewModelNotNull = viewModel != null ? true : false;
                    if (viewModelNotNull) { 


                            // read viewModel.modifyMyList(getRoot().getContext())
                        viewModel.modifyMyList(getRoot().getContext());
                    } 

                    break;
                }
        }
    } 
}
