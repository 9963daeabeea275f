/*
 * Binds one nav drawer sub-item text view to a NavMenuItemViewModel. The model's name sets the
 * text, its text color sets the color, and a click calls its onClickItem. Setting the model, or a
 * property change on it, sets bits in dirtyFlags and requests a rebind. executeBindings then takes
 * those bits and updates only the parts they cover.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.views.FontTextView;

public class NavDrawerTopSubItemBindingImpl extends NavDrawerTopSubItemBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public NavDrawerTopSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view into a one-element array, and index 0 becomes
        // drawerInnerItemText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NavDrawerTopSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FontTextView) bindings[0]
            );
        this.drawerInnerItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass applies the text, the color and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any pending bits because on its own it already selects every
                // update in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 152 is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (152 == variableId) {
            setViewModel((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel ViewModel) {
        // Slot 0 observes the new model, so its later property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel model, int fieldId) {
        // all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        java.lang.String viewModelName = null;
        com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = mViewModel;

        // Example: with only 0x2 pending, 0x2 & 0x7 is nonzero, so the color is read and applied,
        // but 0x2 & 0x5 is zero, so the name is neither read nor set.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the color at 0 and the name null, and those defaults are
                // still applied to the view.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerInnerItemText, viewModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.drawerInnerItemText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setTextColor(this.drawerInnerItemText, viewModelTextColor);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
        /**
         * Reached through mCallback1 (source id 1); a click while no model is set does nothing.
         */
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            com.brightcove.commonfilms.ui.NavMenuHelper.NavMenuItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onClickItem();
            }
    }
}
