package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.player.EndBarHelper;

/**
 * Data binding for <code>layout/end_screen_bar_new.xml</code>, bound to an {@link EndBarHelper}.
 */
public abstract class EndScreenBarNewBinding extends ViewDataBinding {
  /**
   * The subclass's setHelper stores the helper here and schedules a rebind. Views are not updated
   * at once.
   */
  @Bindable
  protected EndBarHelper helper;

  @NonNull
  public final ConstraintLayout autoPlayRoot;

  @NonNull
  public final ConstraintLayout buttonNextEpisode;

  @NonNull
  public final TextView buttonWatchCredit;

  @NonNull
  public final TextView playNextEpisode;

  @NonNull
  public final TextView playNextTime;

  @NonNull
  public final TextView textNextEpisode;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. This constructor
   * only stores the view references it is given.
   */
  protected EndScreenBarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout autoPlayRoot, @NonNull ConstraintLayout buttonNextEpisode,
      @NonNull TextView buttonWatchCredit, @NonNull TextView playNextEpisode,
      @NonNull TextView playNextTime, @NonNull TextView textNextEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayRoot = autoPlayRoot;
    this.buttonNextEpisode = buttonNextEpisode;
    this.buttonWatchCredit = buttonWatchCredit;
    this.playNextEpisode = playNextEpisode;
    this.playNextTime = playNextTime;
    this.textNextEpisode = textNextEpisode;
  }

  /**
   * Null is accepted. The subclass then clears the click listeners and shows the bar as INVISIBLE
   * on the next pass.
   */
  public abstract void setHelper(@Nullable EndBarHelper helper);

  @Nullable
  public EndBarHelper getHelper() {
    // Returns the last helper passed to setHelper, or null before any call.
    return helper;
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_bar_new.xml"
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
  public static EndScreenBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_bar_new.xml"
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
  public static EndScreenBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. attachToParent has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<EndScreenBarNewBinding>inflateInternal(inflater, R.layout.end_screen_bar_new, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_bar_new.xml"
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
  public static EndScreenBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the layout file "layout/end_screen_bar_new.xml"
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
  public static EndScreenBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout params are not taken from any container.
    return ViewDataBinding.<EndScreenBarNewBinding>inflateInternal(inflater, R.layout.end_screen_bar_new, null, false, bindingComponent);
  }

  /**
   * Binds the given View to the data binding variables in this layout.
   *
   * @param view The view corresponding to the "layout/end_screen_bar_new.xml" layout file.
   * @return The binding associated with the given view.
   * @see #inflate(LayoutInflater)
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   * @see #inflate(LayoutInflater, Object)
   * @see #bind(View, Object)
   */
  @NonNull
  public static EndScreenBarNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given View to the data binding variables in this layout.
   *
   * @param view The view corresponding to the "layout/end_screen_bar_new.xml" layout file.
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
  public static EndScreenBarNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (EndScreenBarNewBinding)bind(bindingComponent, view, R.layout.end_screen_bar_new);
  }
}
