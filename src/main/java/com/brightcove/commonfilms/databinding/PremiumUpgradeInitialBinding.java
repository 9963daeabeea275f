/*
 * Declares the view handles and data slot for the premium upgrade layout, plus static factories
 * that inflate that layout or bind an already inflated view. The Impl subclasses fill these fields
 * from their own layout. They implement setData by storing into mData and scheduling a rebind,
 * then read mData back during binding. Handles marked Nullable are null in a subclass whose layout
 * lacks that view.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.PremiumUpgrade;

public abstract class PremiumUpgradeInitialBinding extends ViewDataBinding {
  @NonNull
  public final Button continueCta;

  /**
   * PremiumUpgradeInitialBindingImpl passes null here, as it does for moreCtaSubbed, so callers
   * must check before use.
   */
  @Nullable
  public final Button continueCtaSubbed;

  @NonNull
  public final LinearLayout firstFeaturesLayout;

  @NonNull
  public final CardView firstSubView;

  @NonNull
  public final Button moreCta;

  @Nullable
  public final Button moreCtaSubbed;

  @NonNull
  public final LinearLayout secondFeaturesLayout;

  @NonNull
  public final CardView secondSubView;

  /**
   * Both Impl subclasses pass null, so this handle is null in each binding they build.
   */
  @Nullable
  public final Barrier subscriptionBarrier;

  /**
   * Last value given to setData; executeBindings reads it when computing text and visibility.
   */
  protected PremiumUpgrade mData;

  protected PremiumUpgradeInitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueCta, Button continueCtaSubbed, LinearLayout firstFeaturesLayout, CardView firstSubView,
      Button moreCta, Button moreCtaSubbed, LinearLayout secondFeaturesLayout, CardView secondSubView,
      Barrier subscriptionBarrier) {
    // Both subclasses pass 0 local fields; they watch no observable fields, and their
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueCta = continueCta;
    this.continueCtaSubbed = continueCtaSubbed;
    this.firstFeaturesLayout = firstFeaturesLayout;
    this.firstSubView = firstSubView;
    this.moreCta = moreCta;
    this.moreCtaSubbed = moreCtaSubbed;
    this.secondFeaturesLayout = secondFeaturesLayout;
    this.secondSubView = secondSubView;
    this.subscriptionBarrier = subscriptionBarrier;
  }

  public abstract void setData(@Nullable PremiumUpgrade data);

  @Nullable
  public PremiumUpgrade getData() {
    return mData;
  }

  @NonNull
  public static PremiumUpgradeInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.premium_upgrade_initial and returns the binding class that
    // matches the layout variant picked for the current configuration.
    return ViewDataBinding.<PremiumUpgradeInitialBinding>inflateInternal(inflater, R.layout.premium_upgrade_initial, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumUpgradeInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is left detached for the caller to add.
    return ViewDataBinding.<PremiumUpgradeInitialBinding>inflateInternal(inflater, R.layout.premium_upgrade_initial, null, false, component);
  }

  public static PremiumUpgradeInitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumUpgradeInitialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (PremiumUpgradeInitialBinding)bind(component, view, R.layout.premium_upgrade_initial);
  }
}
