/*
 * Holds typed references to the views of the my_list_empty layout and to the MyListEmptyViewModel
 * bound to it, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each factory without a component argument forwards to its component-taking
 * twin with the default binding component, and that twin hands the layout id to ViewDataBinding.
 * Subclasses supply setViewModel and decide how the model and the theme reach the views.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.mysaveditems.MyListEmptyViewModel;

public abstract class MyListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSomeStuff;

  @NonNull
  public final TextView browseKids;

  @NonNull
  public final TextView browseMovies;

  @NonNull
  public final TextView browseTv;

  @NonNull
  public final ImageView movieIcon;

  @NonNull
  public final RecyclerView myListCarousels;

  @NonNull
  public final TextView nothingHere;

  @NonNull
  public final TextView nothingHereKids;

  @NonNull
  public final ImageView tvIcon;

  /**
   * Set only through a subclass's setViewModel, and getViewModel returns it unchanged, so it is
   * null until a model is bound.
   */
  @Bindable
  protected MyListEmptyViewModel mViewModel;

  /**
   * Each view field is assigned once here and is final, so the references stay fixed for the life
   * of the binding.
   */
  protected MyListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSomeStuff, TextView browseKids, TextView browseMovies, TextView browseTv,
      ImageView movieIcon, RecyclerView myListCarousels, TextView nothingHere,
      TextView nothingHereKids, ImageView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSomeStuff = addSomeStuff;
    this.browseKids = browseKids;
    this.browseMovies = browseMovies;
    this.browseTv = browseTv;
    this.movieIcon = movieIcon;
    this.myListCarousels = myListCarousels;
    this.nothingHere = nothingHere;
    this.nothingHereKids = nothingHereKids;
    this.tvIcon = tvIcon;
  }

  public abstract void setViewModel(@Nullable MyListEmptyViewModel viewModel);

  @Nullable
  public MyListEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyListEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // The new root joins root only when attachToRoot is true, but root still supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyListEmptyBinding>inflateInternal(inflater, R.layout.my_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MyListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<MyListEmptyBinding>inflateInternal(inflater, R.layout.my_list_empty, null, false, component);
  }

  public static MyListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the my_list_empty layout instead of inflating a new one.
    return ViewDataBinding.<MyListEmptyBinding>bind(component, view, R.layout.my_list_empty);
  }
}
