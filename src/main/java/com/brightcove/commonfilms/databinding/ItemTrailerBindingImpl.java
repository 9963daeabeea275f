/*
 * Binds a TrailersAdapter.ViewModel to a trailer row: a click on the root LinearLayout calls
 * onClickTrailer, the TextView shows the title in the font named by R.string.font_custom_book, and
 * the thumbnail loads the image URL through CustomBindingUtil. It registers no observable fields
 * and onFieldChange always returns false, so the views refresh only when setViewModel or
 * invalidateAll runs. mDirtyFlags holds bit 1 for a new model and bit 2 for a full invalidation;
 * executeBindings takes and clears them under the lock and updates only what those bits cover.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ItemTrailerBindingImpl extends ItemTrailerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This listener is kept across rebinds; setValue retargets it to the current model.
     */
    private ItemTrailerBindingImpl.OnClickListenerImpl mViewModelOnClickTrailerAndroidViewViewOnClickListener;

    /**
     * It starts at -1, with every bit set, so the binding is pending until invalidateAll narrows
     * it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemTrailerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrailerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, because the model's fields are read but never observed.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.trailerThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is set only here, so the font string is read and applied only on a full
            // invalidation such as the first bind, and never on a plain model swap.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152: id of the viewModel variable
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.ui.TrailersAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.ui.TrailersAdapter.ViewModel ViewModel) {
        // Nothing is registered with updateRegistration here, so property changes inside the model
        // are not picked up until this setter or invalidateAll runs again.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies in 0x3 but not in 0x2. For flags 1, 1 & 0x3 = 1 refreshes the title,
            // image and listener, and 1 & 0x2 = 0 skips the font.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so bits set during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitleViewAndroidStringViewModelFontCustomBook = null;
        com.brightcove.commonfilms.ui.TrailersAdapter.ViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        ItemTrailerBindingImpl.OnClickListenerImpl viewModelOnClickTrailerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the title, URL and listener all stay null, which clears
                // the text and the row's click handler.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onClickTrailer
                    viewModelOnClickTrailerAndroidViewViewOnClickListener = (((mViewModelOnClickTrailerAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTrailerAndroidViewViewOnClickListener = new ItemTrailerBindingImpl.OnClickListenerImpl()) : mViewModelOnClickTrailerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/font_custom_book
                viewModelTitleViewAndroidStringViewModelFontCustomBook = this.mboundView2.getResources().getString(R.string.font_custom_book);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickTrailerAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            CustomBindingUtil.setImageUrl(this.trailerThumbnail, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            CustomBindingUtil.setFont(this.mboundView2, viewModelTitleViewAndroidStringViewModelFontCustomBook);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brightcove.commonfilms.ui.TrailersAdapter.ViewModel value;
        public OnClickListenerImpl setValue(com.brightcove.commonfilms.ui.TrailersAdapter.ViewModel value) {
            this.value = value;
            // For a null model this returns null, so no listener is installed that could call
            // onClickTrailer on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null model.
            this.value.onClickTrailer(view); 
        }
    }
}
