/*
 * Fills the suspended_subscription layout from a SuspendedSubscriptionHelper. Title and message
 * come from the helper, fonts and the button listener are set only on a full rebind, and a
 * tryAgain click goes to the helper's onClickOk. Changes only set bits in mDirtyFlags and call
 * requestRebind; executeBindings later takes and clears those bits and updates just the views they
 * cover.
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

public class SuspendedSubscriptionBindingImpl extends SuspendedSubscriptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only offline_dialog_image is found by resource id, into slot 4; slots 0 to 3 are filled by
     * mapBindings from the tags the other views carry.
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
     * Built once in the constructor with source id 1, so clicks come back through
     * _internalCallbackOnClick. It is attached to tryAgain only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1L: helper changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public SuspendedSubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 title, 2 description, 3 button, 4 image, matching the casts
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuspendedSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineDescription.setTag(null);
        this.offlineTitle.setTag(null);
        this.tryAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores the helper before setting bit 0x1, so the pending pass reads the new value.
        // notifyPropertyChanged(73) uses the same id that setVariable maps to the helper.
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
        // Copying and zeroing under the lock means a setHelper that lands during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperTitle = null;
        java.lang.String helperMessage = null;
        com.brightcove.commonfilms.auth.SuspendedSubscriptionHelper helper = mHelper;

        // Example: after the first pass, setHelper leaves the flags at 0x1, and 0x1 & 0x3 is
        // non-zero, so both texts refresh. The 0x2 block with fonts and the listener is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null helper leaves both strings null, so the title and description are set to
                // null text.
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



        // Reads mHelper at click time, so a click before any helper is set, or after it is cleared
        // to null, does nothing.
        helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {




            helper.onClickOk();
        }
    }
}
