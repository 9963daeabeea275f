/*
 * Binds one FontTextView footer item to a footer view model. executeBindings passes the model's
 * name to e_2.b and its icon to CustomBindingUtil.setTextViewDrawableByUrl, and a tap calls the
 * model's onClickItem with the root view's context. Dirty bit 0x1 marks a new or changed view
 * model, and 0x2 marks a full invalidation that also installs the click listener. setViewModel
 * registers the model as observed field 0, so change notifications reaching onFieldChange set 0x1
 * again. Clicks come back through _internalCallbackOnClick from the OnClickListener built in the
 * constructor.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b0.e_2;

import com.brightcove.commonfilms.ui.NavMenuHelper;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class NavDrawerFooterItemBindingImpl extends NavDrawerFooterItemBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brightcove.commonfilms.views.FontTextView itemView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public NavDrawerFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The root arrives as an array of views, and slot 0 of the one-slot bindings array is the
        // item view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private NavDrawerFooterItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 declares one observable local field, the view model that setViewModel registers as
        // field 0.
        super(bindingComponent, roots[0], 1
            );
        this.itemView = (com.brightcove.commonfilms.views.FontTextView) bindings[0];
        this.itemView.setTag(null);
        setRootTag(roots);
        // Source id 1 is handed back as sourceId to _internalCallbackOnClick; with only one
        // listener, that method does not check it.
        clickListener = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet executeBindings tests 0x3, so a full invalidation both
                // reinstalls the click listener and rereads the view model.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel; any other id is not
                // observed and returns false, so it triggers no rebind.
                return onViewModelChanged((NavMenuHelper.NavMenuFooterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(NavMenuHelper.NavMenuFooterItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding catch-all id for a change to any property, so such a
            // notification marks the view model dirty; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is reported as not set.
        if (152 == variableId) {
            setViewModel((NavMenuHelper.NavMenuFooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NavMenuHelper.NavMenuFooterItemViewModel viewModel) {
        // Registering first moves observation from the previous model to this one, so changes on
        // the old model no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        // Schedules executeBindings, which then rereads name and icon from the new model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the name and icon from the same model for this
        // pass.
        NavMenuHelper.NavMenuFooterItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are still applied to the
                // view below.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is installed only on a full invalidation; a view model change alone
            // leaves it as it is.
            this.itemView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            e_2.b(this.itemView, viewModelName);
            CustomBindingUtil.setTextViewDrawableByUrl(this.itemView, viewModelIcon);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        NavMenuHelper.NavMenuFooterItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The context comes from the binding's root view, not from the callback's view
            // argument.
            viewModel.onClickItem(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
