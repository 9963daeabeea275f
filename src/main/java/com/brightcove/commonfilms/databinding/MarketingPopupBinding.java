/*
 * Declares the views and the helper variable shared by both marketing popup layouts. It also
 * provides static factories that inflate or bind R.layout.marketing_popup through the data-binding
 * library. The factories without a component argument pass DataBindingUtil's default component. A
 * concrete subclass supplies setHelper, which stores the helper and schedules a rebind of the
 * description text.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.MarketingPopupHelper;

public abstract class MarketingPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgain;

  /**
   * Set only through setHelper, so getHelper returns null until a helper has been set.
   */
  @Bindable
  protected MarketingPopupHelper mHelper;

  /**
   * Subclasses pass the views found in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass registers.
   */
  protected MarketingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView dialogImage, Button okButton, TextView title, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dialogImage = dialogImage;
    this.okButton = okButton;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  public abstract void setHelper(@Nullable MarketingPopupHelper helper);

  @Nullable
  public MarketingPopupHelper getHelper() {
    return mHelper;
  }

  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; passing true for attachToRoot adds the popup to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.marketing_popup, root, attachToRoot, component);
  }

  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.marketing_popup, null, false, component);
  }

  public static MarketingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from the marketing_popup layout.
    return (MarketingPopupBinding)bind(component, view, R.layout.marketing_popup);
  }
}
