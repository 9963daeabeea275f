/*
 * Declares the binding contract for the kids series screen layout: a public reference to the
 * series_content LinearLayout, plus three nullable variables whose setters a subclass supplies.
 * The static inflate and bind methods all lead into the ViewDataBinding helpers with
 * R.layout.series_screen_kids. When the caller passes no component, they use the default
 * DataBindingComponent. Each getter returns its protected field as stored, which is null until the
 * matching setter has run.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.brightcove.commonfilms.data.model.UpcomingEpisodeViewModel;
import com.brightcove.commonfilms.offline.ItemDownloadHelper;

public abstract class SeriesScreenKidsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout seriesContent;

  /**
   * Stored by setDownloadHelper in the subclass and returned unchanged by getDownloadHelper.
   */
  protected ItemDownloadHelper mDownloadHelper;

  protected UpcomingEpisodeViewModel mUpcomingEpisodeViewModel;

  protected DetailItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the kids
   * implementation passes 3, one per variable.
   */
  protected SeriesScreenKidsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout seriesContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesContent = seriesContent;
  }

  public abstract void setDownloadHelper(@Nullable ItemDownloadHelper downloadHelper);

  @Nullable
  public ItemDownloadHelper getDownloadHelper() {
    return mDownloadHelper;
  }

  public abstract void setUpcomingEpisodeViewModel(
      @Nullable UpcomingEpisodeViewModel upcomingEpisodeViewModel);

  @Nullable
  public UpcomingEpisodeViewModel getUpcomingEpisodeViewModel() {
    return mUpcomingEpisodeViewModel;
  }

  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeriesScreenKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachment follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesScreenKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesScreenKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.series_screen_kids and returns its binding; the type
    // argument only fixes the declared return type.
    return ViewDataBinding.<SeriesScreenKidsBinding>inflateInternal(inflater, R.layout.series_screen_kids, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SeriesScreenKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view comes back detached and gets no parent
    // layout params.
    return ViewDataBinding.<SeriesScreenKidsBinding>inflateInternal(inflater, R.layout.series_screen_kids, null, false, component);
  }

  public static SeriesScreenKidsBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default DataBindingComponent filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SeriesScreenKidsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to series_screen_kids; a binding of
    // another layout type would throw ClassCastException here.
    return (SeriesScreenKidsBinding)bind(component, view, R.layout.series_screen_kids);
  }
}
