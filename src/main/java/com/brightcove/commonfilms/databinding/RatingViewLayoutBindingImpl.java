/*
 * Concrete binding for rating_view_layout that maps the layout's three views into the base fields.
 * It has no variables or expressions, so a rebind only clears the pending flag.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class RatingViewLayoutBindingImpl extends RatingViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings places views with these ids in slots 1 and 2. The root LinearLayout takes slot
    // 0, which gives the 3 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_label_text, 1);
    sViewsWithIds.put(R.id.rating_reason_text, 2);
  }

  /**
   * Non-zero means a rebind is pending: invalidateAll sets it to 1, executeBindings sets it back
   * to 0, and hasPendingBindings reports which.
   */
  private long mDirtyFlags = -1L;
  public RatingViewLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RatingViewLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.ratingViewLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Reports any variable id as accepted, even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    // The field count is 0, so no observed object exists and no change is ever reported.
    return false ;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
