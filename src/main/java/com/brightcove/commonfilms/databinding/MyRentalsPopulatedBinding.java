/*
 * Declares the typed binding for the my_rentals_populated layout, exposing its carousel frame and
 * its RecyclerView as final fields. The concrete subclass resolves both views and passes them in
 * through the protected constructor. Each static inflate or bind entry point routes into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.commonfilms.R;

public abstract class MyRentalsPopulatedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout myRentalsExtraCarousel;

  @NonNull
  public final RecyclerView myRentalsList;

  /**
   * Stores the view references handed up by the concrete subclass. _localFieldCount is the number
   * of observable fields that subclass tracks. Both views are final, so they stay fixed for the
   * life of the binding.
   */
  protected MyRentalsPopulatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout myRentalsExtraCarousel, RecyclerView myRentalsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRentalsExtraCarousel = myRentalsExtraCarousel;
    this.myRentalsList = myRentalsList;
  }

  /**
   * Inflates with the default binding component. The layout resource must match this binding type, or the
   * cast inside inflateInternal fails.
   */
  @NonNull
  public static MyRentalsPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRentalsPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_rentals_populated, root, attachToRoot, component);
  }

  @NonNull
  public static MyRentalsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so both paths share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRentalsPopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_rentals_populated, null, false, component);
  }

  public static MyRentalsPopulatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRentalsPopulatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create for the view, and the
    // cast narrows the result to this type.
    return (MyRentalsPopulatedBinding)ViewDataBinding.bind(component, view, R.layout.my_rentals_populated);
  }
}
