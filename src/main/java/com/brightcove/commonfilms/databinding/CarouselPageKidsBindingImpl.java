/*
 * Binds the kids carousel page to a CarouselItemViewModel: the hero poster image, a play icon and
 * a watch label that share the play click, and a root layout whose click launches the item.
 * setViewModel and property callbacks set bits in mDirtyFlags, and executeBindings takes and
 * clears them and refreshes only the matching views. Bit 0x1 marks a new view model, 0x2 a change
 * to property 109, and 0x4 a full refresh that also sets the play icon drawable and the watch
 * font.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.home.CarouselItemViewModel;

public class CarouselPageKidsBindingImpl extends CarouselPageKidsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null: there are no included layouts and no views looked up by id for
     * mapBindings to use.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelLaunchItemAndroidViewViewOnClickListener;
    /**
     * Listener holders are created on the first pass that has a view model and afterwards only
     * repointed.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnPlayClickedAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 4 slots: 0 the root ConstraintLayout, 1 the hero image, 2 the play icon
     * and 3 the watch label.
     */
    public CarouselPageKidsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarouselPageKidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at slot 0; pickupEpisodeThumbnail is passed
        // null, so that inherited field stays null in this implementation.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) null
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags now that the views are mapped.
        this.hero.setTag(null);
        this.kidsPlayIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.watch.setTag(null);
        setRootTag(root);
        // Queues the initial full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 and 0x5 masks as well as its own, so this single bit
                // makes the next pass rebind every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the initial 0x4, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 152 and routes it to setViewModel; other ids return false.
        if (152 == variableId) {
            setViewModel((CarouselItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarouselItemViewModel ViewModel) {
        // Observes the new view model as local field 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CarouselItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CarouselItemViewModel ViewModel, int fieldId) {
        // Property id 0 (whole object) marks 0x1 like a new view model; 109 marks 0x2, which
        // reruns only the hero image binding under mask 0x7; any other id sets no bit and returns
        // false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the setters' lock, so changes made during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPosterImageUrl = null;
        boolean viewModelIsKidsTileVisible = false;
        OnClickListenerImpl viewModelLaunchItemAndroidViewViewOnClickListener = null;
        com.brightcove.commonfilms.home.CarouselItemViewModel viewModel = mViewModel;
        int viewModelAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        OnClickListenerImpl1 viewModelOnPlayClickedAndroidViewViewOnClickListener = null;

        // Read phase: 0x5 covers a new view model or full refresh, while the poster read runs for
        // any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // Without a view model the listeners stay null, which clears the click handlers
                // below, and the tile flag stays false, hiding the play icon and watch label.
                if (viewModel != null) {
                    // read (viewModel::launchItem)::android.view.View.OnClickListener
                    if ((mViewModelLaunchItemAndroidViewViewOnClickListener) == null) {
                        mViewModelLaunchItemAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null view model setValue returns the holder, repointed at the
                    // current item.
                    viewModelLaunchItemAndroidViewViewOnClickListener = mViewModelLaunchItemAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.isKidsTileVisible()
                    viewModelIsKidsTileVisible = viewModel.isKidsTileVisible();
                    // read (viewModel::onPlayClicked)::android.view.View.OnClickListener
                    if ((mViewModelOnPlayClickedAndroidViewViewOnClickListener) == null) {
                        mViewModelOnPlayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnPlayClickedAndroidViewViewOnClickListener = mViewModelOnPlayClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }

                // These branch bits live only in the local copy and are not tested again. Example:
                // isKidsTileVisible false gives GONE for both the play icon and the watch label,
                // true gives VISIBLE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsKidsTileVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.isKidsTileVisible() ? View.VISIBLE : View.GONE
                    viewModelAndroidVisibilityVisibleAndroidVisibilityGone = (viewModelIsKidsTileVisible) ? (View.VISIBLE) : (View.GONE);
            }

            // The poster URL stays null when there is no view model.
            if (viewModel != null) {
                // read viewModel.posterImageUrl
                viewModelPosterImageUrl = viewModel.getPosterImageUrl();
            }
        }
        // The hero image is rewritten for any of the three bits, so a change to property 109 alone
        // refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.hero, viewModelPosterImageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The play icon and the watch label share one listener and one visibility value, so
            // they appear, hide and respond to taps together.
            this.kidsPlayIcon.setOnClickListener(viewModelOnPlayClickedAndroidViewViewOnClickListener);
            this.kidsPlayIcon.setVisibility(viewModelAndroidVisibilityVisibleAndroidVisibilityGone);
            // Taps on the root layout go to launchItem.
            this.rootLayout.setOnClickListener(viewModelLaunchItemAndroidViewViewOnClickListener);
            this.watch.setOnClickListener(viewModelOnPlayClickedAndroidViewViewOnClickListener);
            this.watch.setVisibility(viewModelAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // The play icon drawable and the watch font do not depend on the view model and are
        // applied only on a full refresh (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setVectorSrc(this.kidsPlayIcon, R.drawable.kids_play_icon, 0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.watch, this.watch.getResources().getString(R.string.font_custom_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CarouselItemViewModel value;
        /**
         * Returns null for a null view model so the views get no listener, otherwise this holder
         * pointed at the new item.
         */
        public OnClickListenerImpl setValue(CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls launchItem on the view model captured at the last binding pass.
            this.value.launchItem(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CarouselItemViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the play target.
         */
        public OnClickListenerImpl1 setValue(CarouselItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onPlayClicked on the view model captured at the last binding pass, for taps on
            // either the play icon or the watch label.
            this.value.onPlayClicked(arg0); 
        }
    }
}
