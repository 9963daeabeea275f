/*
 * Binds the Sw600dp variant of the profile list layout, a ScrollView root around a RecyclerView
 * that is handed to the shared base class. Nothing is bound from data, so the single dirty flag is
 * the only state. The constructor maps two views, tags the root and schedules a first pass. The
 * pass only clears the flag, so after it has run hasPendingBindings answers false.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

@SuppressWarnings("unchecked")
public class ProfileListLayoutBindingSw600dpImpl extends ProfileListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 1; slot 0 is the ScrollView root, giving the count of
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.profiles_list, 1);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starting at -1 makes the binding count as pending until the first executeBindings sets it to
     * zero.
     */
    private long mDirtyFlags = -1L;

    public ProfileListLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileListLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.scrollView = (ScrollView) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any nonzero value means a pass is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
