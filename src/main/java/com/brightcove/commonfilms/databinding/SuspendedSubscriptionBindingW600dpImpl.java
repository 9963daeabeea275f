/*
 * Drives the w600dp variant of suspended_subscription from a SuspendedSubscriptionHelper. The
 * helper's title and message go into two TextViews, tryAgain clicks call the helper's onClickOk,
 * and fonts plus the click listener are applied on full rebinds. Every state change ends in
 * requestRebind after marking mDirtyFlags. executeBindings consumes those marks, so repeated
 * changes before a frame collapse into one pass.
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
import com.brightcove.commonfilms.generated.callback.OnClickListener;

public class SuspendedSubscriptionBindingW600dpImpl extends SuspendedSubscriptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps offline_dialog_image by id to slot 4; the remaining views are located through their
     * tags rather than this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_dialog_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Tagged with source id 1; a click on tryAgain reaches _internalCallbackOnClick through it,
     * once a full rebind has attached it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1L: helper changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public SuspendedSubscriptionBindingW600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings: slot 0 is the root ConstraintLayout, 1 the title, 2 the
     * description, 3 the button and 4 the image.
     */
    private SuspendedSubscriptionBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views located by tag have that tag cleared once mapping is done; the image view was
        // found by id and is left alone.
        this.rootLayout.setTag(null);
        this.offlineDescription.setTag(null);
        this.offlineTitle.setTag(null);
        this.tryAgain.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit as the last step, after every field is assigned, so the first
        // pass can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x2 already reaches every view that 0x1 would:
                // both bits fall inside the 0x3 text mask.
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
        boolean variableSet = true;
        // 73 is the id this class uses for the helper variable; any other id is left unset and
        // reported as false.
        if (73 == variableId) {
            setHelper((com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _mInternalDirtyFlags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change made while views are
            // updating leaves a non-zero flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperTitle = null;
        java.lang.String helperMessage = null;
        com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper helper = mHelper;

        // Both the helper bit and the full-rebind bit trigger a text refresh; for example, flags
        // 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a helper both strings stay null, so the two TextViews are set to null
                // text.
                if (helper != null) {
                    // read helper.title
                    helperTitle = helper.getTitle();
                    // read helper.message
                    helperMessage = helper.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.offlineDescription, helperMessage);
            TextViewBindingAdapter.setText(this.offlineTitle, helperTitle);
        }
        // Fonts and the click listener depend on nothing that changes, so they are set only when
        // bit 0x2 is present, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.offlineDescription, this.offlineDescription.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.offlineTitle, this.offlineTitle.getResources().getString(R.string.font_custom_display_medium));
            this.tryAgain.setOnClickListener(mCallback1);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.tryAgain, this.tryAgain.getResources().getString(R.string.font_custom_medium));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // helper
        com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper helper = mHelper;
        // helper != null
        boolean helperJavaLangObjectNull = false;



        // Reads the helper when the click happens, so a helper set after the last rebind still
        // receives it, and a null helper makes the click do nothing.
        helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {




            helper.onClickOk();
        }
    }
}
