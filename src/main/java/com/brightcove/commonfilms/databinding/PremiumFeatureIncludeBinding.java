/*
 * Declares the binding for the premium feature row layout: it exposes the feature icon and name
 * views and holds the Feature variable. Static factories either inflate premium_feature_include or
 * bind an already inflated view. getFeature returns mFeature, which implementations of setFeature
 * set.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.Feature;

public abstract class PremiumFeatureIncludeBinding extends ViewDataBinding {
  public final ImageView featureIcon;
  public final TextView featureName;
  protected Feature mFeature;

  protected PremiumFeatureIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featureIcon, TextView featureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureIcon = featureIcon;
    this.featureName = featureName;
  }

  public static PremiumFeatureIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PremiumFeatureIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates premium_feature_include under root, honouring attachToRoot in the
    // usual LayoutInflater way, and returns the binding for the new views.
    return ViewDataBinding.<PremiumFeatureIncludeBinding>inflateInternal(inflater, R.layout.premium_feature_include, root, attachToRoot, bindingComponent);
  }

  public static PremiumFeatureIncludeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null root and no attaching mean the inflated view comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PremiumFeatureIncludeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<PremiumFeatureIncludeBinding>inflateInternal(inflater, R.layout.premium_feature_include, null, false, bindingComponent);
  }

  public static PremiumFeatureIncludeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PremiumFeatureIncludeBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from premium_feature_include.
    return (PremiumFeatureIncludeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.premium_feature_include);
  }

  public Feature getFeature() {
    return mFeature;
  }

  /**
   * Implementations store the feature and schedule a rebind of the icon and name.
   */
  public abstract void setFeature(Feature feature);
}
