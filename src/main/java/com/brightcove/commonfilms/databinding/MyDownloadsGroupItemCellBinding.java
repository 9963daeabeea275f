/*
 * Gives typed access to the views of one my_downloads_group_item_cell row: separators, thumbnail,
 * title, count, size and expiration labels, and two accessory areas. The delete accessory includes
 * an image, a label and a guideline. It also holds a NewMyDownloadsFragment.DownloadItem as its
 * view model. The subclass supplies setViewModel, and the getter here reads the stored field. The
 * static inflate and bind overloads create or attach the concrete binding for this layout id
 * through ViewDataBinding. The constructor only stores the views it receives.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.NewMyDownloadsFragment;

public abstract class MyDownloadsGroupItemCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accessoryContainerView;

  @NonNull
  public final View bottomSeparator;

  /**
   * A ConstraintLayout guideline; it positions siblings and draws nothing itself.
   */
  @NonNull
  public final Guideline deleteAccessoryCenterGuideline;

  @NonNull
  public final ConstraintLayout deleteAccessoryView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final TextView downloadSizeLabel;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final TextView itemCountLabel;

  /**
   * Container around openImageView, kept separate from the delete container so each can be handled
   * on its own.
   */
  @NonNull
  public final ConstraintLayout openAccessoryView;

  @NonNull
  public final ImageView openImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View topSeparator;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until one is set.
   */
  protected NewMyDownloadsFragment.DownloadItem mViewModel;

  /**
   * Parameters come in alphabetical field order, which the subclass must match argument by
   * argument.
   */
  protected MyDownloadsGroupItemCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accessoryContainerView, View bottomSeparator,
      Guideline deleteAccessoryCenterGuideline, ConstraintLayout deleteAccessoryView,
      ImageView deleteImageView, TextView deleteLabel, TextView downloadSizeLabel,
      TextView expirationLabel, TextView itemCountLabel, ConstraintLayout openAccessoryView,
      ImageView openImageView, ImageView thumbnailImageView, TextView titleLabel,
      View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainerView = accessoryContainerView;
    this.bottomSeparator = bottomSeparator;
    this.deleteAccessoryCenterGuideline = deleteAccessoryCenterGuideline;
    this.deleteAccessoryView = deleteAccessoryView;
    this.deleteImageView = deleteImageView;
    this.deleteLabel = deleteLabel;
    this.downloadSizeLabel = downloadSizeLabel;
    this.expirationLabel = expirationLabel;
    this.itemCountLabel = itemCountLabel;
    this.openAccessoryView = openAccessoryView;
    this.openImageView = openImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleLabel = titleLabel;
    this.topSeparator = topSeparator;
  }

  /**
   * Implementations decide whether setting the item updates any views; the subclass here only
   * stores it.
   */
  public abstract void setViewModel(@Nullable NewMyDownloadsFragment.DownloadItem viewModel);

  @Nullable
  public NewMyDownloadsFragment.DownloadItem getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static MyDownloadsGroupItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The looked-up component is ignored and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MyDownloadsGroupItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsGroupItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the RecyclerView as root with attachToRoot false, so the row gets the
    // parent's layout parameters without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_group_item_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsGroupItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_group_item_cell, null, false, component);
  }

  public static MyDownloadsGroupItemCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // view must be the root of an inflated my_downloads_group_item_cell layout.
    return bind(view, null);
  }

  @Deprecated
  public static MyDownloadsGroupItemCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this class's registered subclass.
    return (MyDownloadsGroupItemCellBinding)ViewDataBinding.bind(component, view, R.layout.my_downloads_group_item_cell);
  }
}
