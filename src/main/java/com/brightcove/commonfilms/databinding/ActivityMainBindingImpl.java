/*
 * Concrete binding for activity_main that gathers the layout's views into numbered slots, passes
 * them to ActivityMainBinding, and on a rebind chooses the toolbar kids logo drawable by device
 * type. sViewsWithIds maps resource ids to slot indices for the views with ids. Slots 0 and 1 are
 * not in that map and have their tags cleared after mapping. One dirty bit, read and written only
 * while synchronized on this instance, records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings consumes it.
 */
package com.brightcove.commonfilms.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import adapters.ImageAdapters;

import resources.DrawableResources;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.utils.DeviceType;
import com.brightcove.commonfilms.views.FontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices run from 2 to 12 and must match the objs indices read in the private
        // constructor; slot 0 (the root) and slot 1 (the kids logo) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.logo_layout, 4);
        sViewsWithIds.put(R.id.mini_logo, 5);
        sViewsWithIds.put(R.id.back_arrow, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.nav_host_container, 9);
        sViewsWithIds.put(R.id.loading_overlay, 10);
        sViewsWithIds.put(R.id.alert_layout, 11);
        sViewsWithIds.put(R.id.bottom_nav, 12);
    }

    private long dirtyFlags;

    public ActivityMainBindingImpl(@NonNull DataBindingComponent root, @NonNull View v) {
        // Reserves 13 slots, one for each index from 0 to 12, before handing the filled array to
        // the private constructor.
        this(root, v, mapBindings(root, v, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent root, View v, Object[] objs) {
        super(root, v, 0
        , (LinearLayout) objs[11]
        , (AppBarLayout) objs[2]
        , (ImageView) objs[6]
        , (BottomNavigationView) objs[12]
        , (CoordinatorLayout) objs[0]
        , (ImageView) objs[1]
        , (FrameLayout) objs[10]
        , (FrameLayout) objs[4]
        , (FrameLayout) objs[8]
        , (ImageView) objs[5]
        , (FragmentContainerView) objs[9]
        , (Toolbar) objs[3]
        , (FontTextView) objs[7]
        );
        // Marks every bit dirty, and invalidateAll then narrows the flags to the single value 1,
        // so the first executeBindings applies the logo.
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        this.kidsLogo.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags under the lock, so this cannot interleave with executeBindings reading
        // and clearing them.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id and value as accepted without storing anything, since this class has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a rebind requested while this method
        // runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (DeviceType.isTablet(getRoot().getContext())) {
                dirtyFlags |= 0x4L;
            }
            else {
                dirtyFlags |= 0x2L;
            }
        }
        // With bit 1 set, a tablet gets logo_toolbar_kids_tablet and any other device gets
        // logo_toolbar_kids. For example, the first pass after construction sees flags equal to 1
        // and takes this branch.
        if ((dirtyFlags & 0x1L) != 0) {
            // tablets get their own kids logo
            boolean isTablet = DeviceType.isTablet(getRoot().getContext());
            Context kidsLogoContext = this.kidsLogo.getContext();
            Drawable kidsLogoAndroidDrawableLogoToolbarKidsTabletKidsLogoAndroidDrawableLogoToolbarKids = DrawableResources.getDrawable(kidsLogoContext,
                    isTablet ? R.drawable.logo_toolbar_kids_tablet : R.drawable.logo_toolbar_kids);
            ImageAdapters.setImageDrawable(this.kidsLogo, kidsLogoAndroidDrawableLogoToolbarKidsTabletKidsLogoAndroidDrawableLogoToolbarKids);
        }
    }
}
