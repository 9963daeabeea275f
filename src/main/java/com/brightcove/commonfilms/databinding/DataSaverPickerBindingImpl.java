/*
 * Concrete binding for data_saver_picker with no variables and no observed objects. It maps the
 * two views, and its dirty-flag handling only records a pending rebind and clears it again.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.views.FontTextView;

public class DataSaverPickerBindingImpl extends DataSaverPickerBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    public DataSaverPickerBindingImpl(DataBindingComponent owner, View root) {
        // Maps two views: index 0 is the root LinearLayout found by its tag, and index 1 is the
        // title found by ID through sViewsWithIds.
        this(owner, root, ViewDataBinding.mapBindings(owner, root, 2, sIncludes, sViewsWithIds));
    }
    
    private DataSaverPickerBindingImpl(DataBindingComponent owner, View root, Object[] bindings) {
        super(owner, root, 0, (FontTextView) bindings[1], (LinearLayout) bindings[0]);
        // Starting at -1, invalidateAll then leaves exactly bit 1 set and requests a rebind.
        this.mDirtyFlags = -1;
        this.pickerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        boolean z = true;
        return z;
    }
    
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, and hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sIncludes = null;
        SparseIntArray sparse = new SparseIntArray();
        sViewsWithIds = sparse;
        // The title has an ID but no binding tag, so it is located by ID and placed in slot 1.
        sparse.put(R.id.data_saver_title, 1);
    }
}
