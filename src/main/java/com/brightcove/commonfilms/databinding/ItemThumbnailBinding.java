/*
 * Declares the thumbnail card's two view handles, a ConstraintLayout and an ImageView, and an item
 * view model slot, with static entry points that inflate or bind the item_thumbnail layout. A
 * concrete subclass supplies the views and implements setViewModel to reach them. getViewModel
 * returns only what was last stored.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;

/**
 * The view fields are final and assigned once from views the subclass locates.
 */
public abstract class ItemThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Holds the last model stored by the subclass's setViewModel; it is null until one is set.
   */
  protected ItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable variable slots the subclass tracks.
   */
  protected ItemThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView, ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * The view must be the root of an item_thumbnail layout; the default binding component is used.
   */
  @NonNull
  public static ItemThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThumbnailBinding bind(@NonNull View view, Object component) {
    return (ItemThumbnailBinding)ViewDataBinding.bind(component, view, R.layout.item_thumbnail);
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout parameters.
   */
  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemThumbnailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_thumbnail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ItemThumbnailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_thumbnail, null, false, component);
  }

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The way the model's values reach cardView and videoThumbnail is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ItemViewModel viewModel);
}
