/*
 * Abstract binding for the series_screen layout. It exposes two views, a NestedScrollView and a
 * LinearLayout, and declares no bindable variables, so it only gives typed access to those views.
 * Instances come from the static inflate or bind methods.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class SeriesScreenBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final LinearLayout seriesContent;

  /**
   * With no variables, _localFieldCount is just passed through to ViewDataBinding.
   */
  protected SeriesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rootScroll, LinearLayout seriesContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootScroll = rootScroll;
    this.seriesContent = seriesContent;
  }

  @NonNull
  public static SeriesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload receives a null component; root supplies layout parameters
    // whether or not the view is attached to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SeriesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here with the series_screen layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SeriesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container-derived layout parameters until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_screen, null, false, component);
  }

  public static SeriesScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SeriesScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from series_screen.
    return (SeriesScreenBinding)ViewDataBinding.bind(component, view, R.layout.series_screen);
  }
}
