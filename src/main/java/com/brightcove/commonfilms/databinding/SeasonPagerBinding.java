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
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding for season_pager: a tab layout and a recycler view driven by a
 * DetailItemViewModel. Subclasses implement setViewModel and store the value into mViewModel.
 */
public abstract class SeasonPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView seasonsRecyclerView;

  @NonNull
  public final TabLayout seasonsTabLayout;

  /**
   * Written by the subclass setViewModel. It stays null until one is set, and getViewModel returns
   * it as is.
   */
  protected DetailItemViewModel mViewModel;

  protected SeasonPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView seasonsRecyclerView, TabLayout seasonsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonsRecyclerView = seasonsRecyclerView;
    this.seasonsTabLayout = seasonsTabLayout;
  }

  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeasonPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SeasonPagerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to get DataBindingComponent passed by the user when creating
   * binding through DataBindingUtil class. Manual binding classes should call this method with
   * DataBindingComponent set to null.
   */
  @NonNull
  @Deprecated
  public static SeasonPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Obj) {
    // Every inflate overload ends here with R.layout.season_pager. Attaching follows attachToRoot,
    // and root may be null only when it is false.
    return (SeasonPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.season_pager, root, attachToRoot, Obj);
  }

  @NonNull
  @Deprecated
  public static SeasonPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object Obj) {
    return (SeasonPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.season_pager, null, false, Obj);
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to get DataBindingComponent passed by the user when binding view
   * through DataBindingUtil class. Manual binding classes should call this method with
   * DataBindingComponent set to null.
   */
  @NonNull
  @Deprecated
  public static SeasonPagerBinding bind(@NonNull View view, @Nullable Object Obj) {
    // view must be the root of a season_pager layout, since that layout id is passed for the
    // lookup.
    return (SeasonPagerBinding) ViewDataBinding.bind(Obj, view, R.layout.season_pager);
  }

  @NonNull
  public static SeasonPagerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

}
