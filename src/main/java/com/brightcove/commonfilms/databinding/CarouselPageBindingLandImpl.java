package com.brightcove.commonfilms.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
 * A {@link CarouselPageBinding} implementation for landscape layouts.
 */
public class CarouselPageBindingLandImpl extends CarouselPageBinding
        implements OnClickListener.Listener {

    /**
     * Both are passed as null to mapBindings; the bound views come back in the array it returns.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final FrameLayout frame;
    private final android.widget.TextView title;
    private final android.widget.TextView subtitle;
    private final android.widget.TextView copyright;
    private final android.widget.TextView callToAction;
    private final android.widget.TextView myListAddView;
    private final android.widget.TextView myListRemoveView;
    private final android.view.View.OnClickListener myListRemoveClick;
    private final android.view.View.OnClickListener myListAddClick;
    // OnClickListener
    private OnClickListenerImpl itemClickListener;
    private OnClickListenerImpl1 callToActionListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 so the
     * first executeBindings is a full rebind.
     */
    private long dirtyFlags = -1;

    public CarouselPageBindingLandImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        // mapBindings fills an array of 10 views, and the private constructor casts indices 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts,
            viewsWithIds));
    }

    private CarouselPageBindingLandImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // Indices 3, 2 and 1 go to the parent, which exposes them as the badge, rentalIcon and
        // videoStill fields used below; the two nulls fill other parent slots.
        super(bindingComponent, root, 1,
            (android.widget.TextView) bindings[3],
            null,
            (android.widget.ImageView) bindings[2],
            null,
            (android.widget.ImageView) bindings[1]
        );
        this.badge.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[5];
        this.subtitle.setTag(null);
        this.copyright = (android.widget.TextView) bindings[6];
        this.copyright.setTag(null);
        this.callToAction = (android.widget.TextView) bindings[7];
        this.callToAction.setTag(null);
        this.myListAddView = (android.widget.TextView) bindings[8];
        this.myListAddView.setTag(null);
        this.myListRemoveView = (android.widget.TextView) bindings[9];
        this.myListRemoveView.setTag(null);
        this.rentalIcon.setTag(null);
        this.videoStill.setTag(null);
        setRootTag(root);
        // listeners
        myListRemoveClick = new OnClickListener(this, 2);
        myListAddClick = new OnClickListener(this, 1);
        // Runs after every field is assigned; it schedules the first pass with bit 0x10, so fonts
        // and the fixed my-list listeners are applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but it is part of every mask executeBindings tests (0x11, 0x13,
            // 0x15, 0x19), so all view groups are refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings, such as one set by setViewModel or
            // onChangeViewModel, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 152 is the id this binding accepts for its view model; any other id returns false so the
        // caller knows the variable does not belong here.
        if (152 == variableId) {
            setViewModel(
                (com.brightcove.commonfilms.home.CarouselItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
        com.brightcove.commonfilms.home.CarouselItemViewModel viewModel) {
        // Registers the model under local field id 0, so its property changes arrive in
        // onFieldChange with that id; setting a different model moves the observation to it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone hits every group mask in executeBindings; for example 0x1 & 0x19 is
            // nonzero, so a new model also recalculates the my-list buttons.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 152 changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                    (com.brightcove.commonfilms.home.CarouselItemViewModel) object,
                    fieldId);
        }
        return false;
    }

    /**
     * Maps a model property id to its dirty bit: 0 to 0x1, 109 to 0x2, 14 to 0x4 and 75 to 0x8.
     * Unknown ids return false and leave the flags alone. For example, an inMyList change (75)
     * sets 0x8, so the next pass runs only the 0x19 group and updates the two my-list buttons,
     * leaving text and images untouched.
     */
    private boolean onChangeViewModel(
        com.brightcove.commonfilms.home.CarouselItemViewModel ViewModel,
        int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // posterImageUrl
        else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // badge
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // inMyList
        else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 1 is the add button's listener and case 2 the remove button's; both call
        // modifyMyList on the current model with the root view's context, so the model decides
        // what changes.
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ItemViewModel viewModel = mViewModel;


                // A tap before any model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.modifyMyList(getRoot().getContext());
                }
                break;
            case 2:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                ItemViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.modifyMyList(getRoot().getContext());
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mViewModel is read once, and the whole pass works from this snapshot.
        com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
        java.lang.String viewModelHeader = null;
        OnClickListenerImpl viewModelLaunchItemListener = null;
        java.lang.String viewModelCopyright = null;
        OnClickListenerImpl1 viewModelCallToActionListener = null;
        int badgeColor = 0;
        android.graphics.drawable.Drawable callToActionBackground = null;
        int callToActionTextColor = 0;
        int myListRemoveDrawable = 0;
        int callToActionVisibility = 0;
        boolean viewModelInMyList = false;
        java.lang.String viewModelPosterImageUrl = null;
        boolean viewModelNotInMyList = false;
        java.lang.String viewModelBadge = null;
        int badgeVisibility = 0;
        java.lang.String viewModelSubheader = null;
        java.lang.String viewModelCallToAction = null;
        int rentalIconVisibility = 0;
        java.lang.String viewModelMyListAdd = null;
        java.lang.String viewModelMyListRemove = null;

        // Each group mask below includes 0x1 and 0x10, so a new model or a full rebind recomputes
        // every group, while a single property bit recomputes only its own group.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x11: the view model itself changed
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null model both stay false, so the green resources are chosen and the
                // rental icon is hidden.
                boolean viewModelRental = false;
                boolean viewModelRental1 = false;

                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.rental
                    viewModelRental = viewModel.isRental();
                    // read viewModel.rental
                    viewModelRental1 = viewModel.isRental();
                    // read viewModel.myListRemove
                    viewModelMyListRemove = viewModel.getMyListRemove();
                    // read viewModel::launchItem
                    viewModelLaunchItemListener = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(viewModel));
                    // read viewModel.copyright
                    viewModelCopyright = viewModel.getCopyright();
                    // read viewModel.myListAdd
                    viewModelMyListAdd = viewModel.getMyListAdd();
                    // read viewModel::onCallToActionClicked
                    viewModelCallToActionListener = (((callToActionListener == null) ? (callToActionListener = new OnClickListenerImpl1())
                            : callToActionListener).setValue(viewModel));
                    // read viewModel.subheader
                    viewModelSubheader = viewModel.getSubheader();
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.getCallToAction();
                }
                // The bits ORed in here and below (0x20 and up) go only into the local copy and
                // record which branch was taken; 0x2000 and 0x200000 later decide which my-list
                // text is read.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModelRental) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModelRental1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The rental flag picks pink resources, and otherwise green ones, for the badge
                // background, the call-to-action outline and text colour, and the remove button's
                // icon.
                badgeColor = viewModelRental ? getColorFromResource(this.badge, R.color.neon_pink_rental)
                        : getColorFromResource(this.badge, R.color.neon_green);
                callToActionBackground = viewModelRental ? AppCompatResources.getDrawable(this.callToAction.getContext(), R.drawable.rounded_neon_pink_outline)
                        : AppCompatResources.getDrawable(this.callToAction.getContext(), R.drawable.rounded_neon_green_outline);
                callToActionTextColor = viewModelRental ? getColorFromResource(this.callToAction, R.color.neon_pink_rental)
                        : getColorFromResource(this.callToAction, R.color.neon_green);
                myListRemoveDrawable = viewModelRental ? R.drawable.ic_added_to_my_list_small_pink : R.drawable.ic_added_to_my_list_small;
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the item is
                // not a rental.
                rentalIconVisibility = viewModelRental1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                // Null or empty call-to-action text hides the button entirely (GONE) instead of
                // showing an empty outline.
                boolean callToActionEmpty = android.text.TextUtils.isEmpty(viewModelCallToAction);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (callToActionEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                callToActionVisibility = callToActionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x15: badge text changed
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                }
                // A null model leaves the badge text null, which TextUtils.isEmpty treats as
                // empty, so the badge becomes GONE.
                boolean badgeEmpty = android.text.TextUtils.isEmpty(viewModelBadge);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (badgeEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                badgeVisibility = badgeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x19: my list state changed
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inMyList
                    viewModelInMyList = viewModel.isInMyList();
                }
                // 0x4000 marks the item as in the list and 0x2000 as not in it; the latter makes
                // the add text be read below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelInMyList) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0x200000 is set when this value is false, that is when the item is in the list,
                // and it makes the remove text be read below.
                viewModelNotInMyList = !viewModelInMyList;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelNotInMyList) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            // 0x13: poster image changed
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                // read viewModel.posterImageUrl
                viewModelPosterImageUrl = viewModel.getPosterImageUrl();
            }
        }

        // the remove button is only considered when the item is in the list
        boolean myListRemoveEmpty = false;
        // The remove text is read again here because the 0x11 group may not have run; when only
        // inMyList (0x8) changed, viewModelMyListRemove would still be null.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelMyListRemove = viewModel.getMyListRemove();
            }
            myListRemoveEmpty = android.text.TextUtils.isEmpty(viewModelMyListRemove);
        }
        // the add button is only considered when the item is not in the list
        boolean myListAddEmpty = false;
        // Mirrors the block above for an item that is not in the list: the add text is read again
        // for the same reason.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelMyListAdd = viewModel.getMyListAdd();
            }
            myListAddEmpty = android.text.TextUtils.isEmpty(viewModelMyListAdd);
        }

        int myListRemoveVisibility = 0;
        int myListAddVisibility = 0;
        // Hides the button that does not match the state: in the list forces add to GONE, and not
        // in the list forces remove to GONE. The other button shows only if its text is non-empty.
        // Example: not in the list with add text present gives add VISIBLE and remove GONE; with
        // empty add text both are GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelInMyList) {
                myListAddEmpty = true;
            }
            if (viewModelNotInMyList) {
                myListRemoveEmpty = true;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (myListAddEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (myListRemoveEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            myListRemoveVisibility = myListRemoveEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            myListAddVisibility = myListAddEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Applied only for a new model or a full rebind. With a null model the setValue calls
        // returned null, so the frame and call-to-action get no listener.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.badge, Converters.convertColorToDrawable(badgeColor));
            this.frame.setOnClickListener(viewModelLaunchItemListener);
            TextViewBindingAdapter.setText(this.title, viewModelHeader);
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubheader);
            TextViewBindingAdapter.setText(this.copyright, viewModelCopyright);
            ViewBindingAdapter.setBackground(this.callToAction, callToActionBackground);
            this.callToAction.setOnClickListener(viewModelCallToActionListener);
            TextViewBindingAdapter.setText(this.callToAction, viewModelCallToAction);
            this.callToAction.setTextColor(callToActionTextColor);
            this.callToAction.setVisibility(callToActionVisibility);
            TextViewBindingAdapter.setText(this.myListAddView, viewModelMyListAdd);
            TextViewBindingAdapter.setText(this.myListRemoveView, viewModelMyListRemove);
            // The remove button's start drawable follows the rental colour chosen above.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.myListRemoveView, myListRemoveDrawable);
            this.rentalIcon.setVisibility(rentalIconVisibility);
        }

        // Badge text and visibility are also refreshed when only the badge property (0x4) changed.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.badge, viewModelBadge);
            this.badge.setVisibility(badgeVisibility);
        }
        // 0x10: full rebind, sets fonts and static listeners
        if ((dirtyFlags & 0x10L) != 0) {
            // Fonts, the add icon and the two my-list listeners are fixed for the view's lifetime.
            // They are therefore applied only on a full rebind (0x10), which the constructor's
            // invalidateAll triggers.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.badge, this.badge.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.title, this.title.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subtitle, this.subtitle.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.copyright, this.copyright.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.callToAction, this.callToAction.getResources().getString(R.string.font_custom_medium));
            this.myListAddView.setOnClickListener(myListAddClick);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.myListAddView, this.myListAddView.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStart(this.myListAddView, R.drawable.cta_add_to_my_list_vector);
            this.myListRemoveView.setOnClickListener(myListRemoveClick);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.myListRemoveView, this.myListRemoveView.getResources().getString(R.string.font_custom_medium));
        }
        // Visibility is set here, apart from the text, so an inMyList change alone still updates
        // the buttons.
        if ((dirtyFlags & 0x19L) != 0) {
            this.myListAddView.setVisibility(myListAddVisibility);
            this.myListRemoveView.setVisibility(myListRemoveVisibility);
        }
        // The poster reloads on a poster-URL change, a new model or a full rebind; a null model
        // passes a null URL to setImageUrl.
        if ((dirtyFlags & 0x13L) != 0) {
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.videoStill, viewModelPosterImageUrl);
        }
    }

// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model this listener forwards to; one instance is reused and retargeted on each
         * rebind that reads a model.
         */
        private com.brightcove.commonfilms.home.CarouselItemViewModel value;

        public OnClickListenerImpl setValue(com.brightcove.commonfilms.home.CarouselItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener rather than attaching one that would
            // call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the frame, with the tapped view, to launchItem; setValue's null
            // return keeps this from running with a null value.
            this.value.launchItem(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, used for the call-to-action button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.brightcove.commonfilms.home.CarouselItemViewModel value;

        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.home.CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap, with the tapped view, to onCallToActionClicked on the current
            // model.
            this.value.onCallToActionClicked(arg0);
        }
    }
}
