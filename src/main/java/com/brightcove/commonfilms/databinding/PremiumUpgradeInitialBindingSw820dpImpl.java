/*
 * Binds a PremiumUpgrade model onto the premium upgrade screen's scroll view, background image,
 * titles and four call-to-action buttons. setData and invalidateAll record what changed as bits in
 * mDirtyFlags under the object's lock and then ask for a rebind. executeBindings takes and clears
 * those bits in one step, reads the model once into locals, and writes text and visibility to the
 * views. Fonts and the login background image are written only when bit 0x2 is set. invalidateAll
 * sets that bit and setData does not, so styling is applied on the first pass and after full
 * invalidations but not on a plain data change.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.PremiumUpgrade;
import com.brightcove.commonfilms.data.model.Subscription;

import java.util.List;

public class PremiumUpgradeInitialBindingSw820dpImpl extends PremiumUpgradeInitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, in slots 9 to 13
        // of the bindings array. Slots 0 to 8 hold the views that carry bindings. These slot
        // numbers must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_sub_view, 9);
        sViewsWithIds.put(R.id.first_features_layout, 10);
        sViewsWithIds.put(R.id.second_sub_view, 11);
        sViewsWithIds.put(R.id.second_features_layout, 12);
        sViewsWithIds.put(R.id.subscription_barrier, 13);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView loginBackground;
    @NonNull
    private final TextView subscriptionTitle;
    @NonNull
    private final TextView firstSubTitle;
    @NonNull
    private final TextView secondSubTitle;
    // 0x1: data changed, 0x2: fonts and background still to be applied
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and fills an array of 14 views, one more than
     * the highest slot (13). The private constructor then unpacks that array.
     */
    public PremiumUpgradeInitialBindingSw820dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PremiumUpgradeInitialBindingSw820dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is why
        // onFieldChange always returns false. Each index cast here must name the view type at that
        // slot, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.continueCta.setTag(null);
        this.continueCtaSubbed.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loginBackground = (android.widget.ImageView) bindings[1];
        this.loginBackground.setTag(null);
        this.subscriptionTitle = (android.widget.TextView) bindings[2];
        this.subscriptionTitle.setTag(null);
        this.firstSubTitle = (android.widget.TextView) bindings[3];
        this.firstSubTitle.setTag(null);
        this.secondSubTitle = (android.widget.TextView) bindings[4];
        this.secondSubTitle.setTag(null);
        this.moreCta.setTag(null);
        this.moreCtaSubbed.setTag(null);
        // setRootTag links this binding to its root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Called last so that the first rebind runs only after every view field has been assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in. One bit still drives both passes, because
     * executeBindings tests 0x3 for data and 0x2 for styling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit from setData or invalidateAll has not yet been consumed by
     * executeBindings.
     */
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
     * Accepts only variable id 34 and routes it to setData; any other id returns false so the
     * caller knows it was not handled. A value of the wrong type for id 34 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setData((com.brightcove.commonfilms.data.model.PremiumUpgrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are ORed, so several setData calls before the next rebind merge into one
     * executeBindings pass, and that pass uses the latest model. The model is stored in the
     * inherited mData field before the flag is set.
     */
    @Override
    public void setData(@Nullable com.brightcove.commonfilms.data.model.PremiumUpgrade Data) {
        mData = Data;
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

    /**
     * Copies and zeroes the flags inside the lock. A setData that arrives while views are being
     * written therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContinueCta = null;
        List<Subscription> dataSubscriptions = null;
        boolean dataSubscribed = false;
        int subscribedVisibility = 0;
        PremiumUpgrade data = this.mData;
        String secondSubscriptionHeader = null;
        int notSubscribedVisibility = 0;
        int subscriptionTitleVisibility = 0;
        Subscription secondSubscription = null;
        String dataMoreCta = null;
        Subscription firstSubscription = null;
        String firstSubscriptionHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the getters are skipped and the locals keep their defaults:
                // null texts and subscribed = false. In that case the unsubscribed buttons are
                // VISIBLE, the subscribed ones are GONE and the subscription title is INVISIBLE.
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

                // read data.subscribed ? View.VISIBLE : View.GONE
                subscribedVisibility = (dataSubscribed) ? (View.VISIBLE) : (View.GONE);
                // read data.subscribed ? View.GONE : View.VISIBLE
                notSubscribedVisibility = (dataSubscribed) ? (View.GONE) : (View.VISIBLE);
                // read data.subscribed ? View.VISIBLE : View.INVISIBLE
                subscriptionTitleVisibility = (dataSubscribed) ? (View.VISIBLE) : (View.INVISIBLE);
                // getFromList returns null for an index past the end of the list. For example, a
                // list with one subscription gives secondSubscription = null, so
                // secondSubscriptionHeader stays null.
                if (dataSubscriptions != null) {
                    // read data.subscriptions[1]
                    secondSubscription = ViewDataBinding.getFromList(dataSubscriptions, 1);
                    // read data.subscriptions[0]
                    firstSubscription = ViewDataBinding.getFromList(dataSubscriptions, 0);
                }
                // read data.subscriptions[1].header
                secondSubscriptionHeader = (secondSubscription != null) ? (secondSubscription.getHeader()) : (null);
                // read data.subscriptions[0].header
                firstSubscriptionHeader = (firstSubscription != null) ? (firstSubscription.getHeader()) : (null);
        }
        // Each call to action exists as a pair of buttons that receive the same text, and only one
        // button of each pair is shown. For example, subscribed = true shows continueCtaSubbed and
        // moreCtaSubbed and sets the other two to GONE. The title uses INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.continueCta, dataContinueCta);
            this.continueCta.setVisibility(notSubscribedVisibility);
            TextBindingAdapter.setText(this.continueCtaSubbed, dataContinueCta);
            this.continueCtaSubbed.setVisibility(subscribedVisibility);
            this.subscriptionTitle.setVisibility(subscriptionTitleVisibility);
            TextBindingAdapter.setText(this.firstSubTitle, firstSubscriptionHeader);
            TextBindingAdapter.setText(this.secondSubTitle, secondSubscriptionHeader);
            TextBindingAdapter.setText(this.moreCta, dataMoreCta);
            this.moreCta.setVisibility(notSubscribedVisibility);
            TextBindingAdapter.setText(this.moreCtaSubbed, dataMoreCta);
            this.moreCtaSubbed.setVisibility(subscribedVisibility);
        }
        // The background URL is read from the AdminConsoleConfigVars singleton only on this pass.
        // A later change to that value does not appear until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.continueCta, this.continueCta.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.continueCtaSubbed, this.continueCtaSubbed.getResources().getString(R.string.font_custom_book));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.loginBackground, com.brightcove.commonfilms.AdminConsoleConfigVars.getInstance().getLoginBackground());
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.subscriptionTitle, this.subscriptionTitle.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.firstSubTitle, this.firstSubTitle.getResources().getString(R.string.font_custom_display_bold));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.secondSubTitle, this.secondSubTitle.getResources().getString(R.string.font_custom_display_bold));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreCta, this.moreCta.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.moreCtaSubbed, this.moreCtaSubbed.getResources().getString(R.string.font_custom_medium));
        }
    }
}
