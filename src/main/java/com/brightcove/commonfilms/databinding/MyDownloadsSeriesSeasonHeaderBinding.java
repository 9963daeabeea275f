/*
 * Gives typed access to the season title label of the my_downloads_series_season_header layout,
 * with no bound variables. The static inflate and bind methods pass that layout resource to
 * ViewDataBinding and cast the result. The overloads without a component delegate to the
 * deprecated ones with null.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class MyDownloadsSeriesSeasonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView seasonTitleLabel;

  /**
   * Keeps the title label resolved by the concrete binding. The first three arguments go to
   * ViewDataBinding.
   */
  protected MyDownloadsSeriesSeasonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView seasonTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonTitleLabel = seasonTitleLabel;
  }

  /**
   * Delegates with a null component. A null root leaves the views unattached regardless of
   * attachToRoot.
   */
  @NonNull
  public static MyDownloadsSeriesSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.my_downloads_series_season_header and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static MyDownloadsSeriesSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyDownloadsSeriesSeasonHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_series_season_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MyDownloadsSeriesSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsSeriesSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyDownloadsSeriesSeasonHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_series_season_header, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static MyDownloadsSeriesSeasonHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Obtains the binding for the view under the header layout id, then casts it.
   */
  @Deprecated
  public static MyDownloadsSeriesSeasonHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDownloadsSeriesSeasonHeaderBinding) ViewDataBinding.bind(component, view, R.layout.my_downloads_series_season_header);
  }
}
