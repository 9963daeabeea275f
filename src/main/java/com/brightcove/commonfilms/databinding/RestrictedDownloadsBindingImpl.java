/*
 * Concrete binding for restricted_downloads that locates its four child views by id and places the
 * FrameLayout root in slot 0. The layout has no variables or expressions, so binding work reduces
 * to clearing a pending flag.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public class RestrictedDownloadsBindingImpl extends RestrictedDownloadsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 1 to 4 (icon, title, subtitle, message), so mapBindings below asks
    // for 5 slots counting the root.
    sViewsWithIds.put(R.id.dialogIcon, 1);
    sViewsWithIds.put(R.id.dialogTitle, 2);
    sViewsWithIds.put(R.id.dialogSubTitle, 3);
    sViewsWithIds.put(R.id.dialogMessage, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  public RestrictedDownloadsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RestrictedDownloadsBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // With a field count of 0, nothing is observed, so onFieldChange has no registered object to
    // report.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit that hasPendingBindings checks and executeBindings clears.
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
    // Every variable id is reported as accepted, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
