/*
 * Holds typed references to the grid, sort texts and tab layouts of the my_list_populated layout,
 * including separate kids copies of the sort text and tabs, along with the bound
 * GridHeaderViewModel. Static factories inflate that layout or wrap an existing view, and the
 * shorter overloads forward to the component-taking ones with the default binding component.
 * Subclasses implement setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.GridHeaderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class MyListPopulatedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView sortMyList;

  @NonNull
  public final TextView sortMyListKids;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutKids;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected GridHeaderViewModel mViewModel;

  /**
   * Each view reference is final and set once here.
   */
  protected MyListPopulatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView, TextView sortMyList, TextView sortMyListKids, TabLayout tabLayout,
      TabLayout tabLayoutKids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.sortMyList = sortMyList;
    this.sortMyListKids = sortMyListKids;
    this.tabLayout = tabLayout;
    this.tabLayoutKids = tabLayoutKids;
  }

  public abstract void setViewModel(@Nullable GridHeaderViewModel viewModel);

  @Nullable
  public GridHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyListPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root joins root depends on attachToRoot, but root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListPopulatedBinding>inflateInternal(inflater, R.layout.my_list_populated, root, attachToRoot, component);
  }

  @NonNull
  public static MyListPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned view.
    return ViewDataBinding.<MyListPopulatedBinding>inflateInternal(inflater, R.layout.my_list_populated, null, false, component);
  }

  public static MyListPopulatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListPopulatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already contains the my_list_populated layout instead of inflating a
    // new one.
    return ViewDataBinding.<MyListPopulatedBinding>bind(component, view, R.layout.my_list_populated);
  }
}
