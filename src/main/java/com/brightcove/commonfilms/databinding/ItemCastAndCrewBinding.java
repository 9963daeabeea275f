/*
 * Abstract data-binding base for the cast-and-crew item. It holds the photo ImageView and a
 * CastAndCrewAdapter.ViewModel slot, and it leaves setViewModel to a subclass that stores the
 * value and schedules the rebind. The static inflate and bind methods pass the layout id and a
 * component to ViewDataBinding, which returns the concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brightcove.commonfilms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.ui.CastAndCrewAdapter;

public abstract class ItemCastAndCrewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castAndCrewPhoto;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns the last value set,
   * which may be null.
   */
  protected CastAndCrewAdapter.ViewModel mViewModel;

  protected ItemCastAndCrewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castAndCrewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castAndCrewPhoto = castAndCrewPhoto;
  }

  public abstract void setViewModel(@Nullable CastAndCrewAdapter.ViewModel viewModel);

  @Nullable
  public CastAndCrewAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCastAndCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCastAndCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCastAndCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cast_and_crew and returns the binding built for it. The cast
    // is unchecked, so that layout must bind to this class.
    return ViewDataBinding.<ItemCastAndCrewBinding>inflateInternal(inflater, R.layout.item_cast_and_crew, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCastAndCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCastAndCrewBinding>inflateInternal(inflater, R.layout.item_cast_and_crew, null, false, component);
  }

  public static ItemCastAndCrewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCastAndCrewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The result is cast to this type, so the view must
    // come from item_cast_and_crew.
    return (ItemCastAndCrewBinding)bind(component, view, R.layout.item_cast_and_crew);
  }
}
