/*
 * Binds a MyListEmptyViewModel and the current app theme onto the views of the my_list_empty
 * layout. Changes are kept as bits in mDirtyFlags: bit 0x1 when a view model is set and bit 0x2
 * when everything is invalidated, and each call that sets a bit asks for a rebind. executeBindings
 * then takes and clears the bits. It reads the kids theme only under 0x2 to pick visibilities and
 * fonts, and it rewires click listeners under either bit. Three small listener classes pass clicks
 * on the browse texts and icons to the kids, TV or movies handlers of the bound model.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class MyListEmptyBindingImpl extends MyListEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the carousel list is found by id, into slot 9 of the ten-slot bindings array; the
        // other slots are filled from the layout's own tags.
        sViewsWithIds.put(R.id.my_list_carousels, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    // variables
    private OnClickListenerImpl mViewModelOnClickKidsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickTvAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickMoviesAndroidViewViewOnClickListener;

    public MyListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched. The casts map array slots
        // to views, with slot 0 the root ScrollView and slot 9 the carousel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags are cleared once each view is held in a field, so the views carry no leftover
        // binding markers.
        this.addSomeStuff.setTag(null);
        this.browseKids.setTag(null);
        this.browseMovies.setTag(null);
        this.browseTv.setTag(null);
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.movieIcon.setTag(null);
        this.nothingHere.setTag(null);
        this.nothingHereKids.setTag(null);
        this.tvIcon.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2 and requests the first
        // binding pass. As a result, theme-driven visibility and fonts are applied even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet no pending work is lost, because 0x2 also
                // falls inside the 0x3 mask that rebinds listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel) variable);
        }
        else {
            // Any id other than the view model's is rejected by returning false, and the state is
            // left untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only listener work, so the theme is not read again for a model change
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a new bit and gets its own pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsKidsMode = false;
        com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickKidsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickTvAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickMoviesAndroidViewViewOnClickListener = null;
        int viewModelIsKidsModeInt0Int8 = 0;
        int viewModelIsKidsModeInt8Int0 = 0;

        // Worked case: a fresh binding that then receives a model holds 0x2|0x1 = 0x3, so every
        // block below runs. A later setViewModel on its own gives 0x1, which skips this theme
        // block and the visibility block.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ThemeUtils.isKidsTheme()
            viewModelIsKidsMode = com.brightcove.commonfilms.utils.ThemeUtils.isKidsTheme();
            if((dirtyFlags & 0x2L) != 0) {
                if(viewModelIsKidsMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        // kids theme ? View.VISIBLE : View.GONE
        viewModelIsKidsModeInt0Int8 = ((viewModelIsKidsMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // kids theme ? View.GONE : View.VISIBLE
        viewModelIsKidsModeInt8Int0 = ((viewModelIsKidsMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three locals stay null, so the views below get null listeners
            // and clicks stop reaching any model. Each listener object is created once and then
            // reused with the new model.
            if (viewModel != null) {
                // read viewModel::onClickKids
                viewModelOnClickKidsAndroidViewViewOnClickListener = (((mViewModelOnClickKidsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickKidsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickKidsAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onClickTv
                viewModelOnClickTvAndroidViewViewOnClickListener = (((mViewModelOnClickTvAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTvAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickTvAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onClickMovies
                viewModelOnClickMoviesAndroidViewViewOnClickListener = (((mViewModelOnClickMoviesAndroidViewViewOnClickListener == null) ? (mViewModelOnClickMoviesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickMoviesAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.browseKids.setOnClickListener(viewModelOnClickKidsAndroidViewViewOnClickListener);
            this.browseMovies.setOnClickListener(viewModelOnClickMoviesAndroidViewViewOnClickListener);
            this.browseTv.setOnClickListener(viewModelOnClickTvAndroidViewViewOnClickListener);
            // The icons share the movies and TV listeners with their matching text links.
            this.movieIcon.setOnClickListener(viewModelOnClickMoviesAndroidViewViewOnClickListener);
            this.tvIcon.setOnClickListener(viewModelOnClickTvAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The non-kids views use the GONE-when-kids value and the kids-only texts use the
            // opposite, so only one of the two sets is shown for a given theme.
            this.addSomeStuff.setVisibility(viewModelIsKidsModeInt8Int0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.addSomeStuff, this.addSomeStuff.getResources().getString(R.string.font_custom_book));
            this.browseKids.setVisibility(viewModelIsKidsModeInt0Int8);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.browseKids, this.browseKids.getResources().getString(R.string.font_custom_medium));
            this.browseMovies.setVisibility(viewModelIsKidsModeInt8Int0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.browseMovies, this.browseMovies.getResources().getString(R.string.font_custom_medium));
            this.browseTv.setVisibility(viewModelIsKidsModeInt8Int0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.browseTv, this.browseTv.getResources().getString(R.string.font_custom_medium));
            this.movieIcon.setVisibility(viewModelIsKidsModeInt8Int0);
            this.nothingHere.setVisibility(viewModelIsKidsModeInt8Int0);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.nothingHere, this.nothingHere.getResources().getString(R.string.font_custom_display_regular));
            this.nothingHereKids.setVisibility(viewModelIsKidsModeInt0Int8);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.nothingHereKids, this.nothingHereKids.getResources().getString(R.string.font_custom_display_regular));
            this.tvIcon.setVisibility(viewModelIsKidsModeInt8Int0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the model held at the last binding pass; the binding never attaches this
            // listener while that model is null.
            this.value.onClickKids(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value;
        public OnClickListenerImpl1 setValue(com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTv(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value;
        public OnClickListenerImpl2 setValue(com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickMovies(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
