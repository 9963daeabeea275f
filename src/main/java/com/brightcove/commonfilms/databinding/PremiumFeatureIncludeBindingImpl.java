/*
 * Binds a Feature to the premium feature row by passing its icon string to the image view helper
 * and its name to the text view. setFeature, or setVariable with id 67, stores the value, sets bit
 * 0x1 and requests a rebind; executeBindings then copies and clears the flags and updates the
 * views. The Feature is not observed, so changes made inside it appear only after setFeature is
 * called again or the binding is invalidated.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Feature;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

import adapters.TextBindingAdapter;

public class PremiumFeatureIncludeBindingImpl extends PremiumFeatureIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings needs no extra tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;

    public PremiumFeatureIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PremiumFeatureIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.featureIcon.setTag(null);
        this.featureName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it alone makes the next pass rebind both the
                // feature views and the font.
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
    protected boolean onFieldChange(
        int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFeature(Feature Feature) {
        // Stored without updateRegistration, so property changes inside the Feature never reach
        // onFieldChange.
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 67 is the same id that setVariable accepts for feature.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // feature
        if (67 == variableId) {
            setFeature((Feature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setFeature during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureIcon = null;
        java.lang.String featureName = null;
        com.brightcove.commonfilms.data.model.Feature feature = mFeature;

        // 0x3 is the feature bit or the full-refresh bit; a null feature leaves both values null,
        // and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feature != null) {
                    // read feature.icon
                    featureIcon = feature.getIcon();
                    // read feature.name
                    featureName = feature.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingUtil.setImageUrlNoFade(this.featureIcon, featureIcon);
            TextBindingAdapter.setText(this.featureName, featureName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The font depends on no variable, so setting a feature alone (flags 0x1) skips
                // this step.
                CustomBindingUtil.setFont(this.featureName, this.featureName.getResources().getString(R.string.font_custom_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
