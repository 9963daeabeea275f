/*
 * Binds a PremiumUpgradeMore model onto the premium_upgrade_more layout: header, HTML-formatted
 * message, optional note, call-to-action button and a background image. setData marks bit 0x1, and
 * invalidateAll replaces the flags with 0x2. Both request a rebind. executeBindings consumes the
 * flags, reads the model once, and writes text and visibility when either bit is set. Fonts and
 * the background image are written only when 0x2 is set. The note is hidden whenever it is empty.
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

public class PremiumUpgradeMoreBindingImpl extends PremiumUpgradeMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card has an id without a binding expression, so it alone is mapped here, to
        // slot 6. Slots 0 to 5 are the bound views.
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView backgroundImage;
    // 0x1: data changed, 0x2: fonts and background still to be applied
    private long mDirtyFlags = -1L;

    public PremiumUpgradeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, matching the highest slot used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumUpgradeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the button sits in slot 4 and the note in slot 5. These indices follow this
        // layout's view order and must change if that order changes.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tag each bound view carried for mapBindings to locate it.
        this.cta.setTag(null);
        this.header.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.message.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first binding pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 satisfies both the data test (0x3) and the styling test (0x2), so
                // one full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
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
        // Only id 34 is handled, and a value of the wrong type throws ClassCastException at the
        // cast. Any other id returns false.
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
        // Writes the inherited data field first, then sets 0x1 under the lock. Repeated calls
        // before a rebind collapse into one pass.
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
        // Reading and zeroing the flags together under the lock means changes made during binding
        // cause a new pass rather than being dropped.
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



                // With null data, every string stays null, so the note is GONE and the message
                // Spanned is null.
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
                MessageStrToHtmlDataMessageWorkaround = (dataMessage != null) ? android.text.Html.fromHtml(dataMessage) : null;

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
        // TextUtils.isEmpty is true for both null and "". For example, a note of "" hides the note
        // view, while "x" shows it. The message is passed as the Spanned from Html.fromHtml, so
        // markup such as <b> becomes styling instead of literal text. A null message skips
        // fromHtml and is passed as null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.cta, dataCta);
            TextBindingAdapter.setText(this.header, dataHeader);
            TextBindingAdapter.setText(this.message, MessageStrToHtmlDataMessageWorkaround);
            TextBindingAdapter.setText(this.note, dataNote);
            this.note.setVisibility(androidxDatabindingViewDataBinding0VISIBLE);
        }
        // Styling depends only on bit 0x2, so a data-only change leaves fonts and the background
        // as they were. The background URL is read from the AdminConsoleConfigVars singleton only
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.cta, this.cta.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.header, this.header.getResources().getString(R.string.font_custom_display_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrl(this.backgroundImage, com.brightcove.commonfilms.AdminConsoleConfigVars.getInstance().getLoginBackground());
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.message, this.message.getResources().getString(R.string.font_custom_display_regular));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.note, this.note.getResources().getString(R.string.font_custom_book));
        }
    }
}
