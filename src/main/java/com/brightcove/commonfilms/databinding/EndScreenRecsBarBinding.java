package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.player.EndBarRecsHelper;

/**
 * Data binding for <code>layout/end_screen_recs_bar.xml</code>, bound to an {@link EndBarRecsHelper}.
 */
public abstract class EndScreenRecsBarBinding extends ViewDataBinding {
  /**
   * The field is named recsHelper, while its accessors are setHelper and getHelper.
   */
  @Bindable
  protected EndBarRecsHelper recsHelper;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView moreLikeThis;

  @NonNull
  public final HorizontalScrollView recsList;

  @NonNull
  public final LinearLayout recsListLayout;

  /**
   * Only stores the view references. _localFieldCount is the number of observable slots the
   * subclass uses.
   */
  protected EndScreenRecsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView closeButton, @NonNull TextView moreLikeThis,
      @NonNull HorizontalScrollView recsList, @NonNull LinearLayout recsListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.moreLikeThis = moreLikeThis;
    this.recsList = recsList;
    this.recsListLayout = recsListLayout;
  }

  /**
   * The subclass also starts observing the helper. A null helper hides the bar with GONE on the
   * next pass.
   */
  public abstract void setHelper(@Nullable EndBarRecsHelper helper);

  @Nullable
  public EndBarRecsHelper getHelper() {
    // Returns the last helper set, or null before any call.
    return recsHelper;
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_recs_bar.xml"
   * from the given parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflating the XML.
   * @param parent Optional parent of the resulting inflated views.
   * @param attachToParent Whether the inflated views are attached to the parent.
   * @return A binding for the inflated views.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, Object)
   * @see #bind(View)
   * @see #bind(View, Object)
   */
  @NonNull
  public static EndScreenRecsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_recs_bar.xml"
   * from the given parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflating the XML.
   * @param parent Optional parent of the resulting inflated views.
   * @param attachToParent Whether the inflated views are attached to the parent.
   * @param bindingComponent The bindingComponent to use instead of the default
   * DataBindingComponent.
   * @return A binding for the inflated views.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, Object)
   * @see #bind(View)
   * @see #bind(View, Object)
   */
  @NonNull
  @Deprecated
  public static EndScreenRecsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. attachToParent behaves as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<EndScreenRecsBarBinding>inflateInternal(inflater, R.layout.end_screen_recs_bar, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_recs_bar.xml"
   * from the given LayoutInflater
   *
   * @param inflater The LayoutInflater to use for inflating the XML.
   * @return A binding for the inflated views.
   * @see #inflate(LayoutInflater, Object)
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * @see #bind(View)
   * @see #bind(View, Object)
   */
  @NonNull
  public static EndScreenRecsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_recs_bar.xml"
   * from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflating the XML.
   * @param bindingComponent The bindingComponent to use instead of the default
   * DataBindingComponent.
   * @return A binding for the inflated views.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * @see #bind(View)
   * @see #bind(View, Object)
   */
  @NonNull
  @Deprecated
  public static EndScreenRecsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<EndScreenRecsBarBinding>inflateInternal(inflater, R.layout.end_screen_recs_bar, null, false, bindingComponent);
  }

  /**
   * Binds the given View to the data binding variables in this layout.
   *
   * @param view The view corresponding to the "layout/end_screen_recs_bar.xml" layout file.
   * @return The binding associated with the given view.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * @see #inflate(LayoutInflater, Object)
   * @see #bind(View, Object)
   */
  @NonNull
  public static EndScreenRecsBarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given View to the data binding variables in this layout.
   *
   * @param view The view corresponding to the "layout/end_screen_recs_bar.xml" layout file.
   * @param bindingComponent The bindingComponent to use instead of the default
   * DataBindingComponent.
   * @return The binding associated with the given view.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * @see #inflate(LayoutInflater, Object)
   * @see #bind(View)
   */
  @NonNull
  @Deprecated
  public static EndScreenRecsBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to create.
    return (EndScreenRecsBarBinding)bind(bindingComponent, view, R.layout.end_screen_recs_bar);
  }
}
