/*
 * Binds the offline popup: sets fonts on the title, description and both buttons, and routes the
 * two button clicks to the helper. Fonts and listeners are applied only on the pass after
 * invalidateAll. Setting the helper just stores it, and each click reads the current helper at
 * that moment. No observable fields are registered, so helper changes never alter the views.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class OfflinePopupBindingImpl extends OfflinePopupBinding implements com.brightcove.commonfilms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no bindings of their own, so mapBindings is told to place
        // them at slots 5 and 6 of its array.
        sViewsWithIds.put(R.id.imageContainerView, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;


    public OfflinePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the ScrollView root, 1 to 4 are the tagged text views and buttons, and
        // 5 and 6 are the views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OfflinePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.descriptionLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.brightcove.commonfilms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on.
                dirtyFlags = 0x2L;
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
        // Only id 73 is accepted; other ids return false.
        if (73 == variableId) {
            setHelper((com.brightcove.commonfilms.offline.OfflinePopupHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.brightcove.commonfilms.offline.OfflinePopupHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x1 records the new helper. Example: after setHelper alone the pass sees 0x1,
            // and 0x1 & 0x2 is 0, so no view is touched, because the helper is read only when a
            // button is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // Flags are copied and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each font name is read from string resources through the view's own Resources.
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.descriptionLabel, this.descriptionLabel.getResources().getString(R.string.font_custom_display_regular));
            this.primaryButton.setOnClickListener(mCallback8);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.primaryButton, this.primaryButton.getResources().getString(R.string.font_custom_medium));
            this.secondaryButton.setOnClickListener(mCallback9);
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.secondaryButton, this.secondaryButton.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.titleLabel, this.titleLabel.getResources().getString(R.string.font_custom_display_medium));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // A click while mHelper is null is ignored. Otherwise the primary button runs
            // onClickTryAgain and the secondary runs onClickMyDownloads.
            switch(sourceId) {
                case 1: {
                    com.brightcove.commonfilms.offline.OfflinePopupHelper helper = mHelper;
                    // helper != null
                    boolean javaLangObjectNull = false;



                    javaLangObjectNull = (helper) != (null);
                    if (javaLangObjectNull) {
                        // helper.onClickTryAgain()

                        helper.onClickTryAgain();
                    }
                    break;
                }
                case 2: {
                    com.brightcove.commonfilms.offline.OfflinePopupHelper helper = mHelper;
                    // helper != null
                    boolean javaLangObjectNull = false;



                    javaLangObjectNull = (helper) != (null);
                    if (javaLangObjectNull) {
                        // helper.onClickMyDownloads()

                        helper.onClickMyDownloads();
                    }
                    break;
                }
            }
    }
}
