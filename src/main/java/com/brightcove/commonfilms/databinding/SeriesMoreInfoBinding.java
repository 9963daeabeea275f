/*
 * Abstract binding for the series_more_info layout. It exposes that layout's moreInfo text view
 * and holds a single DetailItemViewModel variable. Concrete subclasses decide, per layout
 * configuration, how the model reaches the view. Callers get an instance from one of the static
 * inflate or bind methods and then call setViewModel; subclasses read the protected field when
 * they rebind.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;

public abstract class SeriesMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreInfo;

  /**
   * Only the subclass setViewModel writes this field, so getViewModel returns whatever the last
   * setter call stored, or null before any call.
   */
  @Bindable
  protected DetailItemViewModel mViewModel;

  protected SeriesMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreInfo = moreInfo;
  }

  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeriesMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // The four-argument overload receives a null component. The view is added to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters for the inflated view.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SeriesMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SeriesMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no container-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_more_info, null, false, component);
  }

  public static SeriesMoreInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SeriesMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from series_more_info; the cast relies on the
    // view coming from that layout.
    return (SeriesMoreInfoBinding)ViewDataBinding.bind(component, view, R.layout.series_more_info);
  }
}
