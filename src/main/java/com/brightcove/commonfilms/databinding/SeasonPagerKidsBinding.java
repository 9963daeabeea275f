/*
 * Declares the typed handle for the season_pager_kids layout. It exposes the episode RecyclerView
 * and the seasons TabLayout as fields and holds the DetailItemViewModel that a subclass binds into
 * them. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.season_pager_kids, so callers receive a binding whose views are already looked up.
 * setViewModel is abstract, so the view updates live in the concrete subclass.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class SeasonPagerKidsBinding extends ViewDataBinding {
  public final RecyclerView kidsEpisodeList;

  public final TabLayout seasonsTabLayout;

  /**
   * Returned by getViewModel. Only a subclass's setViewModel assigns it, so it stays null until a
   * model is set.
   */
  protected DetailItemViewModel mViewModel;

  protected SeasonPagerKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView kidsEpisodeList, TabLayout seasonsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidsEpisodeList = kidsEpisodeList;
    this.seasonsTabLayout = seasonsTabLayout;
  }

  public abstract void setViewModel(DetailItemViewModel viewModel);

  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with a null component, which inflates
   * season_pager_kids and attaches it to root only when attachToRoot is true.
   */
  public static SeasonPagerKidsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  public static SeasonPagerKidsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SeasonPagerKidsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SeasonPagerKidsBinding>inflateInternal(inflater, R.layout.season_pager_kids, root, attachToRoot, component);
  }

  @Deprecated
  public static SeasonPagerKidsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SeasonPagerKidsBinding>inflateInternal(inflater, R.layout.season_pager_kids, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the two-argument bind assumes the
   * view comes from season_pager_kids.
   */
  public static SeasonPagerKidsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SeasonPagerKidsBinding bind(View view, Object component) {
    return (SeasonPagerKidsBinding)bind(component, view, R.layout.season_pager_kids);
  }
}
