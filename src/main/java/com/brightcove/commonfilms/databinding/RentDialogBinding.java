/*
 * Abstract data binding for the rent_dialog layout that exposes the dialog's button, texts, poster
 * and guideline as public final views and keeps the RentDialogViewModel being shown. Short bind
 * and inflate overloads forward a null component to the ones that take one, which pass the layout
 * id to ViewDataBinding and cast the result. Callers hand over the model through setViewModel. The
 * concrete subclasses implement it by storing the model in viewModel and scheduling a rebind, and
 * getViewModel reads that field back.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.RentDialogViewModel;

public abstract class RentDialogBinding extends ViewDataBinding {

  public static RentDialogBinding bind(final View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  public static RentDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static RentDialogBinding bind(final View root, @Nullable final Object component) {
    return (RentDialogBinding) ViewDataBinding.bind(component, root, R.layout.rent_dialog);
  }

  @Deprecated
  public static RentDialogBinding inflate(final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attachToParent, @Nullable final Object component) {
    return (RentDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rent_dialog,
                 container, attachToParent, component);
  }

  /**
   * Passes no container and no attaching, so the root is returned detached.
   */
  public static RentDialogBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RentDialogBinding inflate(final LayoutInflater inflater,
      @Nullable final Object component) {
    return (RentDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rent_dialog,
              null, false, component);
  }

  public final Button button;

  public final TextView copy;

  public final TextView copyTerms;

  public final ImageView poster;

  /**
   * Can be null: RentDialogBindingImpl passes null for it, while RentDialogBindingW820dpImpl
   * passes the Space it maps.
   */
  public final Space textGuideline;

  public final TextView title;

  /**
   * Set by the subclasses' setViewModel. Their executeBindings and click handlers read it from
   * here.
   */
  protected RentDialogViewModel viewModel;

  protected RentDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button button, final TextView copy,
      final TextView copyTerms, final ImageView poster, final Space textGuideline,
      final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.copy = copy;
    this.copyTerms = copyTerms;
    this.poster = poster;
    this.textGuideline = textGuideline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable final RentDialogViewModel viewModel);

  @Nullable
  public RentDialogViewModel getViewModel() {
    return viewModel;
  }
}
