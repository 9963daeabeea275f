/*
 * Declares the typed handle for the series_less_info layout, whose one bound view is the lessInfo
 * TextView. It holds the DetailItemViewModel that a subclass renders into that view. Every inflate
 * and bind path passes R.layout.series_less_info to ViewDataBinding's inflateInternal or bind. Two
 * subclasses in this package extend it and render the model differently.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;

public abstract class SeriesLessInfoBinding extends ViewDataBinding {
  public final TextView lessInfo;

  /**
   * Null until a subclass's setViewModel stores a model, and returned as is by getViewModel.
   */
  protected DetailItemViewModel mViewModel;

  protected SeriesLessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lessInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessInfo = lessInfo;
  }

  public abstract void setViewModel(DetailItemViewModel viewModel);

  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses a null component and attaches to root only when attachToRoot is true.
   */
  public static SeriesLessInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SeriesLessInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SeriesLessInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SeriesLessInfoBinding>inflateInternal(inflater, R.layout.series_less_info, root, attachToRoot, component);
  }

  @Deprecated
  public static SeriesLessInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SeriesLessInfoBinding>inflateInternal(inflater, R.layout.series_less_info, null, false, component);
  }

  /**
   * Wraps an existing view. The cast below expects it to come from the series_less_info layout.
   */
  public static SeriesLessInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SeriesLessInfoBinding bind(View view, Object component) {
    return (SeriesLessInfoBinding)bind(component, view, R.layout.series_less_info);
  }
}
