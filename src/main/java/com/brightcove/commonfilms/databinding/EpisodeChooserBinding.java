/*
 * Gives typed access to the episode_chooser layout: a public handle to its RecyclerView, a
 * bindable EpisodeSelectorModel slot, and static factories that inflate the layout or attach to an
 * existing view of it. Callers get an instance from inflate or bind and then pass the model to
 * setEpisodeSelectorModel. Subclasses implement that setter to store the model and schedule a
 * rebind. getEpisodeSelectorModel only reads the stored field.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.player.EpisodeSelectorModel;

public abstract class EpisodeChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodesView;

  @Bindable
  protected EpisodeSelectorModel mEpisodeSelectorModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the model.
   */
  protected EpisodeChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesView = episodesView;
  }

  public abstract void setEpisodeSelectorModel(@Nullable EpisodeSelectorModel episodeSelectorModel);

  @Nullable
  public EpisodeSelectorModel getEpisodeSelectorModel() {
    return mEpisodeSelectorModel;
  }

  @NonNull
  public static EpisodeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EpisodeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.episode_chooser under root. With attachToRoot true the new view is also
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<EpisodeChooserBinding>inflateInternal(inflater, R.layout.episode_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EpisodeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<EpisodeChooserBinding>inflateInternal(inflater, R.layout.episode_chooser, null, false, component);
  }

  public static EpisodeChooserBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EpisodeChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an episode_chooser layout; the base result is cast to this
    // type.
    return (EpisodeChooserBinding)ViewDataBinding.bind(component, view, R.layout.episode_chooser);
  }
}
