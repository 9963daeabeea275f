/*
 * Gives typed access to the filter_popup layout: its apply button, the RecyclerView of filters,
 * the title and description labels, and a bindable FilterPopupViewModel slot. Instances come from
 * the static inflate or bind factories. A subclass supplies the four views through the constructor
 * and implements setViewModel. getViewModel only returns the stored model.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.FilterPopupViewModel;

public abstract class FilterPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  /**
   * Holds the filter rows; its adapter and layout manager are set by code outside this binding.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filtersDescription;

  @NonNull
  public final TextView filtersTitle;

  /**
   * The popup model last passed to setViewModel; it is null until set.
   */
  @Bindable
  protected FilterPopupViewModel mViewModel;

  /**
   * The view arguments are stored in the same-named fields. The two TextViews must not be swapped
   * in the subclass call, because that would compile but attach the title and description to each
   * other's field.
   */
  protected FilterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, RecyclerView filterList, TextView filtersDescription,
      TextView filtersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.filterList = filterList;
    this.filtersDescription = filtersDescription;
    this.filtersTitle = filtersTitle;
  }

  public abstract void setViewModel(@Nullable FilterPopupViewModel viewModel);

  @Nullable
  public FilterPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.filter_popup under root and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FilterPopupBinding>inflateInternal(inflater, R.layout.filter_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the popup content comes back detached, which suits handing it to a
    // popup window as content.
    return ViewDataBinding.<FilterPopupBinding>inflateInternal(inflater, R.layout.filter_popup, null, false, component);
  }

  public static FilterPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FilterPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a filter_popup layout; the base result is cast to this type.
    return (FilterPopupBinding)ViewDataBinding.bind(component, view, R.layout.filter_popup);
  }
}
