/*
 * Binds a PremiumUpgradeMore model onto the premium_upgrade_more layout's header, message, note,
 * call-to-action button and background image. It differs from PremiumUpgradeMoreBindingImpl in
 * where the button and note sit in the bindings array. Bits in mDirtyFlags, set by setData (0x1)
 * and invalidateAll (0x2), decide what executeBindings writes. Data fields and visibility are
 * written when either bit is set. Fonts and the background are written only for 0x2.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.brightcove.commonfilms.R;

public class PremiumUpgradeMoreBindingSw600dpImpl extends PremiumUpgradeMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card is the only view reached through its id, at slot 6. The remaining slots 0 to 5
        // come from binding markers on the views.
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView backgroundImage;
    // 0x1: data changed, 0x2: fonts and background still to be applied
    private long mDirtyFlags = -1L;

    public PremiumUpgradeMoreBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 7 slots, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumUpgradeMoreBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this class the button is at slot 5 and the note at slot 4, swapped compared with
        // PremiumUpgradeMoreBindingImpl. A cast at the wrong index fails with ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the markers that mapBindings used to find the bound views.
        this.cta.setTag(null);
        this.header.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.message.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // The initial invalidation comes last so that executeBindings never sees an unassigned
        // view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone triggers both the data pass and the styling pass on the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending while mDirtyFlags is nonzero, meaning a setData or invalidateAll has not yet been
     * applied to the views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles variable id 34 only, by casting the value and calling setData. Other ids are
        // reported as not set.
        if (34 == variableId) {
            setData((com.brightcove.commonfilms.data.model.PremiumUpgradeMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brightcove.commonfilms.data.model.PremiumUpgradeMore Data) {
        // Stores the model, ORs in 0x1 under the lock, notifies listeners of id 34, and schedules
        // a rebind. Calls made before that rebind merge into one pass.
        data = Data;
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
        // Taking the flags and resetting them inside one synchronized block ensures a setData that
        // runs during binding triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNote = null;
        android.text.Spanned MessageStrToHtmlDataMessageWorkaround = null;
        boolean androidTextTextUtilsIsEmptyDataNote = false;
        com.brightcove.commonfilms.data.model.PremiumUpgradeMore data = this.data;
        java.lang.String dataMessage = null;
        int androidxDatabindingViewDataBinding0VISIBLE = 0;
        java.lang.String dataCta = null;
        java.lang.String dataHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at null or false. The result is empty texts and
                // a hidden note.
                if (data != null) {
                    // read data.note
                    dataNote = data.getNote();
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.cta
                    dataCta = data.getCta();
                    // read data.header
                    dataHeader = data.getHeader();
                }
                // read android.text.TextUtils.isEmpty(data.getNote())
                androidTextTextUtilsIsEmptyDataNote = android.text.TextUtils.isEmpty(dataNote);
                // read Html.fromHtml(data.getMessage())
                if (dataMessage != null) {
                    // Converting only non-null messages keeps the Spanned null for a missing
                    // message instead of calling Html.fromHtml on null.
                    MessageStrToHtmlDataMessageWorkaround = android.text.Html.fromHtml(dataMessage);
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyDataNote) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(data.getNote()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBinding0VISIBLE = (androidTextTextUtilsIsEmptyDataNote) ? (View.GONE) : (View.VISIBLE);
        }
        // The note is GONE when TextUtils.isEmpty reports null or "" and VISIBLE otherwise. For
        // example, a note of "Cancel anytime" shows it. The message keeps the styling produced by
        // Html.fromHtml.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.cta, dataCta);
            TextBindingAdapter.setText(this.header, dataHeader);
            TextBindingAdapter.setText(this.message, MessageStrToHtmlDataMessageWorkaround);
            TextBindingAdapter.setText(this.note, dataNote);
            this.note.setVisibility(androidxDatabindingViewDataBinding0VISIBLE);
        }
        // These writes run only when 0x2 is set, so they follow invalidateAll but not setData. The
        // background URL comes from the AdminConsoleConfigVars singleton at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.cta, this.cta.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.header, this.header.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.backgroundImage, com.brightcove.commonfilms.AdminConsoleConfigVars.getInstance().getLoginBackground());
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.message, this.message.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.note, this.note.getResources().getString(R.string.font_custom_book));
        }
    }
}
