/*
 * Abstract data binding for the rating_view_layout layout that exposes its container, ImageView
 * and TextView as public final fields. The short bind and inflate overloads pass a null component
 * to the overloads that take one. Those overloads give the layout id to ViewDataBinding and cast
 * the result to this type. The concrete subclass fills the fields through the protected
 * constructor, so the views can be used as soon as bind or inflate returns.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;

public abstract class RatingViewLayoutBinding extends ViewDataBinding {

  public static RatingViewLayoutBinding bind(final View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  public static RatingViewLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static RatingViewLayoutBinding bind(final View root, @Nullable final Object component) {
    return (RatingViewLayoutBinding) ViewDataBinding.bind(component, root, R.layout.rating_view_layout);
  }

  @Deprecated
  public static RatingViewLayoutBinding inflate(final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attachToParent, @Nullable final Object component) {
    return (RatingViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rating_view_layout,
                 container, attachToParent, component);
  }

  /**
   * Inflates with no container and attachToParent false, so the caller must add the returned
   * binding's root to a parent itself.
   */
  public static RatingViewLayoutBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RatingViewLayoutBinding inflate(final LayoutInflater inflater,
      @Nullable final Object component) {
    return (RatingViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rating_view_layout,
              null, false, component);
  }

  public final ImageView ratingLabelText;

  public final TextView ratingReasonText;

  public final LinearLayout ratingViewLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed objects. The three
   * views are stored once and, being final, cannot be reassigned.
   */
  protected RatingViewLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView ratingLabelText,
      final TextView ratingReasonText, final LinearLayout ratingViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingLabelText = ratingLabelText;
    this.ratingReasonText = ratingReasonText;
    this.ratingViewLayout = ratingViewLayout;
  }
}
