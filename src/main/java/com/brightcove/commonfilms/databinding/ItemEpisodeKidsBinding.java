/*
 * Abstract data-binding base for the kids episode item. It exposes eight views covering download
 * state, duration, description, name, thumbnail and watched progress. It also holds two bound
 * variables: an ItemDownloadHelper and an EpisodeListItemViewModel. Both setters are abstract, so
 * a concrete subclass stores each value and schedules the rebind, and the getters return whatever
 * was stored last. The static factories hand the layout id and a component to ViewDataBinding to
 * get the concrete binding; the short overloads use DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;
import com.brightcove.commonfilms.series.EpisodeListItemViewModel;

public abstract class ItemEpisodeKidsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final ProgressBar watchedProgress;

  /**
   * Written only by the subclass setters. Both variables may be null, and the getters return null
   * unchanged.
   */
  protected ItemDownloadHelper downloadHelper;

  protected EpisodeListItemViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * eight views arrive already looked up and are stored as they are.
   */
  protected ItemEpisodeKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon, ProgressBar downloadProgress, TextView downloadText, TextView duration,
      TextView episodeDescription, TextView episodeName, ImageView videoThumbnail,
      ProgressBar watchedProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.duration = duration;
    this.episodeDescription = episodeDescription;
    this.episodeName = episodeName;
    this.videoThumbnail = videoThumbnail;
    this.watchedProgress = watchedProgress;
  }

  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    return downloadHelper;
  }

  public abstract void setViewModel(@Nullable EpisodeListItemViewModel viewModel);

  @Nullable
  public EpisodeListItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemEpisodeKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpisodeKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides whether the inflated root is attached to root. The unchecked cast
    // requires item_episode_kids to bind to this class.
    return ViewDataBinding.<ItemEpisodeKidsBinding>inflateInternal(inflater, R.layout.item_episode_kids, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemEpisodeKidsBinding>inflateInternal(inflater, R.layout.item_episode_kids, null, false, component);
  }

  public static ItemEpisodeKidsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeKidsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast requires that view to come from
    // item_episode_kids.
    return (ItemEpisodeKidsBinding)bind(component, view, R.layout.item_episode_kids);
  }
}
