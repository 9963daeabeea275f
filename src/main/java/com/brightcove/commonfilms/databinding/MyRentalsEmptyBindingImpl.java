/*
 * Binds the rentals empty state to a MyListEmptyViewModel, switching between regular and kids
 * versions of its texts and actions. Theme-driven visibility is read from ThemeUtils.isKidsTheme()
 * only on a full rebind (bit 0x2), which invalidateAll sets and the constructor triggers.
 * setViewModel sets bit 0x1, which refreshes just the two click listeners. The view model is not
 * observed, so its later property changes never trigger a pass. Click handlers are cached wrapper
 * objects that forward to the view model's onClickKids and onClickRentMovie.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel;
import com.brightcove.commonfilms.utils.ThemeUtils;

public class MyRentalsEmptyBindingImpl extends MyRentalsEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills slots only from views tagged for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mScrollView;
    @NonNull
    private final View mDivider;
    /**
     * Bound when slot 9 holds a view; it stays null when the layout yields none.
     */
    @Nullable
    private final com.brightcove.commonfilms.databinding.TitledHlvBinding mTitledHlv;
    // OnClickListeners
    @Nullable
    private OnClickListenerImpl mKidsClickListener;
    @Nullable
    private OnClickListenerImpl1 mRentClickListener;

    // control to facilitate a quick check if we need to re-bind
    private long mDirtyFlags = -1L;

    public MyRentalsEmptyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 is the ScrollView root, 1 the divider, 2 to 8 the fields
        // passed to the base class, and 9 the titled list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyRentalsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable slots, so onFieldChange has no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find each view.
        this.addSomeStuff.setTag(null);
        this.bottomSpace.setTag(null);
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mDivider = (android.view.View) bindings[1];
        this.mDivider.setTag(null);
        this.mTitledHlv = (bindings[9] != null) ? com.brightcove.commonfilms.databinding.TitledHlvBinding.bind((android.view.View) bindings[9]) : null;
        this.myRentalsExtraCarousel.setTag(null);
        this.nothingHere.setTag(null);
        this.nothingHereKids.setTag(null);
        this.rentAMovie.setTag(null);
        this.rentAMovieKids.setTag(null);
        setRootTag(root);
        // The first full pass sets every theme-driven visibility; nothing else does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 falls within both masks executeBindings tests, so a
                // pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before construction ends, since the field starts at -1L with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the id of the viewModel variable
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel ViewModel) {
        // Not registered as an observable, so only this call refreshes listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reattaches the click listeners and leaves visibility as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set mid-pass survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyListEmptyViewModel viewModel = this.viewModel;
        int kidsThemeViewGONEViewVISIBLE = 0;
        int kidsThemeViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickKids = null;
        OnClickListenerImpl1 viewModelOnClickRentMovie = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // read ThemeUtils.isKidsTheme()
                boolean kidsTheme = ThemeUtils.isKidsTheme();
            if((dirtyFlags & 0x2L) != 0) {
                // These bits change only the local copy; no later check reads them.
                if(kidsTheme) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read ThemeUtils.isKidsTheme() ? View.GONE : View.VISIBLE
                kidsThemeViewGONEViewVISIBLE = ((kidsTheme) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ThemeUtils.isKidsTheme() ? View.VISIBLE : View.GONE
                kidsThemeViewVISIBLEViewGONE = ((kidsTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both listeners null, so the rent buttons end up with no
                // click listener.
                if(viewModel != null) {
                    // read viewModel::onClickKids
                    viewModelOnClickKids = (((mKidsClickListener == null)?(mKidsClickListener = new OnClickListenerImpl()):mKidsClickListener).setValue(viewModel));
                    // read viewModel::onClickRentMovie
                    viewModelOnClickRentMovie = (((mRentClickListener == null)?(mRentClickListener = new OnClickListenerImpl1()):mRentClickListener).setValue(viewModel));
                }
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: with the kids theme on, addSomeStuff, bottomSpace, the divider,
                // nothingHere and rentAMovie become GONE and nothingHereKids becomes VISIBLE; with
                // it off, the reverse.
                this.addSomeStuff.setVisibility(kidsThemeViewGONEViewVISIBLE);
                this.bottomSpace.setVisibility(kidsThemeViewGONEViewVISIBLE);
                this.mDivider.setVisibility(kidsThemeViewGONEViewVISIBLE);
                this.nothingHere.setVisibility(kidsThemeViewGONEViewVISIBLE);
                this.nothingHereKids.setVisibility(kidsThemeViewVISIBLEViewGONE);
                this.rentAMovie.setVisibility(kidsThemeViewGONEViewVISIBLE);
        }
        // Runs on either bit, so a full rebind also reattaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                this.rentAMovie.setOnClickListener(viewModelOnClickRentMovie);
                this.rentAMovieKids.setOnClickListener(viewModelOnClickKids);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value;
        /**
         * Returns null for a null view model, so no listener is attached. onClick depends on this,
         * since it calls through value without a check.
         */
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickKids(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value) {
            // Same contract as OnClickListenerImpl.setValue, but for onClickRentMovie.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRentMovie(arg0); 
        }
    }
}
