/*
 * Gives typed access to the next button and view pager of the mobile_onboarding layout, together
 * with static factories that produce such a binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind. Either way the caller gets back the concrete subclass registered for the
 * layout. The constructor only stores the views it is handed into public final fields.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brightcove.commonfilms.R;

public abstract class MobileOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager onboardingViewpager;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views must already have been found
   * in the inflated hierarchy before this runs.
   */
  protected MobileOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ViewPager onboardingViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.onboardingViewpager = onboardingViewpager;
  }

  @NonNull
  public static MobileOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not used; the overload below receives null, so the
    // binding is built with no DataBindingComponent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MobileOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MobileOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller (for example a
    // fragment or pager adapter) adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mobile_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MobileOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mobile_onboarding, null, false, component);
  }

  public static MobileOnboardingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MobileOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's subclass; view must be the root of
    // an inflated mobile_onboarding layout.
    return (MobileOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.mobile_onboarding);
  }
}
