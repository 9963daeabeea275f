/*
 * Concrete binding for one downloads row. Fourteen child views are found by id in one pass, and
 * the root by its tag. setVariable routes variable id 152 to setViewModel. That method stores the
 * item in mViewModel. invalidateAll sets bit 0x2 and requests a rebind. executeBindings clears the
 * flags under the lock and writes to no view, so hasPendingBindings reports false after each pass.
 */
package com.brightcove.commonfilms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsFragment;

public class MyDownloadsGroupItemCellBindingImpl extends MyDownloadsGroupItemCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 14 are filled by id; slot 0 is the root, found by its tag.
    viewsWithIds.put(R.id.topSeparator, 1);
    viewsWithIds.put(R.id.bottomSeparator, 2);
    viewsWithIds.put(R.id.thumbnailImageView, 3);
    viewsWithIds.put(R.id.titleLabel, 4);
    viewsWithIds.put(R.id.itemCountLabel, 5);
    viewsWithIds.put(R.id.downloadSizeLabel, 6);
    viewsWithIds.put(R.id.expirationLabel, 7);
    viewsWithIds.put(R.id.accessoryContainerView, 8);
    viewsWithIds.put(R.id.openAccessoryView, 9);
    viewsWithIds.put(R.id.openImageView, 10);
    viewsWithIds.put(R.id.deleteAccessoryView, 11);
    viewsWithIds.put(R.id.deleteImageView, 12);
    viewsWithIds.put(R.id.deleteAccessoryCenterGuideline, 13);
    viewsWithIds.put(R.id.deleteLabel, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public MyDownloadsGroupItemCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the bindings array length, slots 0 to 14.
    this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }
  private MyDownloadsGroupItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, so slots are out of
    // sequence: accessoryContainerView, the first, is slot 8.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root carried a binding tag to clear before setRootTag links this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright, so hasPendingBindings is true until executeBindings runs.
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 152 is accepted, as the view model; any other id leaves state untouched and returns
    // false.
    if (152 == variableId) {
      setViewModel((NewMyDownloadsFragment.DownloadItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewMyDownloadsFragment.DownloadItem ViewModel) {
    // Only the field changes; no dirty bit is set and requestRebind is not called here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every flag under the lock so hasPendingBindings returns false after the pass.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
