/*
 * Turns a DetailItemViewModel into the label, end drawable and click handling of a single "more
 * info / less info" TextView. Model changes set bits in mDirtyFlags. executeBindings reads
 * infoExpanded and, only when it is true, isRental, then applies text, caret drawable and click
 * listener. Extra branch bits (0x8 to 0x100) are set only on the local copy of the flags, inside
 * executeBindings, to record which side of each conditional was taken. The custom font is applied
 * only when bit 0x4 is set, which is what invalidateAll assigns.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class SeriesLessInfoBindingImpl extends SeriesLessInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mViewModelOnInfoClickedAndroidViewViewOnClickListener;

    public SeriesLessInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped. Index 0 is the TextView itself, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SeriesLessInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.lessInfo.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones mDirtyFlags with 0x4
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailItemViewModel ViewModel) {
        // Registers the model as local field 0 so that its notifications reach onFieldChange.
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
                return onModelFieldChange((DetailItemViewModel) object, fieldId);
        }
        return false;
    }
    // field ids as generated in BR
    private boolean onModelFieldChange(DetailItemViewModel Model, int fieldId) {
        // Id 0 sets the model bit 0x1 and 76 sets the infoExpanded bit 0x2. Either bit enters the
        // 0x7 mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoExpandedViewModel = false;
        String lessInfoAndroidStringLessInfoViewVisibilityAndroidStringMoreInfo = null;
        OnClickListenerImpl viewModelOnInfoClickedAndroidViewViewOnClickListener = null;
        DetailItemViewModel viewModel = mViewModel;
        boolean viewModelIsRental = false;
        int viewModelIsRentalLessInfoAndroidDrawableUpCaretVectorNeonPinkLessInfoAndroidDrawableUpCaretVectorNeonGreen = 0;
        int infoExpandedDownCaretVectorViewModelIsRentalLessInfoAndroidDrawableUpCaretVectorNeonPinkLessInfoAndroidDrawableUpCaretVectorNeonGreen = 0;

        // 0x7 is any of model, infoExpanded or full refresh, so text and drawable are recomputed
        // on every pass that has work to do.
        if ((dirtyFlags & 0x7L) != 0) {



                // The listener is rebuilt only when the model bit or full-refresh bit is set
                // (0x5), not when only infoExpanded changed.
                if ((dirtyFlags & 0x5L) != 0) {

                        // Reuses one OnClickListenerImpl and repoints it at the current model.
                        // With a null model the local stays null, so null is installed as the
                        // listener below.
                        if (viewModel != null) {
                            // read viewModel::onInfoClicked
                            viewModelOnInfoClickedAndroidViewViewOnClickListener = (((mViewModelOnInfoClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnInfoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnInfoClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // Read whenever any base bit is dirty. A null model leaves it false, which selects
                // more_info and the down carat.
                if (viewModel != null) {
                    // read viewModel.infoExpanded
                    infoExpandedViewModel = viewModel.isInfoExpanded();
                }
            // Records the branch taken. Expanded sets 0x40 and 0x100, collapsed sets 0x20 and
            // 0x80. Only 0x100 is tested later, where it gates reading isRental.
            if((dirtyFlags & 0x7L) != 0) {
                if(infoExpandedViewModel) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read infoExpanded ? @string/less_info : @string/more_info
                lessInfoAndroidStringLessInfoViewVisibilityAndroidStringMoreInfo = this.lessInfo.getResources().getString(infoExpandedViewModel ? R.string.less_info : R.string.more_info);
        }
        // isRental is not an observed field. It is read only when the text is expanded, because
        // the collapsed drawable does not depend on it.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRental()
                    viewModelIsRental = viewModel.isRental();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsRental) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isRental() ? @drawable/up_carat_vector_neon_pink : @drawable/up_carat_vector_neon_green
                viewModelIsRentalLessInfoAndroidDrawableUpCaretVectorNeonPinkLessInfoAndroidDrawableUpCaretVectorNeonGreen = ((viewModelIsRental) ? (R.drawable.up_carat_vector_neon_pink) : (R.drawable.up_carat_vector_neon_green));
        }
        // Combines both conditions. Collapsed always yields down_carat_vector, whatever isRental
        // would return.
        if ((dirtyFlags & 0x7L) != 0) {

                // read infoExpanded ? viewModel.isRental() ? @drawable/up_carat_vector_neon_pink : @drawable/up_carat_vector_neon_green : @drawable/down_carat_vector
                infoExpandedDownCaretVectorViewModelIsRentalLessInfoAndroidDrawableUpCaretVectorNeonPinkLessInfoAndroidDrawableUpCaretVectorNeonGreen = ((infoExpandedViewModel) ? (viewModelIsRentalLessInfoAndroidDrawableUpCaretVectorNeonPinkLessInfoAndroidDrawableUpCaretVectorNeonGreen) : (R.drawable.down_carat_vector));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.lessInfo.setOnClickListener(viewModelOnInfoClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            bindingadapters.TextBindingAdapter.setText(this.lessInfo, lessInfoAndroidStringLessInfoViewVisibilityAndroidStringMoreInfo);
            CustomBindingUtil.setDrawableEnd(this.lessInfo, infoExpandedDownCaretVectorViewModelIsRentalLessInfoAndroidDrawableUpCaretVectorNeonPinkLessInfoAndroidDrawableUpCaretVectorNeonGreen);
        }
        // Bit 0x4 is set only by invalidateAll, so the font is applied on full refresh but not on
        // model or infoExpanded changes.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomBindingUtil.setFont(this.lessInfo, this.lessInfo.getResources().getString(R.string.font_custom_medium));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue before the listener is installed. onClick dereferences it directly.
         */
        private DetailItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onInfoClicked(arg0); 
        }

        public OnClickListenerImpl setValue(DetailItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the binding install no listener rather than one
            // holding a null model.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.infoExpanded
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isRental() false
        flag 4 (0x10L): viewModel.isRental() true
        flag 5 (0x20L): infoExpanded false, text
        flag 6 (0x40L): infoExpanded true, text
        flag 7 (0x80L): infoExpanded false, drawable
        flag 8 (0x100L): infoExpanded true, drawable
    flag mapping end*/
}
