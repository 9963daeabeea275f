/*
 * Supplies the concrete binding for the nav drawer layout, whose only bound values are fixed start
 * drawables on the settings, log-in and log-out items. mapBindings fills an eleven-slot array from
 * the view tree. The private constructor passes slots to the superclass in its parameter order,
 * keeps slot 0 as the root LinearLayout, and then calls invalidateAll to set dirty flag 0x1.
 * executeBindings snapshots and clears the flags under the lock and applies the three drawables
 * through CustomBindingUtil when bit 0x1 was set.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.CustomBindingUtil;

public class NavDrawerBindingImpl extends NavDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 come from view ids. Slots 1 to 3 are absent from this table, and the
        // constructor reads them as the settings, log-out and log-in items and clears their tags.
        sViewsWithIds.put(R.id.logo_to_show_when_logged_out, 4);
        sViewsWithIds.put(R.id.divider_to_show_when_logged_out, 5);
        sViewsWithIds.put(R.id.dynamic_nav_drawer, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.version_info, 8);
        sViewsWithIds.put(R.id.built_middleware_version_info, 9);
        sViewsWithIds.put(R.id.middleware_version_info, 10);
    }
    // views
    @NonNull
    private final LinearLayout boundRoot;

    public NavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id table above; for example, slot 9 is
        // built_middleware_version_info and goes to the second parameter,
        // builtMiddlewareVersionInfo.
        super(bindingComponent, root, 0
            , (com.brightcove.commonfilms.views.FontTextView) bindings[1]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[3]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[10]
            , (com.brightcove.commonfilms.views.FontTextView) bindings[8]
            );
        // Tags are cleared on the three items that executeBindings writes to, and on the root
        // below.
        this.appSettingsMenuItem.setTag(null);
        this.logInMenuItem.setTag(null);
        this.logOutMenuItem.setTag(null);
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the drawables are applied once the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a bit set while the drawables
            // are being applied is kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll. The initial all-ones value also includes it, so a pass
        // that ran before invalidateAll would still apply the drawables.
        if ((dirtyFlags & 0x1L) != 0) {
            CustomBindingUtil.setDrawableStart(this.appSettingsMenuItem, R.drawable.settings_icon);
            CustomBindingUtil.setDrawableStart(this.logInMenuItem, R.drawable.logout_vector);
            CustomBindingUtil.setDrawableStart(this.logOutMenuItem, R.drawable.logout_vector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
