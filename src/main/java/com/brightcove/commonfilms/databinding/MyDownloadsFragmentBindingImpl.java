/*
 * Concrete binding for my_downloads_fragment. It locates 24 views in one pass: 22 by resource id
 * through viewsWithIds, plus the root and the empty-state image through their binding tags. Bit
 * 0x1 is set by invalidateAll, which runs from the constructor. When that bit is present,
 * executeBindings decides from DeviceType.isTablet whether the empty-state image is shown. The
 * flags are copied and cleared under the object lock, so an invalidation arriving during a pass
 * triggers another pass.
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
import com.brightcove.commonfilms.utils.DeviceType;

public class MyDownloadsFragmentBindingImpl extends MyDownloadsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 2 to 23 are filled by id; slot 0 (root) and slot 1 (noDownloadsImageView) are found by
    // tag instead.
    viewsWithIds.put(R.id.noDownloadCard, 2);
    viewsWithIds.put(R.id.dialogIcon, 3);
    viewsWithIds.put(R.id.dialogTitle, 4);
    viewsWithIds.put(R.id.dialogSubTitle, 5);
    viewsWithIds.put(R.id.dialogMessage, 6);
    viewsWithIds.put(R.id.profilesCollectionView, 7);
    viewsWithIds.put(R.id.filterSortView, 8);
    viewsWithIds.put(R.id.filterAllLabel, 9);
    viewsWithIds.put(R.id.filterAllActiveHighlightView, 10);
    viewsWithIds.put(R.id.filterTvLabel, 11);
    viewsWithIds.put(R.id.filterTvActiveHighlightView, 12);
    viewsWithIds.put(R.id.filterMoviesLabel, 13);
    viewsWithIds.put(R.id.filterMoviesActiveHighlightView, 14);
    viewsWithIds.put(R.id.sortView, 15);
    viewsWithIds.put(R.id.sortLabel, 16);
    viewsWithIds.put(R.id.sortExpandImageView, 17);
    viewsWithIds.put(R.id.noDownloadsContainerView, 18);
    viewsWithIds.put(R.id.noDownloadsTitleLabel, 19);
    viewsWithIds.put(R.id.noDownloadsDescriptionLabel, 20);
    viewsWithIds.put(R.id.noDownloadsBrowseTvButton, 21);
    viewsWithIds.put(R.id.noDownloadsBrowseMoviesButton, 22);
    viewsWithIds.put(R.id.itemsTableView, 23);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public MyDownloadsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the bindings array length, covering slots 0 to 23.
    this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }
  private MyDownloadsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: dialogIcon comes first but
    // sits in slot 3, and noDownloadsImageView, the eighteenth argument, is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags are cleared only on the two views found by tag, after which setRootTag links this
    // binding to the root.
    this.noDownloadsImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x1 outright; that is the bit the visibility step below tests.
      dirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so the view work runs without holding it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      if ((dirtyFlags & 0x1L) != 0) {
        if (DeviceType.isTablet(getRoot().getContext())) {
          dirtyFlags |= 0x4L;
        }
        else {
          dirtyFlags |= 0x2L;
        }
      }
    }
    // GONE rather than INVISIBLE, so on phones the image takes no space in the layout; the device
    // check reads the root view's context on every such pass.
    if ((dirtyFlags & 0x1L) != 0) {
      // the empty-downloads image is shown on tablets only
      this.noDownloadsImageView.setVisibility(((DeviceType.isTablet(getRoot().getContext())) ? View.VISIBLE : View.GONE));
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
