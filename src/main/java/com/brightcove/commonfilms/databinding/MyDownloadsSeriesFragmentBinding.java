/*
 * Gives typed access to the single RecyclerView of the my_downloads_series_fragment layout, with
 * no bound variables. The static inflate and bind methods go through ViewDataBinding with that
 * layout resource and cast the result. The overloads without a component delegate to the
 * deprecated ones with null.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;

public abstract class MyDownloadsSeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsTableView;

  /**
   * Keeps the list view resolved by the concrete binding. The first three arguments go to
   * ViewDataBinding.
   */
  protected MyDownloadsSeriesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsTableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsTableView = itemsTableView;
  }

  /**
   * Delegates with a null component. A null root leaves the views unattached whatever attachToRoot
   * says.
   */
  @NonNull
  public static MyDownloadsSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.my_downloads_series_fragment and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static MyDownloadsSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyDownloadsSeriesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_series_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static MyDownloadsSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyDownloadsSeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyDownloadsSeriesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_downloads_series_fragment, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated.
   */
  public static MyDownloadsSeriesFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Obtains the binding for the view under the fragment layout id and casts it.
   */
  @Deprecated
  public static MyDownloadsSeriesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyDownloadsSeriesFragmentBinding) ViewDataBinding.bind(component, view, R.layout.my_downloads_series_fragment);
  }
}
