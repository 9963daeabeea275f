/*
 * Binds one clickable text item to a navigation menu view model: its background color, text color
 * and start drawable come from the model, and a click on the text is forwarded to the model's
 * onClickItem. setViewModel observes the model in slot 0, so its property notifications reach
 * onChangeViewModel, which sets one dirty bit per property. executeBindings then reads and applies
 * only the values whose bits are set. The click listener is attached on the pass that follows
 * invalidateAll.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.generated.callback.OnClickListener;

public class NavDrawerProfileHeaderItemBindingImpl extends NavDrawerProfileHeaderItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.brightcove.commonfilms.views.FontTextView mTextView;

    /**
     * Maps a single-view layout, in which the root at index 0 is itself the text view.
     */
    public NavDrawerProfileHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavDrawerProfileHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mTextView = (com.brightcove.commonfilms.views.FontTextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit, which passes every mask in executeBindings, so the next pass reads
     * all three properties and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only variable id 152 and routes it to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration drops the previous model's slot-0 observation and observes the new one,
     * or observes nothing when the model is null. The 0x1 bit then makes the next pass re-read all
     * three properties.
     */
    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel) {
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
                return onChangeViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the model bit, so every property is re-read. Ids 13, 142 and 52 set the bits
     * that executeBindings tests for background color, text color and start drawable. Any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModel(com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a notification with fieldId 142 leaves dirtyFlags at 0x4. 0x4 & 0x15 is nonzero, so
     * the text color is read and applied, while 0x4 & 0x13 and 0x4 & 0x19 are zero, so the
     * background and the drawable are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelTextColor = 0;
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = mViewModel;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelDrawableStart = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null model the color and drawable values stay 0, and 0 is what is
                    // passed to the setters.
                    if (viewModel != null) {
                        // read viewModel.textColor
                        androidXDatabindingViewDataBindingSafeUnboxViewModelTextColor = viewModel.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableStart
                        androidXDatabindingViewDataBindingSafeUnboxViewModelDrawableStart = viewModel.getDrawableStart();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        androidXDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mTextView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setBackgroundColor(this.mTextView, androidXDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setTextColor(this.mTextView, androidXDatabindingViewDataBindingSafeUnboxViewModelTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setDrawableStartFromTheme(this.mTextView, androidXDatabindingViewDataBindingSafeUnboxViewModelDrawableStart);
        }
    }
    // callback impls
    private android.view.View.OnClickListener mCallback;

    /**
     * The model is read at click time, so a click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = mViewModel;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.drawableStart
        flag 4 (0x10L): null
    flag mapping end*/
}
