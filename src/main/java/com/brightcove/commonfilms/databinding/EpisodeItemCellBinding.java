/*
 * Gives typed access to every view in the episode_item_cell layout that the cell needs. The views
 * cover thumbnail, watch progress, title and metadata labels, more-info controls and the download
 * accessory. It also has two bindable slots, an ItemDownloadHelper and an
 * EpisodeListItemViewModel. Instances come from the static inflate or bind factories. The subclass
 * supplies the views through the constructor and implements the two abstract setters. The getters
 * only return whatever the setters last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;

public abstract class EpisodeItemCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accessoryContainerView;

  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView comingSoonLabel;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * A ConstraintLayout guideline, an invisible positioning aid for the download accessory rather
   * than a drawn view.
   */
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

  /**
   * A plain View, not a button; how it reacts to input depends on the layout and on code that uses
   * this field.
   */
  @NonNull
  public final View downloadStopDownloadingView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ConstraintLayout moreInfoContainerView;

  @NonNull
  public final ImageView moreInfoImageView;

  @NonNull
  public final TextView moreInfoLabel;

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
   * The download helper last passed to setDownloadHelper; it is null until set.
   */
  @Bindable
  protected ItemDownloadHelper mDownloadHelper;

  /**
   * The episode view model last passed to setViewModel; it is null until set.
   */
  @Bindable
  protected EpisodeListItemViewModel mViewModel;

  /**
   * Each view argument is stored in the public final field of the same name. The subclass call
   * must keep this exact order, because many arguments share a type and a swap between, say, two
   * TextViews would compile but wire the wrong view.
   */
  protected EpisodeItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accessoryContainerView, TextView availabilityLabel, View bottomSeparator,
      TextView comingSoonLabel, TextView descriptionLabel, Guideline downloadAccessoryCenterGuideline,
      ConstraintLayout downloadAccessoryView, ImageView downloadImageView,
      ProgressBar downloadInitializingProgressBar, ProgressBar downloadProgressBar,
      TextView downloadSizeLabel, View downloadStopDownloadingView, TextView durationLabel,
      ConstraintLayout moreInfoContainerView, ImageView moreInfoImageView,
      TextView moreInfoLabel, ImageView playImageView, ImageView thumbnailImageView,
      View thumbnailTintView, TextView titleLabel, View topSeparator,
      ConstraintLayout watchContainerView, TextView watchLabel, ProgressBar watchProgressBar) {
    // The local field count passed here is 2 from the subclass, one observable slot for each
    // bindable variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainerView = accessoryContainerView;
    this.availabilityLabel = availabilityLabel;
    this.bottomSeparator = bottomSeparator;
    this.comingSoonLabel = comingSoonLabel;
    this.descriptionLabel = descriptionLabel;
    this.downloadAccessoryCenterGuideline = downloadAccessoryCenterGuideline;
    this.downloadAccessoryView = downloadAccessoryView;
    this.downloadImageView = downloadImageView;
    this.downloadInitializingProgressBar = downloadInitializingProgressBar;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSizeLabel = downloadSizeLabel;
    this.downloadStopDownloadingView = downloadStopDownloadingView;
    this.durationLabel = durationLabel;
    this.moreInfoContainerView = moreInfoContainerView;
    this.moreInfoImageView = moreInfoImageView;
    this.moreInfoLabel = moreInfoLabel;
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
   * Implementations decide whether storing the helper also schedules a rebind.
   */
  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    return mDownloadHelper;
  }

  /**
   * Implementations decide whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EpisodeListItemViewModel viewModel);

  @Nullable
  public EpisodeListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpisodeItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EpisodeItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.episode_item_cell under root and adds it to root only when attachToRoot is
    // true. A list cell usually passes false and lets the adapter attach it.
    return ViewDataBinding.<EpisodeItemCellBinding>inflateInternal(inflater, R.layout.episode_item_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodeItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EpisodeItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell comes back detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<EpisodeItemCellBinding>inflateInternal(inflater, R.layout.episode_item_cell, null, false, component);
  }

  public static EpisodeItemCellBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EpisodeItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an episode_item_cell layout; the base result is cast to this
    // type.
    return (EpisodeItemCellBinding)ViewDataBinding.bind(component, view, R.layout.episode_item_cell);
  }
}
