/*
 * Gives typed access to the views of the my_downloads_item_cell layout and to two bound variables,
 * a download helper and an episode list item view model. The static inflate and bind methods go
 * through ViewDataBinding with that layout resource and cast what it returns to this type. Callers
 * then set the two variables and read the public view fields. The forms that take a component are
 * deprecated, and the forms without one delegate to them with a null component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;

public abstract class MyDownloadsItemCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accessoryContainerView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final Guideline deleteAccessoryCenterGuideline;

  @NonNull
  public final ConstraintLayout deleteAccessoryView;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final Guideline downloadAccessoryCenterGuideline;

  @NonNull
  public final ConstraintLayout downloadAccessoryView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final ProgressBar downloadInitializingProgressBar;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadSizeLabel;

  @NonNull
  public final View downloadStopDownloadingView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final View thumbnailTintView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final ConstraintLayout watchContainerView;

  @NonNull
  public final TextView watchLabel;

  @NonNull
  public final ProgressBar watchProgressBar;

  /**
   * Keeps each view the subclass passes in after it has resolved them from the inflated tree. The
   * first three arguments go to ViewDataBinding, where the local field count sets how many
   * variables can be observed.
   */
  protected MyDownloadsItemCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accessoryContainerView, View bottomSeparator,
      Guideline deleteAccessoryCenterGuideline, ConstraintLayout deleteAccessoryView,
      TextView deleteLabel, Guideline downloadAccessoryCenterGuideline,
      ConstraintLayout downloadAccessoryView, ImageView downloadImageView,
      ProgressBar downloadInitializingProgressBar, ProgressBar downloadProgressBar,
      TextView downloadSizeLabel, View downloadStopDownloadingView, TextView durationLabel,
      TextView errorLabel, TextView expirationLabel, ImageView playImageView,
      ImageView thumbnailImageView, View thumbnailTintView, TextView titleLabel, View topSeparator,
      ConstraintLayout watchContainerView, TextView watchLabel, ProgressBar watchProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainerView = accessoryContainerView;
    this.bottomSeparator = bottomSeparator;
    this.deleteAccessoryCenterGuideline = deleteAccessoryCenterGuideline;
    this.deleteAccessoryView = deleteAccessoryView;
    this.deleteLabel = deleteLabel;
    this.downloadAccessoryCenterGuideline = downloadAccessoryCenterGuideline;
    this.downloadAccessoryView = downloadAccessoryView;
    this.downloadImageView = downloadImageView;
    this.downloadInitializingProgressBar = downloadInitializingProgressBar;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSizeLabel = downloadSizeLabel;
    this.downloadStopDownloadingView = downloadStopDownloadingView;
    this.durationLabel = durationLabel;
    this.errorLabel = errorLabel;
    this.expirationLabel = expirationLabel;
    this.playImageView = playImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailTintView = thumbnailTintView;
    this.titleLabel = titleLabel;
    this.topSeparator = topSeparator;
    this.watchContainerView = watchContainerView;
    this.watchLabel = watchLabel;
    this.watchProgressBar = watchProgressBar;
  }

  /**
   * The concrete binding decides what storing the helper triggers. getDownloadHelper reads the
   * protected field below, so an implementation must assign that field for the getter to return
   * the value.
   */
  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  /**
   * Returns null until a helper is set, and again after null is set.
   */
  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    return downloadHelper;
  }

  /**
   * Same contract as setDownloadHelper. getViewModel reads the protected viewModel field.
   */
  public abstract void setViewModel(@Nullable EpisodeListItemViewModel viewModel);

  @Nullable
  public EpisodeListItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Protected so that the concrete binding's setters can assign it. Both getters read these two
   * fields directly.
   */
  @Nullable
  protected ItemDownloadHelper downloadHelper;

  @Nullable
  protected EpisodeListItemViewModel viewModel;

  /**
   * Delegates with a null component. When root is null the new views are not attached and
   * attachToRoot has no effect, as with LayoutInflater.
   */
  @NonNull
  public static MyDownloadsItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.my_downloads_item_cell through ViewDataBinding. The cast relies on that
   * layout resource producing a binding of this type.
   */
  @NonNull
  @Deprecated
  public static MyDownloadsItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyDownloadsItemCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_item_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static MyDownloadsItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyDownloadsItemCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_item_cell, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of creating new views. Delegates
   * with a null component.
   */
  public static MyDownloadsItemCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Looks up the binding for the given view and layout id through ViewDataBinding, then casts it
   * to this type.
   */
  @Deprecated
  public static MyDownloadsItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyDownloadsItemCellBinding) ViewDataBinding.bind(component, view, R.layout.my_downloads_item_cell);
  }
}
