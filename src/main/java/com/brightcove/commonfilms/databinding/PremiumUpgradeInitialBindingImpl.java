/*
 * Fills the premium upgrade screen from a PremiumUpgrade: the continue and more button labels, the
 * headers of the first two subscriptions, and a label shown only when data.subscribed is true.
 * setData and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object lock, reads the data, derives visibility and writes the
 * views. Bit 0x1 marks new data, and bit 0x2 marks a full refresh that also applies fonts and the
 * login background image.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class PremiumUpgradeInitialBindingImpl extends PremiumUpgradeInitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_sub_view, 7);
        sViewsWithIds.put(R.id.second_features_layout, 8);
        sViewsWithIds.put(R.id.second_sub_view, 9);
        sViewsWithIds.put(R.id.first_features_layout, 10);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.ImageView loginBackgroundView;
    @NonNull
    private final android.widget.TextView headerOneView;
    @NonNull
    private final android.widget.TextView subscribedLabelView;
    @NonNull
    private final android.widget.TextView headerZeroView;
    /**
     * Starts with all bits set so work is pending from construction; the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public PremiumUpgradeInitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PremiumUpgradeInitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 hold the two buttons, and slots 7 to 10 hold the card and feature
        // containers. This layout has no subscribed-state buttons or barrier, so null is passed
        // for those three handles.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) null
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) null
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) null
            );
        this.continueCta.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.loginBackgroundView = (android.widget.ImageView) bindings[1];
        this.loginBackgroundView.setTag(null);
        this.headerOneView = (android.widget.TextView) bindings[2];
        this.headerOneView.setTag(null);
        this.subscribedLabelView = (android.widget.TextView) bindings[3];
        this.subscribedLabelView.setTag(null);
        this.headerZeroView = (android.widget.TextView) bindings[4];
        this.headerZeroView.setTag(null);
        this.moreCta.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so fonts, the background image and data are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but data is still rebound because 0x2 falls
                // inside the 0x3 mask.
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
        // Only id 34 is handled; other ids return false and change nothing.
        if (34 == variableId) {
            setData((com.brightcove.commonfilms.data.model.PremiumUpgrade) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brightcove.commonfilms.data.model.PremiumUpgrade Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a setData that races this pass leave fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSubscribedVISIBLEGONE = 0;
        java.lang.String dataContinueCta = null;
        com.brightcove.commonfilms.data.model.PremiumUpgrade data = mData;
        java.lang.String dataSubscriptions1Header = null;
        boolean dataSubscribed = false;
        java.lang.String dataMoreCta = null;
        com.brightcove.commonfilms.data.model.Subscription dataSubscriptions1 = null;
        java.util.List<com.brightcove.commonfilms.data.model.Subscription> dataSubscriptions = null;
        com.brightcove.commonfilms.data.model.Subscription dataSubscriptions0 = null;
        java.lang.String dataSubscriptions0Header = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and dataSubscribed stays false, so the
                // subscribed label is hidden and all texts are bound to null.
                if (data != null) {
                    // read data.continueCta
                    dataContinueCta = data.getContinueCta();
                    // read data.subscribed
                    dataSubscribed = data.getSubscribed();
                    // read data.subscriptions
                    dataSubscriptions = data.getSubscriptions();
                    // read data.moreCta
                    dataMoreCta = data.getMoreCta();
                }
            // Records the branch taken for data.subscribed in the local copy only: 0x8 when true,
            // 0x4 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubscribed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.subscribed ? View.VISIBLE : View.GONE
                dataSubscribedVISIBLEGONE = ((dataSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.subscriptions.get(1)
                dataSubscriptions1 = androidx.databinding.ViewDataBinding.getFromList(dataSubscriptions, 1);


                // read data.subscriptions.get(0)
                dataSubscriptions0 = androidx.databinding.ViewDataBinding.getFromList(dataSubscriptions, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // Headers are read in a second step because they need the list entries resolved
                // above; each null entry keeps its header null.
                if (dataSubscriptions0 != null) {
                    // read data.subscriptions.get(0).header
                    dataSubscriptions0Header = dataSubscriptions0.getHeader();
                }

                if (dataSubscriptions1 != null) {
                    // read data.subscriptions.get(1).header
                    dataSubscriptions1Header = dataSubscriptions1.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueCta, dataContinueCta);
            // Index 1's header goes to headerOneView, and index 0's goes to headerZeroView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerOneView, dataSubscriptions1Header);
            this.subscribedLabelView.setVisibility(dataSubscribedVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerZeroView, dataSubscriptions0Header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCta, dataMoreCta);
        }
        // Only a full refresh applies fonts and the background image. The image URL is read from
        // AdminConsoleConfigVars at this point, so a later change there shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.continueCta, this.continueCta.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.loginBackgroundView, com.brightcove.commonfilms.AdminConsoleConfigVars.getInstance().getLoginBackground());
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.headerOneView, this.headerOneView.getResources().getString(R.string.font_custom_display_bold));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subscribedLabelView, this.subscribedLabelView.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.headerZeroView, this.headerZeroView.getResources().getString(R.string.font_custom_display_bold));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreCta, this.moreCta.getResources().getString(R.string.font_custom_medium));
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): data.subscribed branches
    flag mapping end*/
}
