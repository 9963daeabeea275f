/*
 * Fills this premium upgrade layout variant from a PremiumUpgrade, where data.subscribed switches
 * between paired buttons rather than just showing a label. Each pair, continueCta with
 * continueCtaSubbed and moreCta with moreCtaSubbed, gets the same text, and one button of each
 * pair is VISIBLE while the other is GONE. The first two subscriptions' headers fill two text
 * views, and subHeaderOneView turns INVISIBLE when not subscribed. setData and invalidateAll set
 * bits in mDirtyFlags, and executeBindings takes and clears them under the lock. It rebinds data
 * on 0x1 or 0x2, and applies fonts and the background image on 0x2 only.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class PremiumUpgradeInitialBindingSw600dpImpl extends PremiumUpgradeInitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four card and feature container views have ids but no expressions. They take slots 9
        // to 12 after tagged views 0 to 8, which gives mapBindings its 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_sub_view, 9);
        sViewsWithIds.put(R.id.first_features_layout, 10);
        sViewsWithIds.put(R.id.second_sub_view, 11);
        sViewsWithIds.put(R.id.second_features_layout, 12);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.ImageView loginBackgroundView;
    @NonNull
    private final android.widget.TextView subHeaderOneView;
    @NonNull
    private final android.widget.TextView subHeaderOneTextView;
    @NonNull
    private final android.widget.TextView subHeaderZeroView;
    /**
     * Starts with all bits set, so the binding is pending from construction; the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public PremiumUpgradeInitialBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PremiumUpgradeInitialBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike PremiumUpgradeInitialBindingImpl, this layout supplies both subscribed-state
        // buttons in slots 7 and 8; only the barrier is absent and passed as null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) null
            );
        this.continueCta.setTag(null);
        this.continueCtaSubbed.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.loginBackgroundView = (android.widget.ImageView) bindings[1];
        this.loginBackgroundView.setTag(null);
        this.subHeaderOneView = (android.widget.TextView) bindings[2];
        this.subHeaderOneView.setTag(null);
        this.subHeaderOneTextView = (android.widget.TextView) bindings[3];
        this.subHeaderOneTextView.setTag(null);
        this.subHeaderZeroView = (android.widget.TextView) bindings[4];
        this.subHeaderZeroView.setTag(null);
        this.moreCta.setTag(null);
        this.moreCtaSubbed.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so fonts, the background image and data are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1; data is still rebound because 0x2 lies within
                // the 0x3 mask.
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
        // Only id 34 is handled; other ids change nothing and return false, and a
        // non-PremiumUpgrade value under 34 fails the cast.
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
            // Copy-and-clear under the lock lets a setData that arrives mid-pass leave fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int continueCtaGONEVISIBLE = 0;
        java.lang.String dataContinueCta = null;
        int continueCtaSubbedVISIBLEVISIBLEGONE = 0;
        com.brightcove.commonfilms.data.model.PremiumUpgrade data = mData;
        int dataSubscribedSubHeaderOneViewVISIBLEVISIBLEINVISIBLE = 0;
        java.lang.String dataSubscriptions1Header = null;
        boolean dataSubscribed = false;
        int dataSubscribedMoreCtaGONEVISIBLE = 0;
        java.lang.String dataMoreCta = null;
        com.brightcove.commonfilms.data.model.Subscription dataSubscriptions1 = null;
        java.util.List<com.brightcove.commonfilms.data.model.Subscription> dataSubscriptions = null;
        com.brightcove.commonfilms.data.model.Subscription dataSubscriptions0 = null;
        int dataSubscribedMoreCtaSubbedVISIBLEGONE = 0;
        java.lang.String dataSubscriptions0Header = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves dataSubscribed false, so the unsubscribed state shows:
                // continueCta and moreCta are visible with null text.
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
            // Marks the branch taken in the local copy only: bits 0x8, 0x20 and 0x80 when
            // subscribed, or 0x4, 0x10 and 0x40 when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubscribed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.subscribed ? View.GONE : View.VISIBLE
                continueCtaGONEVISIBLE = ((dataSubscribed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read data.subscribed ? View.VISIBLE : View.GONE
                continueCtaSubbedVISIBLEVISIBLEGONE = ((dataSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.subscribed ? View.VISIBLE : View.INVISIBLE
                dataSubscribedSubHeaderOneViewVISIBLEVISIBLEINVISIBLE = ((dataSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read data.subscriptions.get(1)
                dataSubscriptions1 = androidx.databinding.ViewDataBinding.getFromList(dataSubscriptions, 1);


                // read data.subscribed ? View.GONE : View.VISIBLE
                dataSubscribedMoreCtaGONEVISIBLE = ((dataSubscribed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read data.subscribed ? View.VISIBLE : View.GONE
                dataSubscribedMoreCtaSubbedVISIBLEGONE = ((dataSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.subscriptions.get(0)
                dataSubscriptions0 = androidx.databinding.ViewDataBinding.getFromList(dataSubscriptions, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // Headers need the entries resolved above; a null entry keeps its header null, so
                // that text view is bound to null.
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
            this.continueCta.setVisibility(continueCtaGONEVISIBLE);
            // Both buttons of a pair get the same label, so switching visibility never changes the
            // shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueCtaSubbed, dataContinueCta);
            this.continueCtaSubbed.setVisibility(continueCtaSubbedVISIBLEVISIBLEGONE);
            this.subHeaderOneView.setVisibility(dataSubscribedSubHeaderOneViewVISIBLEVISIBLEINVISIBLE);
            // Index 1's header goes to subHeaderOneTextView and index 0's to subHeaderZeroView;
            // subHeaderOneView itself gets only visibility and a font.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeaderOneTextView, dataSubscriptions1Header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeaderZeroView, dataSubscriptions0Header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCta, dataMoreCta);
            this.moreCta.setVisibility(dataSubscribedMoreCtaGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCtaSubbed, dataMoreCta);
            this.moreCtaSubbed.setVisibility(dataSubscribedMoreCtaSubbedVISIBLEGONE);
        }
        // Fonts and the background image run only on a full refresh; setData alone gives 0x1 and
        // skips this block. The background URL is read from AdminConsoleConfigVars here, so a
        // later change shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.continueCta, this.continueCta.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.continueCtaSubbed, this.continueCtaSubbed.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.loginBackgroundView, com.brightcove.commonfilms.AdminConsoleConfigVars.getInstance().getLoginBackground());
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subHeaderOneView, this.subHeaderOneView.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subHeaderOneTextView, this.subHeaderOneTextView.getResources().getString(R.string.font_custom_display_bold));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subHeaderZeroView, this.subHeaderZeroView.getResources().getString(R.string.font_custom_display_bold));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreCta, this.moreCta.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreCtaSubbed, this.moreCtaSubbed.getResources().getString(R.string.font_custom_medium));
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): data.subscribed branches
    flag mapping end*/
}
