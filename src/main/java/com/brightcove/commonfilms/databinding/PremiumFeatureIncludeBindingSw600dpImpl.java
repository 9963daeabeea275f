/*
 * Fills a feature entry's layout: the Feature's icon URL goes to an image view, and its name and
 * description go to two text views, which also get fixed fonts. setFeature and invalidateAll only
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and applies just what they call for. Bit 0x1 means a new feature, and
 * bit 0x2 means a full refresh that also reapplies the fonts.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class PremiumFeatureIncludeBindingSw600dpImpl extends PremiumFeatureIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView descriptionView;
    /**
     * Starts with every bit set, so the binding reports pending work from construction; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public PremiumFeatureIncludeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 4-slot array; with no includes and no
        // id-only views, each slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PremiumFeatureIncludeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to place each view in the array, so they are cleared once the
        // references are held.
        this.featureIcon.setTag(null);
        this.featureName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1; the feature is still
                // rebound because executeBindings tests 0x2 inside its 0x3 mask.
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
        // Only id 67 is handled; any other id changes nothing and returns false. A non-Feature
        // value under id 67 fails the cast.
        if (67 == variableId) {
            setFeature((com.brightcove.commonfilms.data.model.Feature) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.brightcove.commonfilms.data.model.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Taking and clearing the bits under the lock means a setFeature that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureDescription = null;
        java.lang.String featureIcon = null;
        java.lang.String featureName = null;
        com.brightcove.commonfilms.data.model.Feature feature = mFeature;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null feature leaves all three strings null, so the views are bound with null
                // rather than keeping their old values.
                if (feature != null) {
                    // read feature.description
                    featureDescription = feature.getDescription();
                    // read feature.icon
                    featureIcon = feature.getIcon();
                    // read feature.name
                    featureName = feature.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setImageUrlNoFade(this.featureIcon, featureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureName, featureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, featureDescription);
        }
        // Fonts depend only on resources, so they are applied only on a full refresh. setFeature
        // alone leaves dirtyFlags at 0x1, which passes the 0x3 test above but skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.featureName, this.featureName.getResources().getString(R.string.font_custom_medium));
            com.brightcove.commonfilms.utils.CustomBindingUtil.setFont(this.descriptionView, this.descriptionView.getResources().getString(R.string.font_custom_book));
        }
    }
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
