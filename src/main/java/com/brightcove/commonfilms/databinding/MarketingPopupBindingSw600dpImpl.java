/*
 * Binds the marketing popup variant whose close control is a try-again button. It sets the
 * helper's description text, applies fonts to the title, description and button, and routes
 * try-again clicks to helper.onClose. The initial-binding bit 0x2 and the new-helper bit 0x1 in
 * mDirtyFlags decide what executeBindings touches. Because the helper is held as a plain field and
 * not observed, its description is reread only when setHelper runs or the binding is invalidated.
 */
package com.brightcove.commonfilms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class MarketingPopupBindingSw600dpImpl extends MarketingPopupBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The image view carries no binding expression and is found by id, landing in slot 4 of
        // the bindings array.
        viewsWithIds.put(R.id.dialog_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeListener;

    public MarketingPopupBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MarketingPopupBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, since the local field count is 0. okButton is null in this variant,
        // and the view in slot 3 becomes tryAgain.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        // listeners
        this.closeListener = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 satisfies both the 0x3 and 0x2 masks, so a full rebind covers the
                // description, fonts and listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 73, the helper; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // helper
        if (73 == variableId) {
            setHelper((com.brightcove.commonfilms.ui.MarketingPopupHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.brightcove.commonfilms.ui.MarketingPopupHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * With no registered observable fields, no field change can occur, so false is always
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits atomically with respect to setHelper and invalidateAll,
            // which update them under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brightcove.commonfilms.ui.MarketingPopupHelper helper = mHelper;
        java.lang.String helperDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // Without a helper, the description receives null text.
                    if (helper != null) {
                        // read helper.description
                        helperDescription = helper.getDescription();
                    }


            if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.description, helperDescription);
            }
        }
        // Runs only on initial binding. For example, flags of 0x1 from a later setHelper skip this
        // block and update just the description through the 0x3 check.
        if ((dirtyFlags & 0x2L) != 0) {

            CustomBindingUtil.setFont(this.description, this.description.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.title, this.title.getResources().getString(R.string.font_custom_display_medium));
            this.tryAgain.setOnClickListener(this.closeListener);
            CustomBindingUtil.setFont(this.tryAgain, this.tryAgain.getResources().getString(R.string.font_custom_medium));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // helper
        com.brightcove.commonfilms.ui.MarketingPopupHelper helper = mHelper;



        // helper != null
        helperJavaLangObjectNull = (helper) != (null);
        // A click arriving before setHelper has been called is dropped.
        if (helperJavaLangObjectNull) {

            helper.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
