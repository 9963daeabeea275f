/*
 * Declares the binding type for the premium_upgrade_more layout. It exposes the card, the button
 * and three text views as public final fields, plus a nullable PremiumUpgradeMore model that
 * subclasses set through setData. The static inflate and bind methods inflate or attach to that
 * layout through ViewDataBinding and cast the result to this type. The cast relies on the concrete
 * subclass being chosen by the layout resource.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.data.model.PremiumUpgradeMore;

public abstract class PremiumUpgradeMoreBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView note;

  /**
   * Subclasses pass their views in this fixed order, which is taken from their own bindings array.
   */
  protected PremiumUpgradeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView, Button cta, TextView header, TextView message,
      TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cta = cta;
    this.header = header;
    this.message = message;
    this.note = note;
  }

  /**
   * Returns the model last stored by a subclass's setData, or null if setData has not been called
   * yet.
   */
  @Nullable
  public PremiumUpgradeMore getData() {
    return data;
  }

  public abstract void setData(@Nullable PremiumUpgradeMore data);
  @Nullable
  protected PremiumUpgradeMore data;

  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  @NonNull
  public static PremiumUpgradeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.premium_upgrade_more into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return (PremiumUpgradeMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.premium_upgrade_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (PremiumUpgradeMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.premium_upgrade_more, null, false, bindingComponent);
  }

  @NonNull
  public static PremiumUpgradeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PremiumUpgradeMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates a binding for a view that is already inflated from premium_upgrade_more instead of
    // inflating a new one.
    return (PremiumUpgradeMoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.premium_upgrade_more);
  }

  @NonNull
  public static PremiumUpgradeMoreBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
