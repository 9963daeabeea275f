/*
 * Binds the same reviews-and-awards views as ReviewsAndAwardsBindingImpl to a DetailItemViewModel,
 * with identical logic. setViewModel and change notifications from the model OR bit 0x1 into
 * mDirtyFlags and request a rebind, while invalidateAll sets bit 0x2. executeBindings consumes
 * these bits. Either bit refreshes the three award texts and hides any divider whose following
 * award is null. Only 0x2 reapplies the custom fonts, and the constructor's call to invalidateAll
 * ensures that happens on the first pass.
 */
package com.brightcove.commonfilms.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class ReviewsAndAwardsBindingW820dpImpl extends ReviewsAndAwardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the barrier id slot 7 among the eight views collected by mapBindings.
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // dirty flags: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReviewsAndAwardsBindingW820dpImpl(DataBindingComponent c, @NonNull View root) {
        this(c, root, mapBindings(c, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true, marking the model dirty, only for field id 0; other ids are ignored.
     */
    private boolean onChangeViewModel(DetailItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot-and-reset runs under the same lock the setters use, so a bit set by another
        // thread between the read and the clear cannot go missing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailItemViewModel viewModel = this.viewModel;
        SpannableStringBuilder firstAwardText = null;
        SpannableStringBuilder secondAwardText = null;
        SpannableStringBuilder thirdAwardText = null;
        int firstDividerVisibility = 0;
        int secondDividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0L) {
            // Skipping this for a null model keeps all three texts null, which makes both dividers
            // GONE.
            if (viewModel != null) {
                thirdAwardText = viewModel.getAward(2, getRoot().getContext());
                firstAwardText = viewModel.getAward(0, getRoot().getContext());
                secondAwardText = viewModel.getAward(1, getRoot().getContext());
            }
            boolean thirdAwardMissing = thirdAwardText == null;
            boolean secondAwardMissing = secondAwardText == null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= thirdAwardMissing ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= secondAwardMissing ? 0x20L : 0x10L;
            }
            // a divider is hidden when the award below it is missing
            secondDividerVisibility = thirdAwardMissing ? View.GONE : View.VISIBLE;
            // Example: if getAward(1, …) returns null but getAward(2, …) does not, the first
            // divider becomes GONE and the second VISIBLE.
            if (secondAwardMissing) {
                firstDividerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            b0.e_2.b(this.firstAward, firstAwardText);
            this.firstAwardDivider.setVisibility(firstDividerVisibility);
            b0.e_2.b(this.secondAward, secondAwardText);
            this.secondAwardDivider.setVisibility(secondDividerVisibility);
            b0.e_2.b(this.thirdAward, thirdAwardText);
        }
        // Fonts come from string resources, not from the model, so they are applied only when 0x2
        // is set.
        if ((dirtyFlags & 0x2L) != 0L) {
            CustomBindingUtil.setFont(this.firstAward, this.firstAward.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.reviewsTitle, this.reviewsTitle.getResources().getString(R.string.font_custom_display_regular));
            CustomBindingUtil.setFont(this.secondAward, this.secondAward.getResources().getString(R.string.font_custom_book));
            CustomBindingUtil.setFont(this.thirdAward, this.thirdAward.getResources().getString(R.string.font_custom_book));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as 0x2 before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 alone already covers the model work through
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DetailItemViewModel viewModel) {
        // Ties slot 0 to the new model so its later notifications arrive through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    private ReviewsAndAwardsBindingW820dpImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Passes a local field count of 1 and the views from slots 1 to 7, cast to the types the
        // superclass constructor declares.
        super(c, root, 1
            , (Barrier) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            );
        this.firstAward.setTag(null);
        this.firstAwardDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewsTitle.setTag(null);
        this.secondAward.setTag(null);
        this.secondAwardDivider.setTag(null);
        this.thirdAward.setTag(null);
        setRootTag(root);
        // Ensures the initial full bind by leaving 0x2 as the only flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (152 == variableId) {
            setViewModel((DetailItemViewModel) variable);
            variableSet = true;
        }
        else {
            // Ids other than 152 are reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DetailItemViewModel) object, fieldId);
    }
}
