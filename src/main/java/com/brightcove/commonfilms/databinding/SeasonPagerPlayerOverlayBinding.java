/*
 * Declares the typed handle for the season_pager_player_overlay layout. It exposes a seasons
 * RecyclerView and a seasons TabLayout, and holds the EpisodeSelectorModel whose values a concrete
 * subclass writes into them. The public inflate and bind methods call the deprecated overloads
 * with a null component. Those overloads pass R.layout.season_pager_player_overlay to
 * ViewDataBinding's inflateInternal or bind, so every entry point produces a binding for that one
 * layout.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.player.EpisodeSelectorModel;
import com.google.android.material.tabs.TabLayout;

public abstract class SeasonPagerPlayerOverlayBinding extends ViewDataBinding {
  public final RecyclerView seasonsRecyclerView;

  public final TabLayout seasonsTabLayout;

  /**
   * Returned by getEpisodeSelectorModel. It is assigned only through the subclass's
   * setEpisodeSelectorModel and is null before that call.
   */
  protected EpisodeSelectorModel mEpisodeSelectorModel;

  protected SeasonPagerPlayerOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView seasonsRecyclerView, TabLayout seasonsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonsRecyclerView = seasonsRecyclerView;
    this.seasonsTabLayout = seasonsTabLayout;
  }

  public abstract void setEpisodeSelectorModel(EpisodeSelectorModel episodeSelectorModel);

  public EpisodeSelectorModel getEpisodeSelectorModel() {
    return mEpisodeSelectorModel;
  }

  /**
   * Inflates the overlay layout into root. The view is attached to root only when attachToRoot is
   * true.
   */
  public static SeasonPagerPlayerOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static SeasonPagerPlayerOverlayBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SeasonPagerPlayerOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SeasonPagerPlayerOverlayBinding>inflateInternal(inflater, R.layout.season_pager_player_overlay, root, attachToRoot, component);
  }

  @Deprecated
  public static SeasonPagerPlayerOverlayBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SeasonPagerPlayerOverlayBinding>inflateInternal(inflater, R.layout.season_pager_player_overlay, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The cast in the two-argument bind assumes the
   * view was inflated from season_pager_player_overlay.
   */
  public static SeasonPagerPlayerOverlayBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SeasonPagerPlayerOverlayBinding bind(View view, Object component) {
    return (SeasonPagerPlayerOverlayBinding)bind(component, view, R.layout.season_pager_player_overlay);
  }
}
