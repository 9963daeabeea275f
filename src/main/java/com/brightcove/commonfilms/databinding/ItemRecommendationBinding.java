/*
 * Declares the recommendation card's view handles and three bound variables: a helper, an upNext
 * flag and an item view model. It also provides the static entry points that inflate or attach the
 * item_recommendation layout. Concrete subclasses locate the views and implement the setters,
 * which store a value and push it into the views on a later binding pass. The getters return only
 * what the last setter stored.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.ItemViewModel;
import com.brightcove.commonfilms.player.EndBarRecsHelper;

/**
 * Every view field is final and set once in the constructor from views the subclass has located,
 * so a binding stays tied to the same views for its whole life.
 */
public abstract class ItemRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView upNextText;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView watchText;

  @NonNull
  public final ProgressBar watchedProgress;

  /**
   * Holds the helper from the last setHelper call; it is null until a helper is set.
   */
  protected EndBarRecsHelper mHelper;

  protected boolean mUpNext;

  protected ItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable variable slots the subclass tracks; both
   * subclasses pass 2, one for the helper and one for the view model.
   */
  protected ItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ConstraintLayout cardView, TextView description, TextView name,
      TextView upNextText, ImageView videoThumbnail, TextView watchText,
      ProgressBar watchedProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.cardView = cardView;
    this.description = description;
    this.name = name;
    this.upNextText = upNextText;
    this.videoThumbnail = videoThumbnail;
    this.watchText = watchText;
    this.watchedProgress = watchedProgress;
  }

  /**
   * Uses the default binding component; view must be the root of an item_recommendation layout.
   */
  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View view, Object component) {
    return (ItemRecommendationBinding)ViewDataBinding.bind(component, view, R.layout.item_recommendation);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemRecommendationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommendation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemRecommendationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommendation, null, false, component);
  }

  @Nullable
  public EndBarRecsHelper getHelper() {
    return mHelper;
  }

  /**
   * In the shown subclasses, setters store the value, mark a dirty bit and request a rebind, so
   * views change on the next binding pass rather than at once.
   */
  public abstract void setHelper(@Nullable EndBarRecsHelper helper);

  public boolean getUpNext() {
    return mUpNext;
  }

  public abstract void setUpNext(boolean upNext);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);
}
