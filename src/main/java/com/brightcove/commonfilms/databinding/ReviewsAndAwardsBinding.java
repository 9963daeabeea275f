/*
 * Abstract data binding for the reviews_and_awards layout. It exposes a title, three award
 * TextViews, two divider Views and a ConstraintLayout Barrier as public final fields, and keeps
 * the DetailItemViewModel being shown. The short bind and inflate overloads pass a null component
 * to the ones that take one, which pass R.layout.reviews_and_awards to ViewDataBinding and cast
 * the result. Subclasses fill the fields through the protected constructor and implement
 * setViewModel.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.DetailItemViewModel;

public abstract class ReviewsAndAwardsBinding extends ViewDataBinding {

  public static ReviewsAndAwardsBinding bind(final View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  /**
   * Returns the binding whether or not the root is attached to container.
   */
  public static ReviewsAndAwardsBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static ReviewsAndAwardsBinding bind(final View root,
      @Nullable final Object component) {
    return (ReviewsAndAwardsBinding) ViewDataBinding.bind(component, root, R.layout.reviews_and_awards);
  }

  @Deprecated
  public static ReviewsAndAwardsBinding inflate(final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object component) {
    return (ReviewsAndAwardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reviews_and_awards,
                 container, attachToParent, component);
  }

  /**
   * Passes a null container and no attaching, so the root is returned detached.
   */
  public static ReviewsAndAwardsBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReviewsAndAwardsBinding inflate(final LayoutInflater inflater,
      @Nullable final Object component) {
    return (ReviewsAndAwardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reviews_and_awards,
              null, false, component);
  }

  public final Barrier barrier;

  public final TextView firstAward;

  public final View firstAwardDivider;

  public final TextView reviewsTitle;

  public final TextView secondAward;

  public final View secondAwardDivider;

  public final TextView thirdAward;

  /**
   * Protected so the subclass implementing setViewModel can assign it; it is null until then.
   */
  protected DetailItemViewModel viewModel;

  /**
   * The views arrive as separate parameters of overlapping types, so a subclass must pass them in
   * this exact order: barrier, firstAward, firstAwardDivider, reviewsTitle, secondAward,
   * secondAwardDivider, thirdAward.
   */
  protected ReviewsAndAwardsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Barrier barrier, final TextView firstAward,
      final View firstAwardDivider, final TextView reviewsTitle, final TextView secondAward,
      final View secondAwardDivider, final TextView thirdAward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstAward = firstAward;
    this.firstAwardDivider = firstAwardDivider;
    this.reviewsTitle = reviewsTitle;
    this.secondAward = secondAward;
    this.secondAwardDivider = secondAwardDivider;
    this.thirdAward = thirdAward;
  }

  public abstract void setViewModel(@Nullable final DetailItemViewModel viewModel);

  /**
   * Reads back the protected field, so it reflects whatever the subclass last stored, or null.
   */
  @Nullable
  public DetailItemViewModel getViewModel() {
    return viewModel;
  }
}
