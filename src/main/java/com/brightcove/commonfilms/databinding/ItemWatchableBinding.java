/*
 * An abstract binding for the item_watchable layout that exposes the layout's views as public
 * final fields: the thumbnail, the episode name and subtitle, the download icon, progress bar and
 * text in normal and Kids variants, and the watched-progress bars in green, pink, tab and kids
 * variants. It has two bindable variables, an ItemDownloadHelper and an EpisodeListItemViewModel.
 * The concrete subclass implements both setters, and the getters here only return the stored
 * fields. Each static inflate and bind overload resolves to R.layout.item_watchable through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the short forms passing a null
 * component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;

public abstract class ItemWatchableBinding extends ViewDataBinding {

  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView downloadIconKids;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ProgressBar downloadProgressKids;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView downloadTextKids;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final ImageView infoVector;

  @NonNull
  public final TextView leftToWatchText;

  @NonNull
  public final TextView minutesLeftText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView watchText;

  @NonNull
  public final ProgressBar watchedProgressGreen;

  @NonNull
  public final ProgressBar watchedProgressGreenTab;

  @NonNull
  public final ProgressBar watchedProgressKids;

  @NonNull
  public final ProgressBar watchedProgressPink;

  @NonNull
  public final ProgressBar watchedProgressPinkTab;

  @Bindable
  protected ItemDownloadHelper downloadHelper;

  /**
   * This is the second bindable variable, stored by the subclass's setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected EpisodeListItemViewModel viewModel;

  /**
   * The views come in already found by the subclass, in the same order as the parameters. Each one
   * is stored exactly once into a final field, so a binding never swaps views after it is built.
   */
  protected ItemWatchableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier badgeBarrier, ImageView downloadIcon, ImageView downloadIconKids,
      ProgressBar downloadProgress, ProgressBar downloadProgressKids, TextView downloadText,
      TextView downloadTextKids, TextView episodeName, ImageView infoVector, TextView leftToWatchText,
      TextView minutesLeftText, TextView subtitle, ImageView videoThumbnail, TextView watchText,
      ProgressBar watchedProgressGreen, ProgressBar watchedProgressGreenTab,
      ProgressBar watchedProgressKids, ProgressBar watchedProgressPink,
      ProgressBar watchedProgressPinkTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBarrier = badgeBarrier;
    this.downloadIcon = downloadIcon;
    this.downloadIconKids = downloadIconKids;
    this.downloadProgress = downloadProgress;
    this.downloadProgressKids = downloadProgressKids;
    this.downloadText = downloadText;
    this.downloadTextKids = downloadTextKids;
    this.episodeName = episodeName;
    this.infoVector = infoVector;
    this.leftToWatchText = leftToWatchText;
    this.minutesLeftText = minutesLeftText;
    this.subtitle = subtitle;
    this.videoThumbnail = videoThumbnail;
    this.watchText = watchText;
    this.watchedProgressGreen = watchedProgressGreen;
    this.watchedProgressGreenTab = watchedProgressGreenTab;
    this.watchedProgressKids = watchedProgressKids;
    this.watchedProgressPink = watchedProgressPink;
    this.watchedProgressPinkTab = watchedProgressPinkTab;
  }

  /**
   * The concrete subclass decides how a new helper is stored and which views it marks for
   * rebinding.
   */
  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    // This returns null until setDownloadHelper has run.
    return downloadHelper;
  }

  public abstract void setViewModel(@Nullable EpisodeListItemViewModel viewModel);

  @Nullable
  public EpisodeListItemViewModel getViewModel() {
    // This returns null until setViewModel has run.
    return viewModel;
  }

  @NonNull
  public static ItemWatchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemWatchableBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemWatchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding comes back, so this type and R.layout.item_watchable have
    // to stay matched.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_watchable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWatchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_watchable, null, false, component);
  }

  public static ItemWatchableBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // This delegates to the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemWatchableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.item_watchable.
    return (ItemWatchableBinding) ViewDataBinding.bind(component, view, R.layout.item_watchable);
  }
}
